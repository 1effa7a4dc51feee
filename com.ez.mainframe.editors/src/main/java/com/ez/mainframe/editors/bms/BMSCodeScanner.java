/*
 * Builds the scanner that colors BMS map source: position-based comments, quoted strings, column-0
 * '*' comments and whitespace are tried first, then word rules for operators and for the caller's
 * keyword list. RuleBasedScanner tries the rules in list order and keeps the first token other
 * than undefined.
 */
package com.ez.mainframe.editors.bms;

import com.ez.mainframe.editors.CaseInsensitiveWordRule;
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
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;

public class BMSCodeScanner extends RuleBasedScanner {

	public BMSCodeScanner(ColorManager manager, String[] keywords)
	{
		IToken string = new Token(new TextAttribute(manager.getColor(IColorConstants.STRING)));
		IToken comment = new Token(new TextAttribute(manager.getColor(new RGB(109, 146, 155))));
		IToken keyword = new Token(new TextAttribute(manager.getColor(IColorConstants.KEYWORD), manager.getColor(IColorConstants.BACKGROUND), SWT.BOLD));
		IToken operator = new Token(new TextAttribute(manager.getColor(IColorConstants.OPERATOR)));
		IToken other = new Token(new TextAttribute(manager.getColor(IColorConstants.DEFAULT)));

		List rules = new ArrayList();

		setDefaultReturnToken(other);

		// comment at the end (based on position) (as BMS might contains comments at columns >70
		PositionalRule rule = new PositionalRule(comment, 71, -1);
		rules.add(rule);

		// strings
		rules.add(new SingleLineRule("'", "'", string, '\\', false));

		// comment .. bms supports only comments at the beg of the line
		SingleLineRule commRule = new SingleLineRule("*", null, comment, (char) 0, true);
		// Only a '*' at column 0 starts a comment; elsewhere this rule returns undefined and the
		// later rules see the '*'.
		commRule.setColumnConstraint(0);
		rules.add(commRule);

		// whitespace
		rules.add(new WhitespaceRule(new WhitespaceDetector()));

		// operators
		CaseInsensitiveWordRule wordRule = new CaseInsensitiveWordRule(new WordDetector(), Token.UNDEFINED);
		int counter = BMSSyntax.OPERATORS.length;
		for (int i = 0; i< counter; i++) {
			wordRule.addWord(BMSSyntax.OPERATORS[i], operator);
		}
		rules.add(wordRule);

		// keywords

		wordRule = new CaseInsensitiveWordRule(new WordDetector(), other);
		counter = keywords.length;
		for (int i=0; i<counter; i++) {
			wordRule.addWord(keywords[i], keyword);
		}
		rules.add(wordRule);

		IRule[] result = new IRule[rules.size()];
		rules.toArray(result);
		setRules(result);
	}
}
