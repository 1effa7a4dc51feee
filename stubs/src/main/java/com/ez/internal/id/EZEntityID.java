package com.ez.internal.id;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the platform's entity identifier: the list of segments that name an entity.
 */
public class EZEntityID
{
  private final List<Object> segments = new ArrayList<>();

  public void addSegment(Object segment)
  {
    segments.add(segment);
  }

  @Override
  public String toString()
  {
    return segments.toString();
  }
}
