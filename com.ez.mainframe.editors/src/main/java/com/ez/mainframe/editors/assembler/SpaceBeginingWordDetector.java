/*
 * Word detector whose start field lets isWordPart accept blanks as well as letters, digits, '_',
 * '-' and '.' until the first rejected character after isWordStart; from then on blanks are
 * rejected too, and each isWordStart call starts over.
 */
package com.ez.mainframe.editors.assembler;

import org.eclipse.jface.text.rules.IWordDetector;

/**
 * A word detector that accepts space(s) at the beginning of the word.
 */
public class SpaceBeginingWordDetector implements IWordDetector
{
	public static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of IBM" +
		"\n5737-B16" + 
		"\n© Copyright IBM Corp. 2003, 2016." + 
		"\nUS Government Users Restricted Rights - Use, duplication or disclosure" +
		"\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n" ;
	
	int start = 0;
	public boolean isWordPart(char c)
	{
		if (start == 0 && Character.isSpaceChar(c))
			return true;
		if (Character.isLetterOrDigit(c))
			return true;
		if (c == '_' || c == '-' || c == '.')
			return true;
		start = 1;
		return false;
	}

	public boolean isWordStart(char c)
	{
		start = 0;
		if (Character.isSpaceChar(c) || isWordPart(c))
			return true;
		return false;
	}

}
