/*
 * Keeps a static reference to the running plug-in, set in start after the superclass starts and
 * cleared in stop before it stops, so getDefault returns null outside that span.
 */
package com.ez.mainframe.editors.internal;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in's activator.
 */
public class Activator extends AbstractUIPlugin
{
  private static Activator plugin;

  @Override
  public void start(BundleContext context) throws Exception
  {
    super.start(context);
    plugin = this;
  }

  @Override
  public void stop(BundleContext context) throws Exception
  {
    plugin = null;
    super.stop(context);
  }

  /**
   * @return the running plug-in
   */
  public static Activator getDefault()
  {
    return plugin;
  }
}
