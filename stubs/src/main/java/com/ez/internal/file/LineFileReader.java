package com.ez.internal.file;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.TreeMap;

/**
 * Stand-in for the platform's line reader: reads single lines of a large file without loading
 * it whole. The line index maps each 0-based line index to {byte offset, byte length, character
 * offset, character length} of the line without its terminator; it can be handed to a later
 * reader of the same file so that the file is scanned only once.
 */
public class LineFileReader implements Closeable
{
  private static final int BYTE_OFFSET = 0;

  private static final int BYTE_LENGTH = 1;

  private static final int CHAR_OFFSET = 2;

  private static final int CHAR_LENGTH = 3;

  private final Charset charset;

  private final TreeMap<Long, Long[]> lineIndexes;

  private final RandomAccessFile file;

  public LineFileReader(File file, Charset charset) throws IOException
  {
    this(file, null, charset);
  }

  /**
   * @param lineIndexes the index of an earlier reader of this file, or null to build it
   */
  public LineFileReader(File file, TreeMap<Long, Long[]> lineIndexes, Charset charset) throws IOException
  {
    this.charset = charset;
    this.lineIndexes = lineIndexes != null ? lineIndexes : index(file, charset);
    this.file = new RandomAccessFile(file, "r");
  }

  private static TreeMap<Long, Long[]> index(File file, Charset charset) throws IOException
  {
    TreeMap<Long, Long[]> lines = new TreeMap<>();
    try (Reader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset)))
    {
      StringBuilder line = new StringBuilder();
      long byteOffset = 0;
      long charOffset = 0;
      int c;
      do
      {
        c = in.read();
        if (c != '\n' && c != -1)
        {
          line.append((char) c);
          continue;
        }
        if (c == -1 && line.length() == 0)
        {
          break;
        }
        String terminator = c == -1 ? "" : "\n";
        if (line.length() > 0 && line.charAt(line.length() - 1) == '\r')
        {
          line.setLength(line.length() - 1);
          terminator = "\r" + terminator;
        }
        long byteLength = line.toString().getBytes(charset).length;
        lines.put((long) lines.size(), new Long[] { byteOffset, byteLength, charOffset, (long) line.length() });
        byteOffset += byteLength + terminator.getBytes(charset).length;
        charOffset += line.length() + terminator.length();
        line.setLength(0);
      }
      while (c != -1);
    }
    return lines;
  }

  public TreeMap<Long, Long[]> getLineIndexes()
  {
    return lineIndexes;
  }

  public long getLineCount()
  {
    return lineIndexes.size();
  }

  /**
   * @return {line text, line index}
   */
  public Object[] getLine(long index) throws IOException
  {
    Long[] line = lineIndexes.get(index);
    byte[] bytes = new byte[line[BYTE_LENGTH].intValue()];
    file.seek(line[BYTE_OFFSET]);
    file.readFully(bytes);
    return new Object[] { new String(bytes, charset), index };
  }

  /**
   * @return {line text, line index} of the line that holds the character at charOffset (a line
   *         terminator belongs to its line), or null past the end of the file
   */
  public Object[] getLineOfChar(long charOffset) throws IOException
  {
    long low = 0;
    long high = lineIndexes.size() - 1;
    while (low <= high)
    {
      long middle = (low + high) >>> 1;
      if (lineIndexes.get(middle)[CHAR_OFFSET] > charOffset)
      {
        high = middle - 1;
      }
      else
      {
        low = middle + 1;
      }
    }
    // high is now the last line that starts at or before charOffset
    if (high < 0 || (high == lineIndexes.size() - 1
        && charOffset > lineIndexes.get(high)[CHAR_OFFSET] + lineIndexes.get(high)[CHAR_LENGTH]))
    {
      return null;
    }
    return getLine(high);
  }

  @Override
  public void close() throws IOException
  {
    file.close();
  }
}
