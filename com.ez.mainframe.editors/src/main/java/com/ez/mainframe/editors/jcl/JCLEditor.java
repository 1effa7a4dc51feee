/*
 * EZEditor variant that installs a JCLConfiguration, adds one extra context-menu action and
 * reports its own editor id.
 */
package com.ez.mainframe.editors.jcl;

import com.ez.mainframe.editors.EZEditor;

import org.eclipse.jface.action.IMenuManager;

public class JCLEditor extends EZEditor {

    public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$ 
            "Licensed Materials - Property of Sample Vendor\n" + //$NON-NLS-1$ 
            "5737-B16\n" + //$NON-NLS-1$ 
            "© Copyright Sample Vendor Inc. 2003, 2016.\n" + //$NON-NLS-1$ 
            "US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$ 
            "restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n"; //$NON-NLS-1$ 

    public static String JCL_EDITOR_ID = "editor.id.jcl"; //$NON-NLS-1$ 

    public JCLEditor() {
        super();
        // Set in the constructor so the configuration is in place before the source viewer is
        // created; colorManager is a field this class inherits.
        setSourceViewerConfiguration(new JCLConfiguration(colorManager));
    }

    @Override
    protected void editorContextMenuAboutToShow(IMenuManager menu) {
        super.editorContextMenuAboutToShow(menu);
        // Added after super has filled the menu, so the base entries come first.
        addViewExpandedSourceAction(menu);
    }

    @Override
    protected String getEditorId() {
        // Returns whatever the static field holds at the time of the call.
        return JCL_EDITOR_ID;
    }

}
