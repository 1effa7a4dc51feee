/*
 * Checks the parts behind the line viewers against fixed inputs: the AAuto and DDCL syntax
 * providers, the selection style's fonts, FileDataProvider's rows and offset-to-line mapping, and
 * LineValidator's go-to-line messages. The describe helper turns a provider's elements into
 * "text=colour" strings by matching each element's foreground colour against the SWT system
 * colours, so each expected colouring reads as a plain list. File tests write under a per-test
 * temporary folder, and the file-service test points the JVM-wide property ez.fileservice.root at
 * that folder only for its own run.
 */
package com.ez.mainframe.editors.tableviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ez.mainframe.editors.aauto.AAutoSyntaxProvider;
import com.ez.mainframe.editors.ddcl.DDCLSyntaxProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.nebula.widgets.nattable.style.CellStyleAttributes;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * What the line viewers are made of: the syntax providers that colour a line, the file behind the
 * rows, and the go-to-line input check.
 */
public class LineViewerTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Parallel to COLOR_NAMES: index i pairs a system colour with the name used in the expected
   * lists.
   */
  private static final int[] COLOR_IDS = { SWT.COLOR_BLUE, SWT.COLOR_DARK_GREEN, SWT.COLOR_MAGENTA, SWT.COLOR_DARK_CYAN };

  private static final String[] COLOR_NAMES = { "command", "property", "name", "module" };

  /** "text=colour" for each element, colour "-" when the element keeps the cell's colour */
  private static List<String> describe(ISyntaxProvider provider, String line)
  {
    Display display = Display.getDefault();
    List<String> described = new ArrayList<>();
    for (ISyntaxElement element : provider.getSyntax(line))
    {
      Color color = element.getStyle().getAttributeValue(CellStyleAttributes.FOREGROUND_COLOR);
      String name = "-";
      for (int i = 0; i < COLOR_IDS.length; i++)
      {
        // There is no break, so a colour matching several entries takes the last name; a colour
        // matching none, or a null colour, keeps "-".
        if (display.getSystemColor(COLOR_IDS[i]).equals(color))
        {
          name = COLOR_NAMES[i];
        }
      }
      // Blank elements, such as the spaces between words, are dropped so the expected lists hold
      // only words.
      if (!element.getText().isBlank())
      {
        described.add(element.getText() + "=" + name);
      }
    }
    return described;
  }

  @Test
  public void aautoColoursNetworkWordsPropertiesAndJobFields()
  {
    assertEquals(List.of("network-name=command", "PAYROLL=-", "*PROP=property", "job-code=name", "NO.=name"),
        describe(new AAutoSyntaxProvider(), "network-name PAYROLL *PROP job-code NO."));
  }

  @Test
  public void ddclColoursByPlaceAndByWhatCameBefore()
  {
    // One provider serves every line below, so the last two asserts also show that no state
    // carries over from earlier lines.
    DDCLSyntaxProvider ddcl = new DDCLSyntaxProvider();
    // a command opens the line; the third chunk (second word) after it is the module
    assertEquals(List.of("insert=command", "MOD=module", "*P=-", "!N!/=name"),
        describe(ddcl, "insert MOD *P !N!/"));
    // the second word is a property when it starts with '*', and a name rule beats the module
    assertEquals(List.of("X=-", "*P=property"), describe(ddcl, "X *P"));
    assertEquals(List.of("USE=command", "!A!=name"), describe(ddcl, "USE !A!"));
    // a command word counts only at the start of the line, and no state is kept between lines
    assertEquals(List.of("USE=-", "MOD=-"), describe(ddcl, " USE MOD"));
    // Without a leading command the second word is not a module.
    assertEquals(List.of("A=-", "MOD=-"), describe(ddcl, "A MOD"));
  }

  @Test
  public void aSelectedRowKeepsTheEditorTextFace()
  {
    // Creates the display before JFace fonts are asked for, since SWT fonts need one.
    Display.getDefault();
    String face = JFaceResources.getTextFont().getFontData()[0].getName();
    SelectionStyleConfiguration style = new SelectionStyleConfiguration();
    assertEquals(face, style.selectionFont.getFontData()[0].getName());
    assertEquals(face, style.selectedHeaderFont.getFontData()[0].getName());
  }

  @Test
  public void fileRowsAreTheLinesOfTheFile() throws Exception
  {
    File file = folder.newFile("rows.ddcl");
    String text = "first\r\nsecond\nthird";
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));

    FileDataProvider rows = new FileDataProvider(file);
    assertEquals(3, rows.getRowCount());
    assertEquals(1, rows.getColumnCount());
    assertEquals("first", rows.getDataValue(0, 0));
    assertEquals("second", rows.getDataValue(0, 1));
    assertEquals("third", rows.getDataValue(0, 2));
    // A row index past the last line gives null rather than an exception.
    assertNull(rows.getDataValue(0, 3));
    assertEquals(1, rows.getLineNumberForCharOffset(0));
    assertEquals(2, rows.getLineNumberForCharOffset(text.indexOf("second")));
    assertEquals(3, rows.getLineNumberForCharOffset(text.indexOf("rd")));
    assertEquals(0, rows.getLineNumberForCharOffset(text.length() + 5));
  }

  @Test
  public void aFileThatIsNotOnDiskComesFromTheFileService() throws Exception
  {
    File served = new File(folder.getRoot(), "remote/job.aauto");
    served.getParentFile().mkdirs();
    Files.write(served.toPath(), "NETWORK-NAME N1\nJOB J1\n".getBytes(StandardCharsets.UTF_8));
    // Same key as FileAuthUtils.ROOT_PROPERTY, so "/remote/job.aauto", absent on disk, resolves to
    // the file written under the temporary folder.
    System.setProperty("ez.fileservice.root", folder.getRoot().getPath());
    try
    {
      FileDataProvider rows = new FileDataProvider(new File("/remote/job.aauto"));
      assertEquals(2, rows.getRowCount());
      assertEquals("JOB J1", rows.getDataValue(0, 1));
    }
    finally
    {
      // Cleared in finally so the property never leaks into later tests, even when an assert
      // fails.
      System.clearProperty("ez.fileservice.root");
    }
  }

  @Test
  public void goToLineTakesWholeNumbersFromOne()
  {
    LineValidator validator = new LineValidator(null);
    String notANumber = "The line number must be a whole number.";
    // An empty input counts as not a number, so it gets the same message as "12a".
    assertEquals(notANumber, validator.isValid(""));
    assertEquals(notANumber, validator.isValid("12a"));
    assertEquals("The line number must be 1 or more.", validator.isValid("0"));
    assertNull(validator.isValid("12"));
  }
}
