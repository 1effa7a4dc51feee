/*
 * Editor for Natural source that installs NaturalConfiguration, built with the color manager it
 * inherits, and reports its own id to EZEditor.
 */
package com.ez.mainframe.editors.natural;

import com.ez.mainframe.editors.EZEditor;

/**
 * NaturalEditor
 * 
 */

public class NaturalEditor extends EZEditor {

	public static String NATURAL_EDITOR_ID = "editor.id.natural"; //$NON-NLS-1$

	public NaturalEditor() {
		super();
		setSourceViewerConfiguration(new NaturalConfiguration(colorManager));
	}


	@Override
	protected String getEditorId() {
		return NATURAL_EDITOR_ID;
	}
}
