package com.ez.workspace.analysis;

import com.ez.internal.analysis.config.inputs.EZObjectType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for a platform analysis. The real analyses run on the platform's server; this one
 * reports the inputs it was given, to the log and to standard output.
 */
public class EZAnalysis
{
  private static final Logger L = LoggerFactory.getLogger(EZAnalysis.class);

  private final String name;

  private final Map<String, Object> context = new HashMap<>();

  public EZAnalysis(String name)
  {
    this.name = name;
  }

  public void addContextValue(String key, Object value)
  {
    context.put(key, value);
  }

  @SuppressWarnings("unchecked")
  public void execute()
  {
    List<EZObjectType> inputs = (List<EZObjectType>) context.get("input_list");
    for (EZObjectType input : inputs)
    {
      String report = name + " on " + input.getEntID();
      L.info(report);
      System.out.println(report);
    }
  }
}
