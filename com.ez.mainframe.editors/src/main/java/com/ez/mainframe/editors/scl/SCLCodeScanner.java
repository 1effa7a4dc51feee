package com.ez.mainframe.editors.scl;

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
import org.eclipse.jface.text.rules.IWordDetector;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WhitespaceRule;
import org.eclipse.swt.SWT;

/**
 * Colours SCL source: strings, the operators and the keywords of SCLSyntax. Rules are tried in
 * list order and the first token wins.
 */
public class SCLCodeScanner extends RuleBasedScanner
{
  public SCLCodeScanner(ColorManager manager)
  {
    IToken string = new Token(new TextAttribute(manager.getColor(IColorConstants.STRING)));
    IToken keyword = new Token(new TextAttribute(manager.getColor(IColorConstants.KEYWORD),
        manager.getColor(IColorConstants.BACKGROUND), SWT.BOLD));
    IToken operator = new Token(new TextAttribute(manager.getColor(IColorConstants.OPERATOR)));
    IToken other = new Token(new TextAttribute(manager.getColor(IColorConstants.DEFAULT)));

    List<IRule> rules = new ArrayList<IRule>();

    setDefaultReturnToken(other);

    // strings
    rules.add(new SingleLineRule("'", "'", string, '\\'));
    rules.add(new SingleLineRule("\"", "\"", string, '\\'));

    // whitespace
    rules.add(new WhitespaceRule(new WhitespaceDetector()));

    // operators: runs of the characters that operators are made of. A run that is not an operator
    // is left to the rules below.
    CaseInsensitiveWordRule opRule = new CaseInsensitiveWordRule(new OperatorDetector(), Token.UNDEFINED);
    for (String op : SCLSyntax.OPERATORS)
    {
      opRule.addWord(op, operator);
    }
    rules.add(opRule);

    // keywords
    CaseInsensitiveWordRule wordRule = new CaseInsensitiveWordRule(new WordDetector(), other);
    for (String word : SCLSyntax.KEYWORDS)
    {
      wordRule.addWord(word, keyword);
    }
    rules.add(wordRule);

    setRules(rules.toArray(new IRule[rules.size()]));
  }

  /**
   * Accepts the characters that occur in SCLSyntax.OPERATORS.
   */
  private static class OperatorDetector implements IWordDetector
  {
    public boolean isWordStart(char c)
    {
      for (String op : SCLSyntax.OPERATORS)
      {
        if (op.indexOf(c) >= 0)
        {
          return true;
        }
      }
      return false;
    }

    public boolean isWordPart(char c)
    {
      return isWordStart(c);
    }
  }
}
