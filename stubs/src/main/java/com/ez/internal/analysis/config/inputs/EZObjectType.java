package com.ez.internal.analysis.config.inputs;

import com.ez.internal.id.EZEntityID;

/**
 * Stand-in for the platform's analysis input: a kind of object and the entity it stands for.
 */
public class EZObjectType
{
  private EZEntityID entID;

  public EZEntityID getEntID()
  {
    return entID;
  }

  public void setEntID(EZEntityID entID)
  {
    this.entID = entID;
  }
}
