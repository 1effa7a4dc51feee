package com.ez.internal.utils;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Display;

/**
 * Stand-in for the platform's error reporting.
 */
public class LogUtil
{
  /**
   * Logs the error to the plug-in's log and, when display is true, shows it in an error dialog on
   * the UI thread.
   */
  public static void displayErrorMessage(Throwable e, String message, Plugin plugin, boolean display)
  {
    final IStatus status = new Status(IStatus.ERROR, plugin.getBundle().getSymbolicName(), message, e);
    plugin.getLog().log(status);
    if (display)
    {
      Display.getDefault().asyncExec(() -> ErrorDialog.openError(null, null, message, status));
    }
  }
}
