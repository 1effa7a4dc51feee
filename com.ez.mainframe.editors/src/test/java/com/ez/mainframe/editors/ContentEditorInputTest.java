/*
 * Tests that a ContentEditorInput survives a round trip through an XMLMemento and
 * ContentEditorInputFactory, and that the factory returns null for an empty memento. It also
 * checks how the optional arguments of setInfo set the two expanded flags, and which paths
 * EZEditor titles as expanded sources.
 */
package com.ez.mainframe.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.eclipse.ui.IMemento;
import org.eclipse.ui.XMLMemento;
import org.junit.Test;

/**
 * A result input is saved into the workbench memento and made again by its factory; an expanded
 * source is titled as such.
 */
public class ContentEditorInputTest
{
  /** saves the input as the workbench does and reads it back through the factory */
  private static ContentEditorInput restore(ContentEditorInput input) throws Exception
  {
    // The memento is written out as XML text and parsed back, so only what saveState really stores
    // reaches the factory.
    XMLMemento saved = XMLMemento.createWriteRoot("editor");
    input.getPersistable().saveState(saved);
    StringWriter xml = new StringWriter();
    saved.save(xml);
    IMemento read = XMLMemento.createReadRoot(new StringReader(xml.toString()));
    return (ContentEditorInput) new ContentEditorInputFactory().createElement(read);
  }

  @Test
  public void anExpandedResultComesBackWithAllItsFields() throws Exception
  {
    ContentEditorInput input = new ContentEditorInput("       MOVE A TO B.\n", true);
    // The fifth argument sets the expanded-file flag; the expanded-source flag here comes from the
    // true passed to the constructor.
    input.setInfo("PAYROLL", "/src/.expanded/A.cbl", "A.cbl", "the tooltip", "true");

    ContentEditorInput restored = restore(input);
    assertEquals(input.getInputString(), restored.getInputString());
    assertEquals("PAYROLL", restored.getProject());
    assertEquals("/src/.expanded/A.cbl", restored.getPath());
    assertEquals("A.cbl", restored.getFileName());
    assertEquals("the tooltip", restored.getToolTipText());
    assertTrue(restored.hasExpandedFile());
    assertTrue(restored.isExpandedSource());
    assertEquals("A.cbl (expanded)", restored.getName());
    assertEquals(input, restored);

    // plugin.xml is read relative to the working directory, so the test must run from the bundle
    // root. The factory id has to be registered there, because the workbench finds element
    // factories by their id when it restores an editor.
    String pluginXml = new String(Files.readAllBytes(Paths.get("plugin.xml")));
    assertTrue(pluginXml.contains("<factory id=\"" + input.getFactoryId() + "\""));
  }

  @Test
  public void aPlainResultKeepsItsPathAsTooltipAndNoFlags() throws Exception
  {
    ContentEditorInput input = new ContentEditorInput("text");
    // The four-argument setInfo passes a null tooltip.
    input.setInfo("PAYROLL", "/src/A.cbl", "A.cbl", null);

    ContentEditorInput restored = restore(input);
    // With a null tooltip, the path is returned in its place.
    assertEquals("/src/A.cbl", restored.getToolTipText());
    assertFalse(restored.hasExpandedFile());
    assertFalse(restored.isExpandedSource());
    assertEquals("A.cbl", restored.getName());
    // without a tooltip the path stands for it, as after the restore
    assertEquals(input, restored);
  }

  @Test
  public void withoutContentNothingIsRestored()
  {
    // A memento with nothing saved into it has no content, so the factory answers null.
    assertNull(new ContentEditorInputFactory().createElement(XMLMemento.createWriteRoot("editor")));
  }

  @Test
  public void theOptionalEntriesSetTheFlagsOnlyWhenGiven()
  {
    ContentEditorInput input = new ContentEditorInput("text", true);
    // The constructor and hasExpanded set the two flags, and the four-argument setInfo leaves both
    // as they are.
    input.hasExpanded(true);
    input.setInfo("P", "/a/B.cbl", "B.cbl", "tip");
    assertTrue(input.hasExpandedFile());
    assertTrue(input.isExpandedSource());

    // The sixth argument sets the expanded-source flag; "no" and "FALSE" clear the flags, while
    // "true" and "TRUE" set them.
    input.setInfo("P", "/a/B.cbl", "B.cbl", "tip", "no", "FALSE");
    assertFalse(input.hasExpandedFile());
    assertFalse(input.isExpandedSource());

    // With five arguments only the expanded-file flag changes; the expanded-source flag stays
    // cleared from the call before.
    input.setInfo("P", "/a/B.cbl", "B.cbl", "tip", "TRUE");
    assertTrue(input.hasExpandedFile());
    assertFalse(input.isExpandedSource());
  }

  @Test
  public void onlyASourceRightInTheExpandedFolderIsTitledExpanded()
  {
    // Only a file whose direct parent folder is .expanded, in any letter case, gets the suffix; a
    // file deeper under .expanded keeps its plain name.
    assertEquals("A.cbl (expanded)", EZEditor.getExpandedSourceName("A.cbl", "/src/.expanded/A.cbl"));
    assertEquals("A.cbl (expanded)", EZEditor.getExpandedSourceName("A.cbl", "/src/.EXPANDED/A.cbl"));
    assertEquals("A.cbl", EZEditor.getExpandedSourceName("A.cbl", "/src/.expanded/x/A.cbl"));
    assertEquals("A.cbl", EZEditor.getExpandedSourceName("A.cbl", "/src/A.cbl"));
  }
}
