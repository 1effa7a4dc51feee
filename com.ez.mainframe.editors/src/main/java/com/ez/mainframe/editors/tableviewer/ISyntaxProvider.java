package com.ez.mainframe.editors.tableviewer;

/**
 * Represents a way to provide syntax for each character in a line of a table.
 * 
 *
 */
public interface ISyntaxProvider 
{
  /**
   * Takes one line's text and returns its styled runs in order.
   */
  ISyntaxElement[] getSyntax(String text);
}
