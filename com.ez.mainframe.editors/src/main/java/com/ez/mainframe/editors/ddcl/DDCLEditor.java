/*
 * Editor built on ViewListEditor whose only change is the syntax provider it hands back, a
 * DDCLSyntaxProvider.
 */
package com.ez.mainframe.editors.ddcl;

import com.ez.mainframe.editors.tableviewer.ISyntaxProvider;
import com.ez.mainframe.editors.tableviewer.ViewListEditor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DDCLEditor extends ViewListEditor {

    public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$ 
            "Licensed Materials - Property of Sample Vendor\n" + //$NON-NLS-1$ 
            "5737-B16\n" + //$NON-NLS-1$ 
            "© Copyright Sample Vendor Inc. 2003, 2016.\n" + //$NON-NLS-1$ 
            "US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$ 
            "restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n"; //$NON-NLS-1$ 

    private static final Logger L = LoggerFactory.getLogger(DDCLEditor.class);

    /**
     * Identifier of this editor kind, kept as a plain public string.
     */
    public static String DDCL_EDITOR_ID = "editor.id.ddcl"; //$NON-NLS-1$ 

    @Override
    protected ISyntaxProvider getSyntaxProvider() {
        // Each call returns a new provider, so no color map or command set is shared between
        // calls.
        return new DDCLSyntaxProvider();
    }

}
