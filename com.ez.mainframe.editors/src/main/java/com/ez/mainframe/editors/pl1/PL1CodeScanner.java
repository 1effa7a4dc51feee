package com.ez.mainframe.editors.pl1;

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
import org.eclipse.jface.text.rules.MultiLineRule;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WhitespaceRule;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;

/**
 * Colours PL/I source: comments, strings and the given keywords. Rules are tried in list order and
 * the first token wins.
 */
public class PL1CodeScanner extends RuleBasedScanner
{
	public PL1CodeScanner(ColorManager manager, String[] keywords)
	{
		IToken string = new Token(new TextAttribute(manager.getColor(IColorConstants.STRING)));
		IToken comment = new Token(new TextAttribute(manager.getColor(new RGB(109, 146, 155))));
		IToken keyword = new Token(new TextAttribute(manager.getColor(IColorConstants.KEYWORD), manager.getColor(IColorConstants.BACKGROUND), SWT.BOLD));
		IToken other = new Token(new TextAttribute(manager.getColor(IColorConstants.DEFAULT)));

		List<IRule> rules = new ArrayList<IRule>();

		setDefaultReturnToken(other);

		// comments may span lines
		rules.add(new MultiLineRule("/*", "*/", comment, (char) 0, true));

		// strings; a quote inside a string is written twice, which reads as two strings in a row
		rules.add(new SingleLineRule("'", "'", string, (char) 0));
		rules.add(new SingleLineRule("\"", "\"", string, (char) 0));

		// whitespace
		rules.add(new WhitespaceRule(new WhitespaceDetector()));

		// keywords
		CaseInsensitiveWordRule wordRule = new CaseInsensitiveWordRule(new WordDetector(), other);
		for (int i = 0; i < keywords.length; i++)
		{
			wordRule.addWord(keywords[i], keyword);
		}
		rules.add(wordRule);

		setRules(rules.toArray(new IRule[rules.size()]));
	}
}
