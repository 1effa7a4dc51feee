package com.ez.workspace.model.segments;

/**
 * Stand-in for the entity segment of lines selected in a COBOL source.
 */
public class EZCobolSrcSelectionSg
{
  private final String path;

  private final int startLine;

  private final int endLine;

  private final String text;

  public EZCobolSrcSelectionSg(String path, int startLine, int endLine, String text)
  {
    this.path = path;
    this.startLine = startLine;
    this.endLine = endLine;
    this.text = text;
  }

  @Override
  public String toString()
  {
    return "COBOL selection " + path + " lines " + startLine + "-" + endLine + " text [" + text + "]";
  }
}
