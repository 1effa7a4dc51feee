/*
 * Builds the scanner that colors assembler source: five color tokens and an ordered rule list that
 * RuleBasedScanner tries at each position, keeping the first token other than undefined.
 * Column-bound comment and label rules come first, then strings, StatementRule,
 * EndOfStatementCommentRule and whitespace.
 */
package com.ez.mainframe.editors.assembler;

import com.ez.mainframe.editors.ColorManager;
import com.ez.mainframe.editors.IColorConstants;
import com.ez.mainframe.editors.PositionalRule;
import com.ez.mainframe.editors.WhitespaceDetector;
import com.ez.mainframe.editors.WordDetector;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WhitespaceRule;
import org.eclipse.jface.text.rules.WordRule;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;

public class AssemblerCodeScanner extends RuleBasedScanner {

	public AssemblerCodeScanner(ColorManager manager)
	{
		IToken string = new Token(new TextAttribute(manager.getColor(IColorConstants.STRING)));
		IToken comment = new Token(new TextAttribute(manager.getColor(new RGB(109, 146, 155))));
		IToken statement = new Token(new TextAttribute(manager.getColor(IColorConstants.KEYWORD), manager.getColor(IColorConstants.BACKGROUND), SWT.BOLD));
		IToken label = new Token(new TextAttribute(manager.getColor(IColorConstants.OPERATOR)));
		IToken other = new Token(new TextAttribute(manager.getColor(IColorConstants.DEFAULT)));
		
		List rules = new ArrayList();

		// Characters that no rule claims come back one at a time with this token.
		setDefaultReturnToken(other);

		// comments
		PositionalRule rule = new PositionalRule(comment, 72, -1);
		// First in the list, so whatever the PositionalRule claims becomes a comment before any
		// other rule sees it.
		rules.add(rule);
		
		// A "*" in column 0 starts a comment that runs to the end of the line; elsewhere it is an
		// operand (location counter or multiplication).
		SingleLineRule commRule = new SingleLineRule("*", null, comment, (char) 0, true);
		commRule.setColumnConstraint(0);
		rules.add(commRule);
		
		// No column constraint: a comma followed by a blank at any column makes the rest of the
		// line, comma included, a comment.
		commRule = new SingleLineRule(", ", null, comment, (char) 0, true);
		rules.add(commRule);
		
		// labels at the beginning of the line
		WordRule wordRule = new WordRule(new WordDetector(), label);
		// No words are added, so any word the WordDetector accepts starting at column 0 is
		// returned as a label.
		wordRule.setColumnConstraint(0);
		rules.add(wordRule);
		
		// strings
		rules.add(new SingleLineRule("'", "'", string, '\\', false, false));
		
		// statements
		rules.add(new StatementRule(new WordDetector(), statement));
		
		// end of code comments
		rules.add(new EndOfStatementCommentRule(new WordDetector(), comment));
		
		// whitespace
		rules.add(new WhitespaceRule(new WhitespaceDetector()));
		
		// Array order is trial order, so an earlier match wins: a word at column 0 becomes a label
		// before StatementRule sees it.
		IRule[] result = new IRule[rules.size()];
		rules.toArray(result);
		setRules(result);
	}
}
