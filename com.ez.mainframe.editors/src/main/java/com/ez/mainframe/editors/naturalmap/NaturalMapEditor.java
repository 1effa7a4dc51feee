/*
 * Editor for Natural map source that installs NaturalMapConfiguration over the inherited color
 * manager and reports its own id.
 */
package com.ez.mainframe.editors.naturalmap;

import com.ez.mainframe.editors.EZEditor;

/**
 * NaturalMapEditor
 * 
 * A Java RCP class
 */

public class NaturalMapEditor extends EZEditor {

	/**
	 * License notice held as a public string constant.
	 */
	public static final String COPYRIGHT  =
		"\n\nLicensed Materials - Property of Example Corp\n"+
		"5737-B16\n"+
		"\u00a9 Copyright Example Corp. 2003, 2016.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	/**
	 * The value getEditorId returns; because it is static, every instance shares it.
	 */
	public static String NATURALMAP_EDITOR_ID = "editor.id.naturalmap"; //$NON-NLS-1$

	public NaturalMapEditor() {
		super();
		
		setSourceViewerConfiguration(new NaturalMapConfiguration(colorManager));
	}

	@Override
	protected String getEditorId() {
		return NATURALMAP_EDITOR_ID;
	}
}
