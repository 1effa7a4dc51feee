/*
 * Builds a rule-based scanner that colours ADS process text. Rules are tried in list order and the
 * first match wins: the column 72 rule, three line-comment rules, single-quoted strings,
 * whitespace, then the caller's keywords. Unlike the map scanner, no operator rule is added.
 * Unclaimed characters get the default return token, which ADSPConfiguration replaces with a
 * keyword-coloured one.
 */
package com.ez.mainframe.editors.adsp;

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
 * Code scanner for ADS process files
 */
public class ADSPCodeScanner extends RuleBasedScanner
{

	@SuppressWarnings("unchecked")
	public ADSPCodeScanner(ColorManager manager, String[] keywords)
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

		setDefaultReturnToken(other);
		
		// text beyond column 72 is shown as comment
		PositionalRule after72 = new PositionalRule(comment, 72, -1);
		// Added first, so text in that region is shown as comment even when it looks like a string
		// or keyword.
		rules.add(after72);
		
		// single line comment - ! in column 1
    	SingleLineRule bangRule = new SingleLineRule("!", null, comment, (char) 0, true);
    	// Column 0 is the first column, so a ! anywhere else starts a comment only when the next
    	// rule sees it followed by *.
    	bangRule.setColumnConstraint(0);
    	rules.add(bangRule);
    		
    	// single line comment - !* on any column
    	SingleLineRule bangStarRule = new SingleLineRule("!*", null, comment, (char) 0, true);
    	// In X = 1 !* note, everything from !* to the end of the line is comment.
    	rules.add(bangStarRule);
    	
        // single line comment - *+ on any column
        SingleLineRule starPlusRule = new SingleLineRule("*+", null, comment, (char) 0, true);
        rules.add(starPlusRule);
		
        
        // add the rule for String
		rules.add(new SingleLineRule("'", "'", string, '\\'));

		// Add generic whitespace rule.
		rules.add(new WhitespaceRule(new WhitespaceDetector()));

		// add rules for keywords
		CaseInsensitiveWordRule wordRule = new CaseInsensitiveWordRule(new WordDetector(), other);
		// A null keywords array throws here.
		for (int i = 0; i < keywords.length; i++)
			wordRule.addWord(keywords[i], keyword);

		rules.add(wordRule);

		
		IRule[] result = new IRule[rules.size()];
		rules.toArray(result);
		setRules(result);
	}
}
