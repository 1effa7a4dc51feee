/*
 * Editor for BMS map source that installs a BMSConfiguration, built with the inherited
 * colorManager, into the EZEditor base and reports its own editor id.
 */
package com.ez.mainframe.editors.bms;

import com.ez.mainframe.editors.EZEditor;

public class BMSEditor extends EZEditor {
	
	public static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of IBM" +
		"\n5737-B16" + 
		"\n© Copyright IBM Corp. 2003, 2016." + 
		"\nUS Government Users Restricted Rights - Use, duplication or disclosure" +
		"\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n" ;
	
	public static String BMS_EDITOR_ID = "editor.id.bms";

	public BMSEditor()
	{
		super();
		setSourceViewerConfiguration(new BMSConfiguration(colorManager));
	}

	@Override
	protected String getEditorId()
	{
		return BMS_EDITOR_ID;
	}
}
