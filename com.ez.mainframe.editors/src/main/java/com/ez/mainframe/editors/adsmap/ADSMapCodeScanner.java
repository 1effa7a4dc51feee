/*
 * Builds a rule-based scanner that colours ADS map text. Rules go in a fixed order: single-quoted
 * strings, whitespace, the operator words from ADSMapSyntax, then the caller's keywords. At each
 * position the scanner tries them in that order and the first match wins; a character no rule
 * claims gets the default return token.
 */
package com.ez.mainframe.editors.adsmap;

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

/**
 * Code scanner for ADS map files
 */
public class ADSMapCodeScanner extends RuleBasedScanner
{

	@SuppressWarnings("unchecked")
	public ADSMapCodeScanner(ColorManager manager, String[] keywords)
	{
		
		IToken string = new Token(new TextAttribute(manager
				.getColor(IColorConstants.STRING)));

		IToken comment = new Token(new TextAttribute(manager.getColor(new RGB(109, 146,
				155))));
		
		IToken keyword = new Token(new TextAttribute(manager
				.getColor(IColorConstants.KEYWORD), manager.getColor(IColorConstants.BACKGROUND), SWT.BOLD));
		
		IToken operator = new Token(new TextAttribute(manager
				.getColor(IColorConstants.OPERATOR)));
		
		
		IToken other = new Token(new TextAttribute(manager
				.getColor(IColorConstants.DEFAULT)));

		List rules = new ArrayList();

		// ADSMapConfiguration replaces this default with a keyword-coloured token right after
		// construction.
		setDefaultReturnToken(other);
		
		// single-quoted strings
		rules.add(new SingleLineRule("'", "'", string, '\\'));

		// Add generic whitespace rule.
		rules.add(new WhitespaceRule(new WhitespaceDetector()));

		// add rules for operators
		CaseInsensitiveWordRule wordRule = new CaseInsensitiveWordRule(
				new WordDetector(), Token.UNDEFINED);
		
		for (int i = 0; i < ADSMapSyntax.OPERATORS.length; i++)
		{
			
			wordRule.addWord(ADSMapSyntax.OPERATORS[i], operator);
		
		}
		
		// Because this rule's default is Token.UNDEFINED, a word not in the operator list is
		// handed back unclaimed and is tried next by the keyword rule.
		rules.add(wordRule);

		
		// add rules for keywords
		wordRule = new CaseInsensitiveWordRule(new WordDetector(), other);
		// A null keywords array throws here; an empty one leaves every word in the default colour.
		for (int i = 0; i < keywords.length; i++)
			wordRule.addWord(keywords[i], keyword);

		rules.add(wordRule);

		
		IRule[] result = new IRule[rules.size()];
		rules.toArray(result);
		// The array keeps the list order, which is the order in which the rules are tried.
		setRules(result);
	}
}
