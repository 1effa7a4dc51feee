/*
 * Selection layer that paints without grid lines; passing false to the superclass skips
 * SelectionLayer's default configuration.
 */
package com.ez.mainframe.editors.tableviewer;

import org.eclipse.nebula.widgets.nattable.layer.IUniqueIndexLayer;
import org.eclipse.nebula.widgets.nattable.painter.layer.CellLayerPainter;
import org.eclipse.nebula.widgets.nattable.selection.SelectionLayer;

class NoGridSelectionLayer extends SelectionLayer 
{
  public NoGridSelectionLayer(IUniqueIndexLayer underlyingLayer) 
  {
    super(underlyingLayer, false);
    setLayerPainter(new CellLayerPainter());
  }
}
