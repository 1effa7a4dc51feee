/*
 * Pins the editor encoding to UTF-8: whatever encoding is requested, the superclass receives UTF-8
 * with the caller's overwrite flag.
 */
package com.ez.mainframe.editors;

import org.eclipse.ui.editors.text.DefaultEncodingSupport;

public class EZEncodingSupport extends DefaultEncodingSupport
{
  /**
   * @param encoding
   * @param overwrite
   * @see org.eclipse.ui.editors.text.DefaultEncodingSupport#setEncoding(java.lang.String, boolean)
   */
  @Override
  protected void setEncoding(String encoding, boolean overwrite)
  {
    super.setEncoding("UTF-8", overwrite);
  }
}
