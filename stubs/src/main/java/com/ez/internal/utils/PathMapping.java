package com.ez.internal.utils;

/**
 * Stand-in for the platform's path mapping. No mapping is configured here, so a path stays as it
 * is given.
 */
public class PathMapping
{
  public static String convertFromMapped(String path)
  {
    return path;
  }
}
