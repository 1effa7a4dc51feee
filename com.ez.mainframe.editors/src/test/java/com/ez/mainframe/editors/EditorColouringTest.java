/*
 * Checks each language editor's colouring from end to end. Every test builds a Presentation, which
 * is a real source viewer set up with that editor's SourceViewerConfiguration, and asks for the
 * colour and boldness drawn at the first occurrence of a fragment. The sample lines hit each
 * scanner's special cases, such as sequence numbers from column 73, comment markers in fixed
 * columns and lower-case keywords. A change to a scanner's rules, or to their order, therefore
 * shows up here.
 */
package com.ez.mainframe.editors;

import static com.ez.mainframe.editors.Presentation.COMMENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ez.mainframe.editors.adsd.ADSDConfiguration;
import com.ez.mainframe.editors.adsmap.ADSMapConfiguration;
import com.ez.mainframe.editors.adsp.ADSPConfiguration;
import com.ez.mainframe.editors.assembler.AssemblerConfiguration;
import com.ez.mainframe.editors.bms.BMSConfiguration;
import com.ez.mainframe.editors.cobol.CobolConfiguration;
import com.ez.mainframe.editors.jcl.JCLConfiguration;
import com.ez.mainframe.editors.natural.NaturalConfiguration;
import com.ez.mainframe.editors.naturalmap.NaturalMapConfiguration;
import com.ez.mainframe.editors.pl1.PL1Configuration;
import com.ez.mainframe.editors.scl.SCLConfiguration;

import org.eclipse.swt.graphics.RGB;
import org.junit.Test;

/**
 * Each editor's own configuration colours a few lines of its language as its scanner says.
 */
public class EditorColouringTest
{
  /**
   * A fresh manager is made for each test, because JUnit creates a new instance for every test
   * method.
   */
  private final ColorManager colors = new ColorManager();

  /** text placed so that it starts in column 73 (0-based column 72) */
  private static String col73(String before, String after)
  {
    // Pads before with spaces to 72 characters and ends with the platform line separator; an empty
    // before gives 72 spaces followed by after.
    return String.format("%-72s%s%n", before, after);
  }

  private static void assertKeyword(Presentation p, String word)
  {
    // Keywords must be both keyword-coloured and bold. Checking the colour alone would pass the
    // assembler default token, which uses the keyword colour without bold.
    assertEquals(word, IColorConstants.KEYWORD, p.color(word));
    assertTrue(word, p.bold(word));
  }

  private static void assertPlain(Presentation p, String word, RGB color)
  {
    // Plain text must not be bold, so a word wrongly taken as a keyword that shares the expected
    // colour still fails.
    assertEquals(word, color, p.color(word));
    assertFalse(word, p.bold(word));
  }

  @Test
  public void cobol()
  {
    Presentation p = new Presentation(new CobolConfiguration(colors),
        col73("000100 PROCEDURE DIVISION.", "SEQ00001")
            + "000200* STARS MARK A COMMENT LINE\n"
            + "000300d    DEBUGGING LINE\n"
            + "000400/    NEW PAGE\n"
            + "000500     move `HI` to ws-name\n"
            + "000600     DISPLAY 'HELLO'\n");
    // Both the leading six-digit sequence area and the text from column 73 are expected in the
    // comment colour.
    assertPlain(p, "000100", COMMENT);
    assertPlain(p, "SEQ00001", COMMENT);
    assertPlain(p, "STARS", COMMENT);
    // A d in the indicator column marks a comment line, just as * and / do.
    assertPlain(p, "DEBUGGING", COMMENT);
    assertPlain(p, "NEW PAGE", COMMENT);
    assertKeyword(p, "PROCEDURE");
    // Lower-case move shows that COBOL keywords match in any letter case.
    assertKeyword(p, "move");
    // Backquoted text is coloured as a string, just like single-quoted text.
    assertPlain(p, "`HI`", IColorConstants.STRING);
    assertPlain(p, "'HELLO'", IColorConstants.STRING);
    // A hyphenated name is not a keyword and keeps the default colour.
    assertPlain(p, "ws-name", IColorConstants.DEFAULT);
  }

