package com.ez.mainframe.editors.cobol;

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
 * This scanner treats the first 6 columns and everything after column 72 of each line as comments,
 * and uses column rules to match comment lines and keywords.
 * @see PositionalRule
 *
 */
public class CobolCodeScanner extends RuleBasedScanner {
   
   private static final int columnRule = 7;

   /**The constructor does a lot of setup.
    * - it define the default token
    * - it define some rule:
    *     1. detection of comments;
    *     2. detection of strings enclosed by ' and `;
    *     3. detection of whitspaces;
    *     4. detection of keywords.
    * @param manager - for color management.
    * @param keywords - the words highlighted as keywords.
    */public CobolCodeScanner(ColorManager manager, String[] keywords) {
      
      // Strings use the STRING color, comments a fixed RGB color instead of a color constant, and
      // keywords are bold on the background color.
      IToken string = new Token(new TextAttribute(manager.getColor(IColorConstants.STRING)));
      IToken comment = new Token(new TextAttribute(manager.getColor(new RGB(109,146,155))));
      IToken keyword = new Token(new TextAttribute(manager.getColor(IColorConstants.KEYWORD),manager.getColor(IColorConstants.BACKGROUND),SWT.BOLD));
      IToken other =  new Token(new TextAttribute(manager.getColor(IColorConstants.DEFAULT)));
     
      List<IRule> rules = new ArrayList<IRule>();

      // This defines the default format.

      setDefaultReturnToken(other);

      // this matches the sequence number area (first 6 columns).
      PositionalRule sequenceArea = new PositionalRule(comment, 0, 6);
      // Rules are tried in list order and the first match wins. The two area rules come first so
      // they claim those columns before the comment, string or word rules can.
      rules.add(sequenceArea);
      // this matches the text after column 72.
      PositionalRule after72 = new PositionalRule(comment, 72, -1);
      rules.add(after72);
            
      // Add rule for line comment
      SingleLineRule lineComment = new SingleLineRule("*", null, comment, (char)0, true);
      // The constraint is 0-based, so the indicator must sit in column 7. With no end sequence and
      // breaking on end of line, the comment runs to the line end; (char)0 means no escape
      // character.
      lineComment.setColumnConstraint(6);
      rules.add(lineComment);

      lineComment = new SingleLineRule("/", null, comment, (char)0, true);
      lineComment.setColumnConstraint(6);
      rules.add(lineComment);

      // Lowercase and uppercase D mark debugging lines, which are shown as comments.
      lineComment = new SingleLineRule("d", null, comment, (char)0, true);
      lineComment.setColumnConstraint(6);
      rules.add(lineComment);

      lineComment = new SingleLineRule("D", null, comment, (char)0, true);
      lineComment.setColumnConstraint(6);
      rules.add(lineComment);

      // this matches strings.
      rules.add(new SingleLineRule("'", "'", string, '\\'));
      // A backslash escapes the closing quote inside either kind of string.
      rules.add(new SingleLineRule("`", "`", string, '\\'));
      
      // Add generic whitespace rule.
      rules.add(new WhitespaceRule(new WhitespaceDetector()));
      
      // Words listed in keywords get the bold token and any other word gets the default token;
      // keywords must not be null.
      CaseInsensitiveWordRule rule = new CaseInsensitiveWordRule(new WordDetector(), other);
      for (int i=0,n=keywords.length; i<n; i++) {
         rule.addWord(keywords[i], keyword);
      }
      rules.add(rule);
      IRule[] result = new IRule[rules.size()];
      rules.toArray(result);
      setRules(result);
   }

}
