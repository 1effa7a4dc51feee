/*
 * Rule-based scanner that colours ADSD source: it builds one token per text category from the
 * colour manager and, at each position, tries a quoted-string rule, a whitespace rule, an operator
 * word rule and a keyword word rule, in that order.
 */
package com.ez.mainframe.editors.adsd;

import com.ez.mainframe.editors.CaseInsensitiveWordRule;
import com.ez.mainframe.editors.ColorManager;
import com.ez.mainframe.editors.IColorConstants;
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

public class ADSDCodeScanner extends RuleBasedScanner {

	/**
	 * Builds the rules for strings, whitespace, operators and the given keywords.
	 * 
	 * @param manager
	 * @param keywords
	 */
	public ADSDCodeScanner(ColorManager manager, String[] keywords) {

		IToken string = new Token(new TextAttribute(manager
				.getColor(IColorConstants.STRING)));

		IToken comment = new Token(new TextAttribute(manager
				.getColor(new RGB(109 ,146 ,155))));
		
		IToken keyword = new Token(new TextAttribute(manager
				.getColor(IColorConstants.KEYWORD), manager
				.getColor(IColorConstants.BACKGROUND), SWT.BOLD));

		IToken operator = new Token(new TextAttribute(manager
				.getColor(IColorConstants.OPERATOR)));

		IToken other = new Token(new TextAttribute(manager
				.getColor(IColorConstants.DEFAULT)));

		List rules = new ArrayList();

		// Characters that no rule claims come back with the plain default colour token.
		setDefaultReturnToken(other);

		// Add rule for string literals.
		rules.add(new SingleLineRule("'", "'", string, '\\'));

		// Add generic whitespace rule.
		rules.add(new WhitespaceRule(new WhitespaceDetector()));

		
		// Add word rule for operators.
		CaseInsensitiveWordRule opRule = new CaseInsensitiveWordRule(new WordDetector(), Token.UNDEFINED);
		// With Token.UNDEFINED as its default, this rule yields no token for a word that is not an
		// operator, so the scanner moves on to the keyword rule.
		for (int i = 0, n = ADSDSyntax.OPERATORS.length; i < n; i++)
			opRule.addWord(ADSDSyntax.OPERATORS[i], operator);
		rules.add(opRule);

		
		// Add word rule for keywords.
		CaseInsensitiveWordRule wordRule = new CaseInsensitiveWordRule(new WordDetector(), other);
		// Unlike the operator rule, this one returns the plain token for unlisted words, and as
		// the last rule it settles every word that reaches it.
		for (int i = 0, n = keywords.length; i < n; i++)
			wordRule.addWord(keywords[i], keyword);
		rules.add(wordRule);

		// setRules takes an array, and the order of rules in it is the order in which the scanner
		// tries them.
		IRule[] result = new IRule[rules.size()];
		rules.toArray(result);
		setRules(result);
	}

}
