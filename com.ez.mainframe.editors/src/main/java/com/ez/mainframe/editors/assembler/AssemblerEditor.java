/*
 * Editor for assembler source that installs an AssemblerConfiguration, built with the inherited
 * colorManager, into the EZEditor base and reports its own editor id.
 */
package com.ez.mainframe.editors.assembler;

import com.ez.mainframe.editors.EZEditor;

public class AssemblerEditor extends EZEditor {
	
	public static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of IBM" +
		"\n5737-B16" + 
		"\n© Copyright IBM Corp. 2003, 2016." + 
		"\nUS Government Users Restricted Rights - Use, duplication or disclosure" +
		"\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n" ;
	
	public static String ASSEMBLER_EDITOR_ID = "editor.id.assembler";

	public AssemblerEditor()
	{
		super();
		// Set in the constructor so the configuration is in place before the base editor builds
		// its viewer.
		setSourceViewerConfiguration(new AssemblerConfiguration(colorManager));
	}

	@Override
	protected String getEditorId()
	{
		return ASSEMBLER_EDITOR_ID;
	}
}
