/*
 * Builds a rule-based scanner for DDCL text that draws each command word of DDCLSyntaxProvider
 * bold in the keyword colour, in any letter case, and everything else in the default colour.
 */
package com.ez.mainframe.editors.ddcl;

import com.ez.mainframe.editors.CaseInsensitiveWordRule;
import com.ez.mainframe.editors.ColorManager;
import com.ez.mainframe.editors.IColorConstants;
import com.ez.mainframe.editors.WhitespaceDetector;
import com.ez.mainframe.editors.WordDetector;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WhitespaceRule;
import org.eclipse.swt.SWT;

/**
 * Colours DDCL text: the command words that DDCLSyntaxProvider knows are keywords.
 */
public class DDCLCodeScanner extends RuleBasedScanner {

    public DDCLCodeScanner(ColorManager manager) {
        IToken keyword = new Token(new TextAttribute(manager.getColor(IColorConstants.KEYWORD), manager
                .getColor(IColorConstants.BACKGROUND), SWT.BOLD));
        IToken other = new Token(new TextAttribute(manager.getColor(IColorConstants.DEFAULT)));

        setDefaultReturnToken(other);

        // A word that is not a command gets the default token instead of UNDEFINED, so the whole
        // word is consumed here and is not rescanned character by character.
        CaseInsensitiveWordRule keyWordRule = new CaseInsensitiveWordRule(new WordDetector(), other);
        // A DDCLSyntaxProvider is made for each scanner only to read its commands.
        for (String command : new DDCLSyntaxProvider().commands) {
            keyWordRule.addWord(command, keyword);
        }

        // Whitespace is tried first; characters that neither rule matches fall to the default
        // token one at a time.
        setRules(new IRule[] { new WhitespaceRule(new WhitespaceDetector()), keyWordRule });
    }

}
