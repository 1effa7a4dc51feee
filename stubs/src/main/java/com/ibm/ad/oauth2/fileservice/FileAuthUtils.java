package com.ibm.ad.oauth2.fileservice;

import com.ibm.ad.oauth2.model.HttpResponseConsumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the OAuth2 file service. It serves the files under the folder named by the system
 * property {@value #ROOT_PROPERTY} (default: the file system root), at the path asked for.
 */
public class FileAuthUtils
{
  public static final String ROOT_PROPERTY = "ez.fileservice.root";

  /**
   * @return the text of the file at path below the served folder
   * @throws FileNotFoundException when no such file is served
   */
  public static HttpResponseConsumer getFileContent(String path) throws IOException
  {
    File file = new File(System.getProperty(ROOT_PROPERTY, "/"), path);
    if (!file.isFile())
    {
      throw new FileNotFoundException("The file service has no file " + path);
    }
    return new HttpResponseConsumer(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
  }
}
