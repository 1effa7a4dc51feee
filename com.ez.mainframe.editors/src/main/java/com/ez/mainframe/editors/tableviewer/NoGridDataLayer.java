/*
 * Data layer for the table viewer that paints its cells with CellLayerPainter, which draws no grid
 * lines between them.
 */
package com.ez.mainframe.editors.tableviewer;

import org.eclipse.nebula.widgets.nattable.data.IDataProvider;
import org.eclipse.nebula.widgets.nattable.layer.DataLayer;
import org.eclipse.nebula.widgets.nattable.painter.layer.CellLayerPainter;

class NoGridDataLayer extends DataLayer 
{
  public NoGridDataLayer(IDataProvider dataProvider) 
  {
    super(dataProvider);
    setLayerPainter(new CellLayerPainter());
  }  
}