  @Test
  public void jcl()
  {
    Presentation p = new Presentation(new JCLConfiguration(colors),
        "//MYJOB    JOB (ACCT),'HELLO',CLASS=A\n"
            + "//* A COMMENT\n"
            + col73("//STEP1    exec PGM=IEFBR14", "XXXXXXXX")
            + "//DD1      DD dsn=MY.DATA\n");
    // The fragment includes " (" because a plain "JOB" would first be found inside the job name
    // MYJOB.
    assertKeyword(p, "JOB (");
    assertKeyword(p, "exec");
    // Parameter names, including lower-case dsn, have their own colour, which is different from
    // the keyword colour.
    assertPlain(p, "CLASS", new RGB(115, 44, 123));
    assertPlain(p, "dsn", new RGB(115, 44, 123));
    // The lookup lands on the equals sign, which takes the operator colour.
    assertPlain(p, "=A", IColorConstants.OPERATOR);
    assertPlain(p, "'HELLO'", IColorConstants.STRING);
    assertPlain(p, "//* A COMMENT", COMMENT);
    // On a JCL statement line, text from column 73 on is also a comment.
    assertPlain(p, "XXXXXXXX", COMMENT);
    // The name after // keeps the default colour.
    assertPlain(p, "MYJOB", IColorConstants.DEFAULT);
  }

  @Test
  public void pl1()
  {
    Presentation p = new Presentation(new PL1Configuration(colors),
        " /* A COMMENT\n    OVER TWO LINES */\n"
            + " DCL WS_COUNT FIXED INIT('ABC');\n"
            + " put skip list(\"hi\");\n");
    assertPlain(p, "A COMMENT", COMMENT);
    // The second line is still a comment, because the PL/I comment rule spans lines.
    assertPlain(p, "OVER TWO", COMMENT);
    assertKeyword(p, "DCL");
    assertKeyword(p, "put");
    assertPlain(p, "WS_COUNT", IColorConstants.DEFAULT);
    assertPlain(p, "'ABC'", IColorConstants.STRING);
    assertPlain(p, "\"hi\"", IColorConstants.STRING);
  }

  @Test
  public void assembler()
  {
    Presentation p = new Presentation(new AssemblerConfiguration(colors),
        "HELLO    CSECT\n"
            + "* A FULL LINE COMMENT\n"
            + "         LA    R1,MSG             LOAD ADDRESS\n"
            + "MSG      DC    C'HI'\n"
            + col73("", "SEQ00001"));
    // In the assembler, the label in the name field takes the operator colour, not the default
    // colour.
    assertPlain(p, "HELLO", IColorConstants.OPERATOR);
    assertKeyword(p, "CSECT");
    assertKeyword(p, "LA");
    assertPlain(p, "A FULL", COMMENT);
    assertPlain(p, "LOAD ADDRESS", COMMENT);
    // This is only checked not to be a comment: the operand field lies between the opcode and the
    // remarks.
    assertFalse(COMMENT.equals(p.color("R1,MSG")));
    assertPlain(p, "'HI'", IColorConstants.STRING);
    assertPlain(p, "SEQ00001", COMMENT);
  }

  @Test
  public void bms()
  {
    Presentation p = new Presentation(new BMSConfiguration(colors),
        String.format("%-71s%s%n", "MAPSET   dfhmsd TYPE=MAP", "X")
            + "* A COMMENT\n"
            + "FIELD1   DFHMDF INITIAL='HELLO'\n");
    assertKeyword(p, "dfhmsd");
    assertKeyword(p, "TYPE");
    assertPlain(p, "X\n", COMMENT);
    assertPlain(p, "* A COMMENT", COMMENT);
    assertPlain(p, "'HELLO'", IColorConstants.STRING);
    assertPlain(p, "FIELD1", IColorConstants.DEFAULT);
  }

