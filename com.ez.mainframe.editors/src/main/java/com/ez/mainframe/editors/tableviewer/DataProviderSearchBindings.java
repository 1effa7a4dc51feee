/*
 * Registers NatTable's SearchAction under Ctrl+F when this configuration is applied to a table's
 * binding registry.
 */
package com.ez.mainframe.editors.tableviewer;

import org.eclipse.nebula.widgets.nattable.config.AbstractUiBindingConfiguration;
import org.eclipse.nebula.widgets.nattable.data.IDataProvider;
import org.eclipse.nebula.widgets.nattable.search.action.SearchAction;
import org.eclipse.nebula.widgets.nattable.ui.binding.UiBindingRegistry;
import org.eclipse.nebula.widgets.nattable.ui.matcher.KeyEventMatcher;
import org.eclipse.swt.SWT;

/**
 * Register the search action. Configure it on the data layer underneath.
 * 
 */
class DataProviderSearchBindings extends AbstractUiBindingConfiguration 
{
  IDataProvider dp = null;
  
  public DataProviderSearchBindings(IDataProvider dp)
  {
    this.dp = dp;
  }
  
  @Override
  public void configureUiBindings(UiBindingRegistry uiBindingRegistry) 
  {
    // The matcher pairs the Ctrl mask with the 'f' key character, and a fresh SearchAction is
    // created each time bindings are configured.
    uiBindingRegistry.registerKeyBinding(
      new KeyEventMatcher(SWT.CTRL, 'f'),
      new SearchAction()
    );
  }
  
}
