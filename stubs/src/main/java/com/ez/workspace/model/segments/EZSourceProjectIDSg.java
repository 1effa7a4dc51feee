package com.ez.workspace.model.segments;

import com.ez.mainframe.model.ProjectInfo;

/**
 * Stand-in for the entity segment that names the project of a source.
 */
public class EZSourceProjectIDSg
{
  private final ProjectInfo project;

  public EZSourceProjectIDSg(ProjectInfo project)
  {
    this.project = project;
  }

  @Override
  public String toString()
  {
    return "project " + project.getName();
  }
}
