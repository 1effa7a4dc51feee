package com.ez.mainframe.editors;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.RuleBasedScanner;

/**
 * Scans a text with the given rules and lists the text of each token whose data is "hit".
 */
public class Tokens
{
  public static List<String> hits(String text, IRule... rules)
  {
    RuleBasedScanner scanner = new RuleBasedScanner();
    scanner.setRules(rules);
    scanner.setRange(new Document(text), 0, text.length());
    List<String> hits = new ArrayList<>();
    for (IToken token = scanner.nextToken(); !token.isEOF(); token = scanner.nextToken())
    {
      if ("hit".equals(token.getData()))
      {
        hits.add(text.substring(scanner.getTokenOffset(), scanner.getTokenOffset() + scanner.getTokenLength()));
      }
    }
    return hits;
  }
}
