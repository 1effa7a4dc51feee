/*
 * Tests PositionalRule through Tokens.hits. Columns are 0-based, the start bound is inclusive, the
 * end bound is exclusive, and -1 leaves a bound open: (2, 4) on abcdefgh gives cd.
 */
package com.ez.mainframe.editors;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.eclipse.jface.text.rules.Token;
import org.junit.Test;

/**
 * PositionalRule matches by column only: from a start column to an end column, or open ended.
 */
public class PositionalRuleTest
{
  private static final Token HIT = new Token("hit");

  @Test
  public void matchesTheColumnsBetweenItsBoundsOnEveryLine()
  {
    assertEquals(Arrays.asList("cd", "34"),
        Tokens.hits("abcdefgh\n12345678", new PositionalRule(HIT, 2, 4)));
  }

  @Test
  public void anOpenEndRunsToTheEndOfTheLine()
  {
    assertEquals(Arrays.asList("fgh", "678"),
        Tokens.hits("abcdefgh\n12345678\n", new PositionalRule(HIT, 5, -1)));
  }

  /**
   * The test fails instead of hanging if the open-ended match never stops at the end of the input.
   */
  @Test(timeout = 10000)
  public void bothBoundsOpenRunsToTheEndOfTheInput()
  {
    // With both bounds open, a single token covers the whole input, line break included.
    assertEquals(Arrays.asList("abc\nde"), Tokens.hits("abc\nde", new PositionalRule(HIT, -1, -1)));
  }

  @Test
  public void linesShorterThanTheStartColumnAreLeftAlone()
  {
    // abc is shorter than column 5, so only the second line gives a hit.
    assertEquals(Arrays.asList("fgh"),
        Tokens.hits("abc\nabcdefgh\n", new PositionalRule(HIT, 5, -1)));
  }
}
