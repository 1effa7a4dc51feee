package com.ez.mainframe.editors;

/**
 * Jump target for parts that are not an EZEditor. bounds holds start line, start column, end line
 * and end column, all 1-based.
 */
public interface IEZSourceViewer
{
  /**
   * Jump to
   * @param bounds
   */
  void jumpTo(int[] bounds);
  
  void jumpTo(int topLine);
}
