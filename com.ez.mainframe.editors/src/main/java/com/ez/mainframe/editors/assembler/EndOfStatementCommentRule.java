/*
 * Colors the remark after a statement: a word qualifies only when re-walking its line from column
 * 0 shows an optional label, then opcode and operand, separated by blanks, in front of it. It
 * reuses StatementRule's detector, token and buffer and overrides evaluate and isValid.
 */
package com.ez.mainframe.editors.assembler;

import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.IWordDetector;
import org.eclipse.jface.text.rules.Token;

/**
 * The comment that follows the label, opcode and operand of a statement.
 */
class EndOfStatementCommentRule extends StatementRule
{
	public EndOfStatementCommentRule(IWordDetector detector, IToken defaultToken) {
		super(detector, defaultToken);
	}
	
	public IToken evaluate(ICharacterScanner scanner)
	{
		int c = scanner.read();
		// col is one past the word's first character, and isValid measures its walk against it.
		int col = scanner.getColumn();
		if (c != ICharacterScanner.EOF && detector.isWordStart((char) c) && isValid(scanner, col)) {
			buffer.setLength(0);
			// The loop stops after reading the next line's first character (column 1) or EOF, and
			// the unread gives that back, so the token runs through the line end.
			do {
				buffer.append((char) c);
				c = scanner.read();
			} while (c != ICharacterScanner.EOF && scanner.getColumn() != 1);
			scanner.unread();
			return defaultToken;
		} else {
			scanner.unread();
			return Token.UNDEFINED;
		}
	}
	
	/**
	 * Walks label, blanks, opcode, blanks, operand and blanks; a field that runs into col means
	 * the word belongs to that field. Example: in " MVC A,B  REMARK" the word starts at index 10,
	 * col is 11, and the walk lands on 11, so it returns true.
	 */
	protected boolean isValid(ICharacterScanner scanner, int col)
	{
		boolean has = true;
		while (scanner.getColumn() > 0) {
			scanner.unread();
		}

		int c = scanner.read();
		if (!Character.isSpaceChar((char) c)) {
			// jump over label
			do {
				c = scanner.read();
			} while (scanner.getColumn() < col && c != ICharacterScanner.EOF && detector.isWordPart((char) c));
			if (scanner.getColumn() == col)
				has = false;
		}
		if (has) {
			// jump over spaces after label
			while (scanner.getColumn() < col && Character.isSpaceChar((char) c)) {
				c = scanner.read();
			}
		}
		if (has) {
			// jump over opCode
			while (scanner.getColumn() < col && c != ICharacterScanner.EOF && !Character.isSpaceChar((char) c)) {
				c = scanner.read();
			}
			if (scanner.getColumn() == col)
				has = false;
		}
		if (has) {
			// jump over spaces after opcode
			while (scanner.getColumn() < col && Character.isSpaceChar((char) c)) {
				c = scanner.read();
			}
		}
		if (has) {
			// jump over operand
			while (scanner.getColumn() < col && c != ICharacterScanner.EOF && !Character.isSpaceChar((char) c)) {
				c = scanner.read();
			}
			if (scanner.getColumn() == col)
				has = false;
		}
		if (has) {
			// only spaces may remain between the operand and col
			while (scanner.getColumn() < col && Character.isSpaceChar((char) c)) {
				c = scanner.read();
			}
			if (scanner.getColumn() != col)
				has = false;
		}
		
		while (scanner.getColumn() < col) {
			scanner.read();
		}
		
		return has;
	}

}
