package com.ibm.ad.oauth2.model;

/**
 * Stand-in for the file service's response: holds the text of the file that was asked for.
 */
public class HttpResponseConsumer
{
  private final String content;

  public HttpResponseConsumer(String content)
  {
    this.content = content;
  }

  public String getContent()
  {
    return content;
  }
}
