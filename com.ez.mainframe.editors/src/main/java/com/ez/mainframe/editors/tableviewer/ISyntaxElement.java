/*
 * A piece of text paired with the NatTable style used to paint it.
 */
package com.ez.mainframe.editors.tableviewer;

import org.eclipse.nebula.widgets.nattable.style.IStyle;

public interface ISyntaxElement 
{
  IStyle getStyle();
  String getText();
}
