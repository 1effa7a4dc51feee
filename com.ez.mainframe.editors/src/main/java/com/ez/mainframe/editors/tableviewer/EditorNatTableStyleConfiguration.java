package com.ez.mainframe.editors.tableviewer;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.nebula.widgets.nattable.config.DefaultNatTableStyleConfiguration;

/**
 * The table's default style, with the syntax painter for the cells and the editor text font.
 */
public class EditorNatTableStyleConfiguration extends DefaultNatTableStyleConfiguration
{
  public EditorNatTableStyleConfiguration(SyntaxTextPainter painter)
  {
    this.cellPainter = painter;
    this.font = JFaceResources.getTextFont();
  }
}
