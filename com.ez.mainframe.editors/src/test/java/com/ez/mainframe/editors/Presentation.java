package com.ez.mainframe.editors;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * A source viewer set up with an editor's configuration, showing a text; tells how the text is
 * drawn.
 */
public class Presentation
{
  public static final RGB COMMENT = new RGB(109, 146, 155);

  private final String text;

  private final StyledText widget;

  public Presentation(SourceViewerConfiguration configuration, String text)
  {
    this.text = text;
    SourceViewer viewer = new SourceViewer(new Shell(Display.getDefault()), null, SWT.NONE);
    viewer.configure(configuration);
    viewer.setDocument(new Document(text));
    widget = viewer.getTextWidget();
  }

  /**
   * @return the colour in which the first occurrence of fragment is drawn, at its first character
   */
  public RGB color(String fragment)
  {
    return style(fragment).foreground.getRGB();
  }

  public boolean bold(String fragment)
  {
    return (style(fragment).fontStyle & SWT.BOLD) != 0;
  }

  private StyleRange style(String fragment)
  {
    int offset = text.indexOf(fragment);
    if (offset < 0)
    {
      throw new IllegalArgumentException(fragment + " is not in the text");
    }
    return widget.getStyleRangeAtOffset(offset);
  }
}
