/*
 * Word detector for the operator rule: a word starts with "=" or "," and continues through any
 * further "=" or ",". For example, "=,=" is read as one three-character word.
 */
package com.ez.mainframe.editors.jcl;

import org.eclipse.jface.text.rules.IWordDetector;

public class JCLOperatorDetector implements IWordDetector {

    public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$ 
            "Licensed Materials - Property of Sample Vendor\n" + //$NON-NLS-1$ 
            "5737-B16\n" + //$NON-NLS-1$ 
            "© Copyright Sample Vendor Inc. 2003, 2016.\n" + //$NON-NLS-1$ 
            "US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$ 
            "restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n"; //$NON-NLS-1$ 

    public boolean isWordStart(char c) {
        if (c == '=' || c == ',') {
            return true;
        } else {
            return false;
        }
    }

    public boolean isWordPart(char c) {
        // Uses the same test as for the start, so a word runs as far as the run of these
        // characters goes.
        return isWordStart(c);
    }

}
