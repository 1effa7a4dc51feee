/*
 * Input dialog that asks for a line number, with its title and message from the message bundle,
 * "1" as the starting text, and LineValidator checking each entry.
 */
package com.ez.mainframe.editors.tableviewer;

import com.ez.mainframe.editors.internal.Messages;

import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.nebula.widgets.nattable.NatTable;
import org.eclipse.swt.widgets.Shell;

public class GoToLineDialog extends InputDialog
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Labs\n5737-B16\n\u00a9 Copyright Northwind Labs 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Northwind Labs.\n\n";
  
  public GoToLineDialog(Shell shell, NatTable natTable)
  {
    // Keys are looked up under this class, which LineValidator also uses for its error texts.
    super(shell, Messages.getString(GoToLineDialog.class, "dialog.Title"),
        Messages.getString(GoToLineDialog.class, "dialog.Message"),
        "1", new LineValidator(natTable));
  }
}
