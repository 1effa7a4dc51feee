package com.ez.mainframe.editors;

import com.ibm.ad.oauth2.fileservice.FileAuthUtils;
import com.ibm.ad.oauth2.model.HttpResponseConsumer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.eclipse.ui.IEditorPart;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility methods for handling the EZ Editor tasks
 */
public class EZEditorUtil
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Holdings\n5737-B16\n" +
                "\u00a9 Copyright Acme Holdings 2003, 2016.\n"
                + "US Government Users Restricted Rights - Use, duplication or disclosure\n"
                + "restricted by GSA ADP Schedule Contract with Acme Holdings.\n\n";

  private static final Logger L = LoggerFactory.getLogger(EZEditorUtil.class);
  
  /**
   * Key used for for accessing workspace projects in context
   */
  public static final String CONTEXT_PROJECTS = "context_project";

  /**
   * Key used for for accessing file path in context
   */
  public static final String CONTEXT_PATH = "context file path";
  
  /**
   * Scroll the editor to position specified by bounds parameter
   * 
   * @param part
   * @param bounds array that specifies start line, start column and end line , end column
   */
  public static void jumpTo(IEditorPart part, int[] bounds)
  {
    // Null or empty bounds do nothing, so setJumpTo always gets a first element.
    if (bounds == null || bounds.length <=0)
      return;
    
    if (part instanceof EZEditor)
    {
      // Relies on the editor having created its part control, which registers this action.
      EZEditor.CustomScrollLinesAction scrollAction = (EZEditor.CustomScrollLinesAction)((EZEditor)part).getAction(EZEditor.CustomScrollLinesAction.ACTION_ID);
      scrollAction.setJumpTo(bounds);
      scrollAction.run();
    }
    else if (part instanceof IEZSourceViewer)
    {
      ((IEZSourceViewer)part).jumpTo(bounds);
    }
  }
  
  /**
   * Create a temporary file (&lt;ORIGINAL_NAME&gt;.tmp) from the specified
   * <b>file</b>
   * 
   * @param file
   * @return java.io.File
   * @throws Exception
   * @see {@link Path}
   */
  public static File createTempFile(File file) throws Exception
  {
    Path tempPath = null;
    try
    {
			// Content is fetched through FileAuthUtils by the file's path, not read from local
			// disk.
			HttpResponseConsumer consumer = FileAuthUtils.getFileContent(file
					.getPath());
      String content = consumer.getContent();

      // The file name is used as the prefix. A.cbl becomes A.cbl followed by random digits and
      // .tmp, in the default temp folder. The file is left for the caller to delete.
      tempPath = Files.createTempFile(file.getName(),
          ".tmp");
      // Text is written in the platform default charset.
      Files.write(tempPath, content.getBytes(),
          StandardOpenOption.WRITE);
      return tempPath.toFile();
    }
    catch (Exception e)
    {
      // Logged with the file name, then the same exception is thrown on.
      L.error(String.format("Cannot create a .tmp file associated with %s. Please check the error %s",
          file.getName(), e.getMessage()));
      throw e;
    }

  }

}
