package com.ez.mainframe.editors;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Hands out the colours of the editors, one Color per RGB.
 */
public class ColorManager
{
  private final Map<RGB, Color> colors = new HashMap<RGB, Color>();

  /**
   * @return the colour for rgb on the default display, made on the first call and reused after
   */
  public Color getColor(RGB rgb)
  {
    Color color = colors.get(rgb);
    if (color == null)
    {
      color = new Color(Display.getDefault(), rgb);
      colors.put(rgb, color);
    }
    return color;
  }
}
