/*
 * Viewport layer that paints with CellLayerPainter, so it draws no grid lines, and registers
 * ViewPortLayerConfiguration on itself.
 */
package com.ez.mainframe.editors.tableviewer;

import org.eclipse.nebula.widgets.nattable.layer.IUniqueIndexLayer;
import org.eclipse.nebula.widgets.nattable.painter.layer.CellLayerPainter;
import org.eclipse.nebula.widgets.nattable.viewport.ViewportLayer;

class NoGridViewportLayer extends ViewportLayer 
{
  public NoGridViewportLayer(IUniqueIndexLayer underlyingLayer) 
  {
    super(underlyingLayer);
    setLayerPainter(new CellLayerPainter());
    addConfiguration(new ViewPortLayerConfiguration());
  }
}
