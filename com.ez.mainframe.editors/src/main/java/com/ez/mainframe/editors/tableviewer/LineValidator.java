/*
 * Checks text typed into the go-to-line dialog and returns an error message, or null when it
 * accepts the text.
 */
package com.ez.mainframe.editors.tableviewer;

import com.ez.mainframe.editors.internal.Messages;

import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.nebula.widgets.nattable.NatTable;

class LineValidator implements IInputValidator
{
  private NatTable natTable;
  
  LineValidator(NatTable natTable)
  {
    this.natTable = natTable;
  }

  @Override
  public String isValid(String newText)
  {
    String error = null;
    try
    {
      // "abc" or " 5" fail to parse and give the mustBeInt message; "0" parses and gives the
      // greaterThan1 message.
      int val = Integer.parseInt(newText);
      if (val < 1)
      {
        error = Messages.getString(GoToLineDialog.class, "mustBe.greaterThan1");
      }
    }
    catch (NumberFormatException e)
    {
      error = Messages.getString(GoToLineDialog.class, "mustBeInt");
    }
    return error;
  }
}