  @Test
  public void natural()
  {
    Presentation p = new Presentation(new NaturalConfiguration(colors),
        "0010 DEFINE DATA LOCAL\n"
            + "0020 * A COMMENT\n"
            + "0030 write 'HELLO' #CITY\n"
            + "0040 END-DEFINE\n");
    assertKeyword(p, "DEFINE");
    assertKeyword(p, "write");
    assertKeyword(p, "END-DEFINE");
    assertPlain(p, "* A COMMENT", IColorConstants.STRING);
    assertPlain(p, "'HELLO'", IColorConstants.STRING);
    assertPlain(p, "CITY", IColorConstants.DEFAULT);
  }

  @Test
  public void naturalMap()
  {
    Presentation p = new Presentation(new NaturalMapConfiguration(colors),
        "0010 DEFINE DATA PARAMETER\n"
            + "0020 * A COMMENT\n"
            + "0030 input #CITY 'X' /* TO THE END\n");
    // In the Natural map editor, the leading line number is drawn as a comment.
    assertPlain(p, "0010", COMMENT);
    assertPlain(p, "* A COMMENT", COMMENT);
    assertPlain(p, "/* TO THE END", COMMENT);
    assertKeyword(p, "DEFINE");
    assertKeyword(p, "input");
    assertPlain(p, "'X'", IColorConstants.STRING);
    assertPlain(p, "CITY", IColorConstants.DEFAULT);
  }

  @Test
  public void adsDialog()
  {
    Presentation p = new Presentation(new ADSDConfiguration(colors),
        "dialog ORDERS VERSION 1\nPROCESS IS 'ORDPROC'\n");
    assertKeyword(p, "dialog");
    assertKeyword(p, "VERSION");
    assertPlain(p, "'ORDPROC'", IColorConstants.STRING);
    assertPlain(p, "ORDERS", IColorConstants.DEFAULT);
  }

  @Test
  public void adsMap()
  {
    Presentation p = new Presentation(new ADSMapConfiguration(colors),
        "MAP ORDMAP version 1\nDFLD CITY eq 'X'\n");
    assertKeyword(p, "MAP");
    assertKeyword(p, "version");
    // eq is an operator in the map editor but a keyword in the process editor below.
    assertPlain(p, "eq", IColorConstants.OPERATOR);
    assertPlain(p, "'X'", IColorConstants.STRING);
    assertPlain(p, "CITY", IColorConstants.DEFAULT);
  }

  @Test
  public void adsProcess()
  {
    Presentation p = new Presentation(new ADSPConfiguration(colors),
        "! A COMMENT IN COLUMN ONE\n"
            + "IF CITY eq 'Y' !* A TRAILING COMMENT\n"
            + "  DISPLAY. *+ ANOTHER ONE\n"
            + col73("", "SEQ00001"));
    // ADS process comments come in three forms: ! in column one, and !* or *+ later on a line.
    assertPlain(p, "! A COMMENT", COMMENT);
    assertPlain(p, "!* A TRAILING", COMMENT);
    assertPlain(p, "*+ ANOTHER", COMMENT);
    assertPlain(p, "SEQ00001", COMMENT);
    assertKeyword(p, "eq");
    assertKeyword(p, "DISPLAY");
    assertPlain(p, "'Y'", IColorConstants.STRING);
    assertPlain(p, "CITY", IColorConstants.DEFAULT);
  }

  @Test
  public void scl()
  {
    Presentation p = new Presentation(new SCLConfiguration(colors),
        "IF CITY <> 'A' then\n  RETURN\nFI\n");
    assertKeyword(p, "IF");
    assertKeyword(p, "then");
    assertKeyword(p, "RETURN");
    // <> is matched by the operator rule, which runs before the keyword rule.
    assertPlain(p, "<>", IColorConstants.OPERATOR);
    assertPlain(p, "'A'", IColorConstants.STRING);
    assertPlain(p, "CITY", IColorConstants.DEFAULT);
  }
}
