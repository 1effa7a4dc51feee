package com.ez.mainframe.editors;

import org.eclipse.jface.text.rules.IWordDetector;

/**
 * Word detector
 * 
 * @see IWordDetector
 * @see WordRule
 */
public class WordDetector implements IWordDetector {

	/**
	 * Returns whether the given character is a valid word part.
	 * 
	 * @param c the character to be inspected
	 * @return <code>true</code> if the character is a valid word part
	 */
	public boolean isWordPart(char c) {
		// Underscore and hyphen count as word parts, so a name such as "JOB-CODE" scans as one
		// word.
		if (Character.isLetterOrDigit(c))
			return true;
		else if (c == '_' || c == '-')
			return true;
		return false;
	}

	/**
	 * Returns whether the given character is a valid word start.
	 * 
	 * @param c the character to be inspected
	 * @return <code>true</code> if the character is a valid word start
	 */
	public boolean isWordStart(char c) {
		// Uses the same set as word parts, so a word may also begin with a digit, '_' or '-'.
		if (Character.isLetterOrDigit(c))
			return true;
		else if (c == '_' || c == '-')
			return true;
		return false;
	}
}
