/*
 * Registers Ctrl+L on a NatTable so that it opens the go-to-line dialog through GoToLineAction.
 */
package com.ez.mainframe.editors.tableviewer;

import org.eclipse.nebula.widgets.nattable.config.AbstractUiBindingConfiguration;
import org.eclipse.nebula.widgets.nattable.ui.binding.UiBindingRegistry;
import org.eclipse.nebula.widgets.nattable.ui.matcher.KeyEventMatcher;
import org.eclipse.swt.SWT;

public class GoToLineBindings extends AbstractUiBindingConfiguration 
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Labs\n5737-B16\n\u00a9 Copyright Northwind Labs 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Northwind Labs.\n\n";

  @Override
  public void configureUiBindings(UiBindingRegistry uiBindingRegistry)
  {
    // One action instance is created per configuration, so its lazily built dialog is reused on
    // later Ctrl+L presses.
    uiBindingRegistry.registerKeyBinding(new KeyEventMatcher(SWT.CTRL, 'l'), new GoToLineAction());
  }

}
