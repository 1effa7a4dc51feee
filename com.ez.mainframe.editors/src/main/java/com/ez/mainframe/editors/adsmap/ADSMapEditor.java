/*
 * Editor for ADS map sources that installs ADSMapConfiguration for highlighting and reports its
 * own editor id.
 */
package com.ez.mainframe.editors.adsmap;

import com.ez.mainframe.editors.EZEditor;

/**
 * Editor for ADS map sources.
 * 
 * 
 */
public class ADSMapEditor extends EZEditor
{

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5737-B16\n© Copyright Sample Vendor 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
	
	
	/**
	 * Not final, so assigning it changes the id that getEditorId returns.
	 */
	public static String ADSMAP_EDITOR_ID = "editor.id.adsmap";

	/**
	 * The constructor.
	 */
	public ADSMapEditor()
	{
		super();
		// The configuration keeps the inherited colorManager, read after super() returns, for
		// building its scanner.
		setSourceViewerConfiguration(new ADSMapConfiguration(colorManager));
	}

	
	/**
	 * Returns the id of this editor
	 */
	@Override
	protected String getEditorId()
	{
		return ADSMAP_EDITOR_ID;
	}
	
	
}
