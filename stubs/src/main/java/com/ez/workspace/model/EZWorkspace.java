package com.ez.workspace.model;

import com.ez.internal.analysis.config.inputs.EZCobolSrcSelectionType;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.workspace.analysis.EZAnalysisType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the platform's workspace. It offers one analysis, for COBOL source selections.
 */
public class EZWorkspace
{
  private static final EZWorkspace INSTANCE = new EZWorkspace();

  public static EZWorkspace getInstance()
  {
    return INSTANCE;
  }

  /**
   * @return the analysis types that take the given kind of input
   */
  public List<EZAnalysisType> getSpecificAnalysisType(EZObjectType objectType)
  {
    List<EZAnalysisType> types = new ArrayList<>();
    if (objectType instanceof EZCobolSrcSelectionType)
    {
      types.add(new EZAnalysisType("Analyze COBOL Selection"));
    }
    return types;
  }
}
