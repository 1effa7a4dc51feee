/*
 * Handles the go-to-line key. It asks for a 1-based line number in a dialog and finds the
 * ViewportLayer under the table. It then scrolls that row into view and, when the scrollable layer
 * is a SelectionLayer, calls setSelectedCell for each column of the row.
 */
package com.ez.mainframe.editors.tableviewer;

import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.nebula.widgets.nattable.NatTable;
import org.eclipse.nebula.widgets.nattable.layer.CompositeLayer;
import org.eclipse.nebula.widgets.nattable.layer.ILayer;
import org.eclipse.nebula.widgets.nattable.layer.IUniqueIndexLayer;
import org.eclipse.nebula.widgets.nattable.selection.SelectionLayer;
import org.eclipse.nebula.widgets.nattable.ui.action.IKeyAction;
import org.eclipse.nebula.widgets.nattable.viewport.ViewportLayer;
import org.eclipse.swt.events.KeyEvent;

public class GoToLineAction implements IKeyAction
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Labs\n5737-B16\n\u00a9 Copyright Northwind Labs 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Northwind Labs.\n\n";
  
  private GoToLineDialog goToLineDialog;
  
  @Override
  public void run(NatTable natTable, KeyEvent event)
  {
    // The dialog is built once and reused on later presses, so it stays tied to the first table
    // this action ran on.
    if(goToLineDialog == null)
    {
      goToLineDialog = new GoToLineDialog(natTable.getShell(), natTable);
    }
    
    int opened = goToLineDialog.open();
    if(opened == InputDialog.OK)
    {
      // The validator keeps OK disabled until the text is an integer of at least 1, so parsing
      // here gets a whole number.
      int line = Integer.parseInt(goToLineDialog.getValue());

      /*
       * first detect the ViewportLayer
       */
      ILayer underlying = natTable.getLayer();
      ViewportLayer vpLayer = null;
      
      if (underlying instanceof ViewportLayer)
      {
        vpLayer = (ViewportLayer) underlying;
      }
      else if (underlying instanceof CompositeLayer)
      {
        CompositeLayer cl = (CompositeLayer) underlying;
        int cc = cl.getColumnCount();
        int rc = cl.getRowCount();
        
        // scan the composite's cells row by row
        for (int r = 0, c = 0; r < rc && c < cc; ) 
        {
          // Cells are visited left to right, then row by row. In a 2-by-2 composite the order is
          // (0,0), (1,0), (0,1), (1,1), and the first ViewportLayer found is used.
          ILayer layer = cl.getUnderlyingLayerByPosition(c, r);
          if (layer instanceof ViewportLayer)
          {
            vpLayer = (ViewportLayer) layer;
            break;
          }
          else
          {
            if (c == cc - 1) 
            {
              c = 0; r ++;
            }
            else c ++;
          }

        }
      }
      
      // Neither the top layer nor any composite cell is a ViewportLayer, so there is nothing to
      // scroll and the action throws.
      if (vpLayer == null)
        throw new RuntimeException("For the GoToLineAction to work it needs the a ViewportLayer");

      // Lines are 1-based and row positions are 0-based, so entering 10 moves row position 9 into
      // view.
      vpLayer.moveRowPositionIntoViewport(line - 1);
      
      IUniqueIndexLayer scrollableLayer = vpLayer.getScrollableLayer();
      if (scrollableLayer instanceof SelectionLayer)
      {
        SelectionLayer sl = (SelectionLayer) scrollableLayer;
        int cc = sl.getColumnCount();
        for (int i = 0;  i < cc; i++) 
          sl.setSelectedCell(i, line - 1);
      }
    }
  }
}
