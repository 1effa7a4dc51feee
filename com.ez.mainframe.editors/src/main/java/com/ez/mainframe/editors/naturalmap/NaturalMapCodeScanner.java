/*
 * Builds the highlighting scanner for Natural map source. The constructor sets up string, comment,
 * bold keyword, operator and default tokens. It then registers rules in a fixed order: positional
 * comment, star comment, slash-star comment, quoted strings, whitespace, operators, then keywords.
 * RuleBasedScanner tries them in that order, so the comment rules take precedence over words.
 */
package com.ez.mainframe.editors.naturalmap;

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

/**
 * NaturalMapCodeScanner
 * 
 * Rules for the source viewer
 * 
 */

public class NaturalMapCodeScanner extends RuleBasedScanner {
	public NaturalMapCodeScanner(ColorManager manager, String [] keywords) {
		IToken string = new Token(
				new TextAttribute(manager.getColor(IColorConstants.STRING)));
		IToken comment = new Token(
				new TextAttribute(manager.getColor(new RGB(109, 146, 155) )));
				
		IToken keyword = new Token(
				new TextAttribute(manager.getColor(IColorConstants.KEYWORD), manager.getColor(IColorConstants.BACKGROUND), SWT.BOLD));
		IToken operator = new Token(
				new TextAttribute(manager.getColor(IColorConstants.OPERATOR)));
		IToken other = new Token(
				new TextAttribute(manager.getColor(IColorConstants.DEFAULT)));

		List rules = new ArrayList();

		// Token returned for text no rule matches
		setDefaultReturnToken(other);
		
		// PositionalRule is built with 0 and 4 and is tried before every other rule; it colors its
		// match as a comment.
		PositionalRule first = new PositionalRule(comment,0,4);
		rules.add(first);

		// With no end sequence and breaksOnEOF true, the comment runs from the star to the end of
		// the line. The column constraint limits it to a star at column index 5.
		SingleLineRule starRule = new SingleLineRule("*", null, comment, '\0', true);//$NON-NLS-1$
		starRule.setColumnConstraint(5);
		rules.add(starRule);	

		// This rule has no column constraint, so a slash-star starts a comment to the end of the
		// line wherever it appears.
		SingleLineRule slashStarRule = new SingleLineRule("/*", null, comment, '\0', true);//$NON-NLS-1$
		rules.add(slashStarRule);	

		// Add a rule for single quotes
		rules.add(new SingleLineRule("'", "'", string, '\\')); //$NON-NLS-1$ //$NON-NLS-2$
		

		// Add generic whitespace rule.
		rules.add(new WhitespaceRule(new WhitespaceDetector()));

		// add specific rule for NaturalMap operators
		CaseInsensitiveWordRule opRule = new CaseInsensitiveWordRule(new WordDetector(), Token.UNDEFINED);
		
		// The operator rule falls back to Token.UNDEFINED, so a word that is not an operator is
		// left unclaimed and the keyword rule below can still match it.
		for (int i=0, n=NaturalMapSyntax.OPERATORS.length; i<n; i++)
			opRule.addWord(NaturalMapSyntax.OPERATORS[i], operator);

		rules.add(opRule);

		
		// add generic rule for others
		CaseInsensitiveWordRule wordRule = new CaseInsensitiveWordRule(new WordDetector(), other);

		for (int i=0, n=keywords.length; i<n; i++)
			wordRule.addWord(keywords[i], keyword);

		rules.add(wordRule);
		
		IRule[] result = new IRule[rules.size()];
		rules.toArray(result);
		setRules(result);
	}

}
