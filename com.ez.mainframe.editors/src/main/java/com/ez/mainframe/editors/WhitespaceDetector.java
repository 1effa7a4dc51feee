/*
 * Tells WhitespaceRule which characters separate tokens: space, tab, line feed and carriage
 * return.
 */
package com.ez.mainframe.editors;

import org.eclipse.jface.text.rules.IWhitespaceDetector;

/**
 * Spaces, tabs and line ends.
 */
public class WhitespaceDetector implements IWhitespaceDetector
{
  public boolean isWhitespace(char c)
  {
    return c == ' ' || c == '\t' || c == '\n' || c == '\r';
  }
}
