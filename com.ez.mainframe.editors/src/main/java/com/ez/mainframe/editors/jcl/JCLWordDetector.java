package com.ez.mainframe.editors.jcl;

import org.eclipse.jface.text.rules.IWordDetector;

/**
 * JCL names: a letter or national character (@, #, $) followed by letters, digits and national
 * characters.
 */
public class JCLWordDetector implements IWordDetector {

    public boolean isWordStart(char c) {
        return Character.isLetter(c) || c == '@' || c == '#' || c == '$';
    }

    public boolean isWordPart(char c) {
        return isWordStart(c) || Character.isDigit(c);
    }

}
