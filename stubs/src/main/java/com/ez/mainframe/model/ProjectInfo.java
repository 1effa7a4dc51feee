package com.ez.mainframe.model;

/**
 * Stand-in for the platform's project description.
 */
public class ProjectInfo
{
  private final String name;

  private final boolean eclipse;

  public ProjectInfo(String name, boolean eclipse)
  {
    this.name = name;
    this.eclipse = eclipse;
  }

  public String getName()
  {
    return name;
  }

  /**
   * @return whether this is a plain Eclipse project rather than an analysis project
   */
  public boolean isEclipse()
  {
    return eclipse;
  }
}
