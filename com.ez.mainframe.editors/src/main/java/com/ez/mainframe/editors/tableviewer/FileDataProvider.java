package com.ez.mainframe.editors.tableviewer;

import com.ez.internal.file.LineFileReader;
import com.ez.mainframe.editors.EZEditorUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.TreeMap;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.nebula.widgets.nattable.data.IDataProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileDataProvider implements IDataProvider
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Labs\n5737-B16\n\u00a9 Copyright Northwind Labs 2003, 2025.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Northwind Labs.\n\n";

  private static final Logger L = LoggerFactory.getLogger(FileDataProvider.class);

  private File file;
  /**
   * Line index map shared by all queries; it is null when the constructor's read fails and after
   * clearLineIndexes.
   */
  private TreeMap<Long, Long[]> lineIndexes;

  public FileDataProvider(File file)
  {
    LineFileReader lineFileReader = null;
    try
    {
      // A missing file is replaced by a temp file from EZEditorUtil, which is deleted when the JVM
      // exits. When that fails the missing file stays, and reading it finds no lines.
      this.file = file;
      if(!file.exists())
      {
        File tempFile = EZEditorUtil.createTempFile(file);
        this.file = tempFile;
        tempFile.deleteOnExit();
      }

      // The charset comes from the workspace's default encoding and is looked up again on every
      // read.
      lineFileReader = new LineFileReader(this.file, Charset.forName(ResourcesPlugin.getEncoding()));
      lineIndexes = lineFileReader.getLineIndexes();
    }
    catch(Exception e)
    {
      // Any exception is logged and swallowed here, leaving lineIndexes null; the queries below
      // then pass null to the reader.
      L.error("Error while opening/reading file {}: ", file.getAbsolutePath(), e);
    }
    finally
    {
      if(lineFileReader != null)
      {
        try
        {
          lineFileReader.close();
        }
        catch(IOException e)
        {
          L.error("Error while closing file {}: ", file.getAbsolutePath(), e);
        }
      }
    }
  }

  public Object getDataValue(int columnIndex, int rowIndex)
  {
    Object returnValue = null;

    LineFileReader lineFileReader = null;
    try
    {
      lineFileReader = new LineFileReader(this.file, this.lineIndexes, Charset.forName(ResourcesPlugin.getEncoding()));
      this.lineIndexes = lineFileReader.getLineIndexes();
      // A row past the reader's line count yields null instead of an error.
      if(rowIndex < lineFileReader.getLineCount())
      {
        // The first element of the line record is the cell value; columnIndex is ignored because
        // there is one column.
        returnValue = lineFileReader.getLine(rowIndex)[0];
      }
    }
    catch(IOException e)
    {
      L.error("Error while opening/reading file {}: ", file.getAbsolutePath(), e);
    }
    finally
    {
      if(lineFileReader != null)
      {
        try
        {
          lineFileReader.close();
        }
        catch(IOException e)
        {
          L.error("Error while closing file {}: ", file.getAbsolutePath(), e);
        }
      }
    }

    return returnValue;
  }

  /**
   * Edits are dropped, so the table can't change the file through this provider.
   */
  public void setDataValue(int columnIndex, int rowIndex, Object newValue)
  {

  }

  public int getColumnCount()
  {
    return 1;
  }

  @Override
  public int getRowCount()
  {
    int count = 0;
    LineFileReader lineFileReader = null;
    try
    {
      lineFileReader = new LineFileReader(this.file, this.lineIndexes, Charset.forName(ResourcesPlugin.getEncoding()));
      this.lineIndexes = lineFileReader.getLineIndexes();
      // intValue keeps only the low 32 bits of the long count, so counts above Integer.MAX_VALUE
      // don't come out as they are.
      count = Long.valueOf(lineFileReader.getLineCount()).intValue();
    }
    catch(IOException e)
    {
      L.error("Error while opening/reading file {}: ", file.getAbsolutePath(), e);
    }
    finally
    {
      if(lineFileReader != null)
      {
        try
        {
          lineFileReader.close();
        }
        catch(IOException e)
        {
          L.error("Error while closing file {}: ", file.getAbsolutePath(), e);
        }
      }
    }
    return count;
  }

  public int getLineNumberForCharOffset(int charIdx)
  {
    int lineNumber = 0;
    Object[] lineInfo = null;
    LineFileReader lineFileReader = null;
    try
    {
      lineFileReader = new LineFileReader(this.file, this.lineIndexes, Charset.forName(ResourcesPlugin.getEncoding()));
      this.lineIndexes = lineFileReader.getLineIndexes();
      lineInfo = lineFileReader.getLineOfChar(charIdx);
      if(lineInfo != null && lineInfo[1] != null)
      {
        lineNumber = ((Long)lineInfo[1]).intValue() + 1;
      }
    }
    catch(IOException e)
    {
      L.error("Error while opening/reading file {}: ", file.getAbsolutePath(), e);
    }
    finally
    {
      if(lineFileReader != null)
      {
        try
        {
          lineFileReader.close();
        }
        catch(IOException e)
        {
          L.error("Error while closing file {}: ", file.getAbsolutePath(), e);
        }
      }
    }
    return lineNumber;
  }

  public void clearLineIndexes()
  {
    if(this.lineIndexes != null)
    {
      this.lineIndexes.clear();
      this.lineIndexes = null;
    }
  }

}
