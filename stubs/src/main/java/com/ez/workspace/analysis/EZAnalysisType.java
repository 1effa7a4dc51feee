package com.ez.workspace.analysis;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Stand-in for a kind of platform analysis.
 */
public class EZAnalysisType
{
  private final String name;

  public EZAnalysisType(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  /**
   * @return no icon: the stand-in has none
   */
  public ImageDescriptor getIconDescriptor()
  {
    return null;
  }

  public EZAnalysis getImplementorInstance()
  {
    return new EZAnalysis(name);
  }
}
