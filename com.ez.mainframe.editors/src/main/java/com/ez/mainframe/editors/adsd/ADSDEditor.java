/*
 * Editor for ADSD source that plugs the ADSD colouring configuration into the shared base editor
 * and reports its own editor id.
 */
package com.ez.mainframe.editors.adsd;

import com.ez.mainframe.editors.EZEditor;

public class ADSDEditor extends EZEditor {

	public static final String COPYRIGHT =
		"\n\n" + //$NON-NLS-1$
			"Licensed Materials - Property of Acme\n" + //$NON-NLS-1$
			"5737-B16\n" + //$NON-NLS-1$
			"© Copyright Acme Ltd. 2003, 2016.\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Ltd.\n\n"; //$NON-NLS-1$

	public static String ADSD_EDITOR_ID = "editor.id.adsd"; //$NON-NLS-1$
  
    public ADSDEditor() {
        super();
        // The configuration has to be set in the constructor, before the viewer is created;
        // colorManager is inherited from the base editor.
        setSourceViewerConfiguration(new ADSDConfiguration(colorManager));
    }
    
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ez.mainframe.editors.EZEditor#getEditorId()
	 */
	protected String getEditorId() {
		return ADSD_EDITOR_ID;
	};     
}
