/*
 * Message lookup helper that forwards every request to ExternalizeMessages, together with a
 * builder that loads bundles through ResourceBundle.getBundle.
 */
package com.ez.mainframe.editors.internal;

import com.ez.mu.utils.ExternalizeMessages;

import java.util.ResourceBundle;

public class Messages extends ExternalizeMessages {
	
	public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$ 
			"Licensed Materials - Property of Sample Vendor\n" + //$NON-NLS-1$ 
			"5737-B16\n" + //$NON-NLS-1$ 
			"© Copyright Sample Vendor Inc. 2003, 2016.\n" + //$NON-NLS-1$ 
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$ 
			"restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n"; //$NON-NLS-1$ 
	
    /**
     * Shared by both getString overloads. ResourceBundle.getBundle(String) resolves here with the
     * default locale and the loader of this class.
     */
    static ResourceBundleBuilder builder = new ResourceBundleBuilder() {
        public ResourceBundle getBundle(String bundlePath) {
            return ResourceBundle.getBundle(bundlePath);
        }
    };

    /**
     * Private, so this class is used only through its static methods.
     */
    private Messages() {
    }

    public static String getString(Class resourceClass, String key) {
        // Passes null as the argument array, which is the only difference from the three-argument
        // form.
        return ExternalizeMessages.getString(resourceClass, key, null, builder);
    }

    public static String getString(Class resourceClass, String key, Object[] messageArguments) {
        return ExternalizeMessages.getString(resourceClass, key, messageArguments, builder);
    }

}
