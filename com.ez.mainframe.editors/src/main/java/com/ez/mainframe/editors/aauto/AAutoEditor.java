/*
 * Editor for AAuto content built on the shared list-style editor; it differs from that editor only
 * in the syntax provider it supplies to colour the text.
 */
package com.ez.mainframe.editors.aauto;

import com.ez.mainframe.editors.tableviewer.ISyntaxProvider;
import com.ez.mainframe.editors.tableviewer.ViewListEditor;

public class AAutoEditor extends ViewListEditor {

	public static final String COPYRIGHT =
		"\n\n" + //$NON-NLS-1$
			"Licensed Materials - Property of Acme\n" + //$NON-NLS-1$
			"5737-B16\n" + //$NON-NLS-1$
			"© Copyright Acme Ltd. 2003, 2016.\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Ltd.\n\n"; //$NON-NLS-1$

	public static String AAUTO_EDITOR_ID = "editor.id.aauto"; //$NON-NLS-1$

	/**
	 * A new provider is made on every call, so each caller gets its own word sets and colour map.
	 */
	protected ISyntaxProvider getSyntaxProvider() {
		return new AAutoSyntaxProvider();
	}

}
