/*
 * Editor for ADS process sources that installs ADSPConfiguration for highlighting and reports its
 * own editor id.
 */
package com.ez.mainframe.editors.adsp;

import com.ez.mainframe.editors.EZEditor;

/**
 * Editor for ADS process sources.
 * 
 * 
 */
public class ADSProcessEditor extends EZEditor
{

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5737-B16\n© Copyright Sample Vendor 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
	
	/**
	 * Not final, so assigning it changes the id that getEditorId returns.
	 */
	public static String ADSP_EDITOR_ID = "editor.id.adsp";

	/**
	 * The constructor.
	 */
	public ADSProcessEditor()
	{
		super();
		// The configuration keeps the inherited colorManager, read after super() returns, for
		// building its scanner.
		setSourceViewerConfiguration(new ADSPConfiguration(colorManager));
	}

	/**
	 * Returns the id of this editor
	 */
	@Override
	protected String getEditorId()
	{
		return ADSP_EDITOR_ID;
	}
	
	
}
