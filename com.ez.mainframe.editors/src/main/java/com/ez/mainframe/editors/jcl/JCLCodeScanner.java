package com.ez.mainframe.editors.jcl;

import com.ez.mainframe.editors.CaseInsensitiveWordRule;
import com.ez.mainframe.editors.ColorManager;
import com.ez.mainframe.editors.IColorConstants;
import com.ez.mainframe.editors.PositionalRule;
import com.ez.mainframe.editors.WhitespaceDetector;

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

public class JCLCodeScanner extends RuleBasedScanner {

    public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$ 
            "Licensed Materials - Property of Sample Vendor\n" + //$NON-NLS-1$ 
            "5737-B16\n" + //$NON-NLS-1$ 
            "© Copyright Sample Vendor Inc. 2003, 2016.\n" + //$NON-NLS-1$ 
            "US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$ 
            "restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n"; //$NON-NLS-1$ 

    public JCLCodeScanner(ColorManager manager) {

        IToken string = new Token(new TextAttribute(manager.getColor(IColorConstants.STRING)));
        // Keywords are bold and carry an explicit background color, unlike the other tokens.
        IToken keyword = new Token(new TextAttribute(manager.getColor(IColorConstants.KEYWORD), manager
                .getColor(IColorConstants.BACKGROUND), SWT.BOLD));
        IToken param = new Token(new TextAttribute(manager.getColor(new RGB(115, 44, 123))));
        IToken comment = new Token(new TextAttribute(manager.getColor(new RGB(109, 146, 155))));
        IToken operator = new Token(new TextAttribute(manager.getColor(IColorConstants.OPERATOR)));
        IToken other = new Token(new TextAttribute(manager.getColor(IColorConstants.DEFAULT)));

        List rules = new ArrayList();

        setDefaultReturnToken(other);
        // line comment //*
        rules.add(new SingleLineRule("//*", null, comment, (char) 0, true));

        // strings
        rules.add(new SingleLineRule("\"", "\"", string, '\\'));
        // The single-quoted and back-quoted string rules follow the same pattern as the
        // double-quoted one: each closes on the same line, with backslash as the escape.
        rules.add(new SingleLineRule("'", "'", string, '\\'));
        rules.add(new SingleLineRule("`", "`", string, '\\'));

        // column position above 71
        PositionalRule after72 = new PositionalRule(comment, 72, -1);
        // Added ahead of the whitespace and word rules, so it is tried before them at every offset
        // it reaches.
        rules.add(after72);

        // Add generic whitespace rule.
        rules.add(new WhitespaceRule(new WhitespaceDetector()));

        // JCLOperatorDetector reads only runs of "=" and ",", so those runs are the only words
        // this rule is offered.
        CaseInsensitiveWordRule opRule = new CaseInsensitiveWordRule(new JCLOperatorDetector(), other);
        for (int i = 0; i < JCLSyntax.OPERATORS.length; i++) {
            opRule.addWord(JCLSyntax.OPERATORS[i], operator);
        }
        rules.add(opRule);

        // Add word rule for keywords and params
        CaseInsensitiveWordRule keyWordRule = new CaseInsensitiveWordRule(new JCLWordDetector(), other);
        // Keywords and params share one rule and one detector, with each word mapped to its own
        // token.
        for (int i = 0; i < JCLSyntax.KEYWORDS.length; i++) {
            keyWordRule.addWord(JCLSyntax.KEYWORDS[i], keyword);
        }
        for (int i = 0; i < JCLSyntax.PARAMS.length; i++) {
            keyWordRule.addWord(JCLSyntax.PARAMS[i], param);
        }
        rules.add(keyWordRule);

        // setRules takes IRule[], so the list is copied into an array; this happens last, once
        // every rule is in its final order.
        IRule[] result = new IRule[rules.size()];
        rules.toArray(result);
        setRules(result);
    }

}
