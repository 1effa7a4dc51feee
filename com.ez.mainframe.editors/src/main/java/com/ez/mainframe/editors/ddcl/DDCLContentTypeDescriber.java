/*
 * Content describer that reports every input as INVALID, whether the input arrives as bytes or as
 * characters. Contents therefore never count as valid for this type, and nothing is written into
 * the description it is handed.
 */
package com.ez.mainframe.editors.ddcl;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.ITextContentDescriber;

public class DDCLContentTypeDescriber implements ITextContentDescriber {
    public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$ 
            "Licensed Materials - Property of Sample Vendor\n" + //$NON-NLS-1$ 
            "5737-B16\n" + //$NON-NLS-1$ 
            "© Copyright Sample Vendor Inc. 2003, 2016.\n" + //$NON-NLS-1$ 
            "US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$ 
            "restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n"; //$NON-NLS-1$ 

    /**
     * Returns INVALID for any stream, whatever it holds.
     */
    public int describe(InputStream contents, IContentDescription description) throws IOException {
        return INVALID;
    }

    public QualifiedName[] getSupportedOptions() {
        // Returns null rather than an array of option names; neither describe method fills in any
        // property of the description.
        return null;
    }

    public int describe(Reader contents, IContentDescription description) throws IOException {
        return INVALID;
    }

}
