package com.ez.mainframe.editors;

import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.IWordDetector;
import org.eclipse.jface.text.rules.WordRule;

/**
 * A word rule whose words match in any case: "move", "Move" and "MOVE" are the same word.
 */
public class CaseInsensitiveWordRule extends WordRule
{
  public CaseInsensitiveWordRule(IWordDetector detector, IToken defaultToken)
  {
    super(detector, defaultToken, true);
  }
}
