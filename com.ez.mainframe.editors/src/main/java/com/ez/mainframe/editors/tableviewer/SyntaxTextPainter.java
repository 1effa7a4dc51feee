/*
 * Draws a NatTable cell's text in syntax colours. paintCell fills the background from the cell
 * style and asks the ISyntaxProvider to split the value's string into elements. It draws the
 * elements left to right, moving x on by each element's measured width. The preferred width and
 * height are measured with the style's font from the whole string, so they fit the painted text
 * when the elements join back into it. The GC's colours and font are put back after painting.
 */
package com.ez.mainframe.editors.tableviewer;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.layer.cell.ILayerCell;
import org.eclipse.nebula.widgets.nattable.painter.cell.AbstractCellPainter;
import org.eclipse.nebula.widgets.nattable.style.CellStyleAttributes;
import org.eclipse.nebula.widgets.nattable.style.CellStyleUtil;
import org.eclipse.nebula.widgets.nattable.style.IStyle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;

/**
 * Paints the text of a cell as the syntax elements that the provider makes of it, one after the
 * other, each in its own foreground colour. Elements without a colour, and everything else (font,
 * background), take the cell's style.
 */
public class SyntaxTextPainter extends AbstractCellPainter
{
  /** Space left of the text, and in total around it. */
  private static final int SPACING = 5;

  private final ISyntaxProvider syntaxProvider;

  public SyntaxTextPainter(ISyntaxProvider syntaxProvider)
  {
    this.syntaxProvider = syntaxProvider;
  }

  @Override
  public void paintCell(ILayerCell cell, GC gc, Rectangle bounds, IConfigRegistry configRegistry)
  {
    IStyle cellStyle = CellStyleUtil.getCellStyle(cell, configRegistry);
    // These are saved so the GC leaves paintCell with the same colours and font it came in with.
    Color originalForeground = gc.getForeground();
    Color originalBackground = gc.getBackground();
    Font originalFont = gc.getFont();

    Color background = cellStyle.getAttributeValue(CellStyleAttributes.BACKGROUND_COLOR);
    // With no background colour in the style, nothing is filled and whatever was already drawn in
    // the bounds stays.
    if (background != null)
    {
      gc.setBackground(background);
      gc.fillRectangle(bounds);
    }

    Object value = cell.getDataValue();
    if (value != null)
    {
      // The font must be set before measuring, because both the vertical centring and every text
      // extent below depend on it.
      gc.setFont(cellStyle.getAttributeValue(CellStyleAttributes.FONT));
      Color cellForeground = cellStyle.getAttributeValue(CellStyleAttributes.FOREGROUND_COLOR);
      int x = bounds.x + SPACING;
      // This centres one line of text: bounds.y 20, height 30 and font height 16 give y = 20 + (30
      // - 16) / 2 = 27.
      int y = bounds.y + (bounds.height - gc.getFontMetrics().getHeight()) / 2;
      for (ISyntaxElement element : syntaxProvider.getSyntax(value.toString()))
      {
        Color foreground = element.getStyle().getAttributeValue(CellStyleAttributes.FOREGROUND_COLOR);
        gc.setForeground(foreground != null ? foreground : cellForeground);
        // DRAW_TRANSPARENT keeps the filled background behind the text. DRAW_TAB expands tabs, and
        // the same flag is used when measuring, so x moves on by exactly what was drawn.
        gc.drawText(element.getText(), x, y, SWT.DRAW_TRANSPARENT | SWT.DRAW_TAB);
        x += gc.textExtent(element.getText(), SWT.DRAW_TAB).x;
      }
    }

    gc.setForeground(originalForeground);
    gc.setBackground(originalBackground);
    gc.setFont(originalFont);
  }

  @Override
  public int getPreferredWidth(ILayerCell cell, GC gc, IConfigRegistry configRegistry)
  {
    Object value = cell.getDataValue();
    gc.setFont(CellStyleUtil.getCellStyle(cell, configRegistry).getAttributeValue(CellStyleAttributes.FONT));
    // Text 80 pixels wide gives 80 + 2 * 5 = 90; a null value still gets the 10 pixels of spacing.
    return (value == null ? 0 : gc.textExtent(value.toString(), SWT.DRAW_TAB).x) + 2 * SPACING;
  }

  @Override
  public int getPreferredHeight(ILayerCell cell, GC gc, IConfigRegistry configRegistry)
  {
    gc.setFont(CellStyleUtil.getCellStyle(cell, configRegistry).getAttributeValue(CellStyleAttributes.FONT));
    // A 16-pixel font gives a row of 16 + 5 = 21 pixels.
    return gc.getFontMetrics().getHeight() + SPACING;
  }
}
