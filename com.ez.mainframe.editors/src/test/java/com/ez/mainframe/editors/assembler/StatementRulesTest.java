/*
 * Tests the two assembler field rules through Tokens.hits. StatementRule yields the word after an
 * optional label. EndOfStatementCommentRule yields the text after the operand, up to and including
 * the line end.
 */
package com.ez.mainframe.editors.assembler;

import static org.junit.Assert.assertEquals;

import com.ez.mainframe.editors.Tokens;
import com.ez.mainframe.editors.WordDetector;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WordRule;
import org.junit.Test;

/**
 * The opcode (StatementRule) and the comment after the operand (EndOfStatementCommentRule) are
 * found by their field on the line, whatever the words are.
 */
public class StatementRulesTest
{
  private static final Token HIT = new Token("hit");

  @Test
  public void theOpcodeFollowsAnOptionalLabel()
  {
    StatementRule rule = new StatementRule(new WordDetector(), HIT);
    // A line that starts with blanks has no label, so its first word is taken as the opcode.
    assertEquals(Arrays.asList("CSECT", "LA", "@MACRO"),
        Tokens.hits("HELLO    CSECT\n         LA    R1,MSG\n         @MACRO X\n", rule));
  }

  @Test
  public void aLabelAloneHasNoOpcode()
  {
    // A line that holds only a label yields no token at all.
    assertEquals(Collections.emptyList(),
        Tokens.hits("LABEL\n", new StatementRule(new WordDetector(), HIT)));
  }

  @Test
  public void aLabelIsLeftWholeToTheRulesAfter()
  {
    WordRule label = new WordRule(new WordDetector(), HIT);
    // Column constraint 0 makes this rule match only at the start of a line. HELLO still comes
    // back whole, so StatementRule neither consumed nor split it.
    label.setColumnConstraint(0);
    assertEquals(Arrays.asList("HELLO", "CSECT"),
        Tokens.hits("HELLO    CSECT\n", new StatementRule(new WordDetector(), HIT), label));
  }

  @Test
  public void theCommentStartsAfterTheOperand()
  {
    EndOfStatementCommentRule rule = new EndOfStatementCommentRule(new WordDetector(), HIT);
    // The comment token includes the line feed, and a line without a label yields its comment too.
    assertEquals(Arrays.asList("LOAD IT\n", "NO LABEL\n"),
        Tokens.hits("HERE     LA    R1,MSG  LOAD IT\n         BR    R14  NO LABEL\n", rule));
  }

  @Test
  public void labelOpcodeAndOperandAreNoComment()
  {
    // When nothing follows the operand, no comment token is produced.
    assertEquals(Collections.emptyList(),
        Tokens.hits("HERE     LA    R1,MSG\n", new EndOfStatementCommentRule(new WordDetector(), HIT)));
  }
}
