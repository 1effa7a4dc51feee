/*
 * Fixed RGB values that the scanners turn into Colors through ColorManager; each field is
 * implicitly public, static and final.
 */
package com.ez.mainframe.editors;

import org.eclipse.swt.graphics.RGB;

/**
 * Colours shared by the code scanners.
 */
public interface IColorConstants
{
  RGB KEYWORD = new RGB(0, 0, 160);

  RGB STRING = new RGB(42, 128, 0);

  RGB DEFAULT = new RGB(0, 0, 0);

  RGB BACKGROUND = new RGB(255, 255, 255);

  RGB OPERATOR = new RGB(176, 64, 0);
}
