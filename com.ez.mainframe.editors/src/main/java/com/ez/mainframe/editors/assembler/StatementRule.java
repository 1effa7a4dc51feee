/*
 * Colors the opcode: a word qualifies only when everything between column 0 and it is an optional
 * label followed by blanks alone. evaluate reads one character, lets isValid re-walk the line,
 * then extends the token over word parts.
 */
package com.ez.mainframe.editors.assembler;

import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.IWordDetector;
import org.eclipse.jface.text.rules.Token;

/**
 * Statements: the word that follows an optional label.
 */
@SuppressWarnings("restriction")
class StatementRule implements IRule
{
	protected IWordDetector detector;
	protected IToken defaultToken;
	protected StringBuilder buffer = new StringBuilder();

	public StatementRule(IWordDetector detector, IToken defaultToken)
	{
		this.detector = detector;
		this.defaultToken = defaultToken;
	}

	public IToken evaluate(ICharacterScanner scanner)
	{

		int c = scanner.read();
		int col = scanner.getColumn();
		// '@' may start the word, but the loop below takes it later only if the detector accepts
		// it.
		if (c != ICharacterScanner.EOF && (detector.isWordPart((char) c) || (char) c == '@') && isValid(scanner, col))
		{
			buffer.setLength(0);
			do
			{
				buffer.append((char) c);
				c = scanner.read();
			}
			while (c != ICharacterScanner.EOF && detector.isWordPart((char) c));
			scanner.unread();

			return defaultToken;
		}
		else
		{
			scanner.unread();
			return Token.UNDEFINED;
		}
	}

	/**
	 * Example: in "L  MVC" the M is at index 3, so col is 4; label L is skipped, indexes 1 and 2
	 * are blanks, and it returns true. A label reaching col means the word is the label itself.
	 */
	protected boolean isValid(ICharacterScanner scanner, int col)
	{
		boolean has = true;
		while (scanner.getColumn() > 0)
		{
			scanner.unread();
		}

		int c = scanner.read();
		if (!Character.isSpaceChar(c))
		{
			// jump over label
			do
			{
				c = scanner.read();
			}
			while (scanner.getColumn() < col && c != ICharacterScanner.EOF && (detector.isWordPart((char) c) || (char) c == '@'));
			if (scanner.getColumn() == col)
			{
				has = false;
			}
		}
		do
		{
			if (!Character.isSpaceChar(c))
			{
				has = false;
				break;
			}
			c = scanner.read();
		}
		while (scanner.getColumn() < col);

		// Puts the scanner back at the column the caller expects, from either side: a label that
		// runs up to c is read past it.
		while (scanner.getColumn() < col)
		{
			scanner.read();
		}
		while (scanner.getColumn() > col)
		{
			scanner.unread();
		}

		return has;
	}
}
