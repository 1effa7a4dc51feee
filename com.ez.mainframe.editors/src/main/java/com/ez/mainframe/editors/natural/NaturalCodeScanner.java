/*
 * Builds the syntax-highlighting scanner for Natural source. The constructor makes a string token,
 * a bold keyword token on the background color and a default token. It then registers its rules in
 * order and hands them to RuleBasedScanner, which tries them in that order at each offset, so an
 * earlier rule wins. Text that no rule claims gets the default token.
 */
package com.ez.mainframe.editors.natural;

import com.ez.mainframe.editors.CaseInsensitiveWordRule;
import com.ez.mainframe.editors.ColorManager;
import com.ez.mainframe.editors.IColorConstants;
import com.ez.mainframe.editors.WhitespaceDetector;
import com.ez.mainframe.editors.WordDetector;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.EndOfLineRule;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WhitespaceRule;
import org.eclipse.swt.SWT;

/**
 * NaturalCodeScanner
 * 
 * provide rules for the source viewer
 * 
 */

public class NaturalCodeScanner extends RuleBasedScanner {
	/**
	 * Matches any comments from a given column constraint
	 */
	private static final int columnRule = 5;

	/**
	 * keywords must be non-null because its length is read directly; an empty array leaves the
	 * word rule with no keywords.
	 */
	public NaturalCodeScanner(ColorManager manager, String[] keywords) {
		IToken string = new Token(new TextAttribute(manager.getColor(IColorConstants.STRING)));
		IToken keyword = new Token(new TextAttribute(manager.getColor(IColorConstants.KEYWORD), manager
				.getColor(IColorConstants.BACKGROUND), SWT.BOLD));
		IToken other = new Token(new TextAttribute(manager.getColor(IColorConstants.DEFAULT)));

		List rules = new ArrayList();

		// Token returned for text no rule matches
		setDefaultReturnToken(other);

		// Matches a star through to the end of the line, but only when the star sits at column
		// index 5, and colors the run with the string token.
		EndOfLineRule starRule = new EndOfLineRule("*", string); //$NON-NLS-1$
		starRule.setColumnConstraint(columnRule);
		rules.add(starRule);

		// Add a rule for single quotes
		rules.add(new SingleLineRule("\'", "\'", string, '\\')); //$NON-NLS-1$ //$NON-NLS-2$
		rules.add(new SingleLineRule("`", "`", string, '\\')); //$NON-NLS-1$ //$NON-NLS-2$

		// Add generic whitespace rule.
		rules.add(new WhitespaceRule(new WhitespaceDetector()));

		CaseInsensitiveWordRule wordRule = new CaseInsensitiveWordRule(new WordDetector(), other);

		for (int i = 0, n = keywords.length; i < n; i++)
			wordRule.addWord(keywords[i], keyword);

		rules.add(wordRule);

		// setRules takes an array, so the list is copied into one of matching size, keeping the
		// rule order.
		IRule[] result = new IRule[rules.size()];
		rules.toArray(result);
		setRules(result);
	}

}
