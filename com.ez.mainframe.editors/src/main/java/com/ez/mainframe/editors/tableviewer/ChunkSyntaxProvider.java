package com.ez.mainframe.editors.tableviewer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.nebula.widgets.nattable.style.CellStyleAttributes;
import org.eclipse.nebula.widgets.nattable.style.IStyle;
import org.eclipse.nebula.widgets.nattable.style.Style;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

/**
 * Group syntax elements, based on style. For instance keywords, comments, etc.
 * 
 */
public abstract class ChunkSyntaxProvider implements ISyntaxProvider
{
  /**
   * Double-brace initialization gives each provider its own set. Entries are upper case, and
   * HashSet lookup is case-sensitive.
   */
  Set<String> commands = new HashSet<String>() 
  {
    {
      add("INSERT");
      add("USE");
      add("DELETE");
      add("FOR");
      add("COMPILE");
      add("SET-DATE-AND-TIME");
    }
  };
  
  /**
   * Keys are style categories an implementation can look up. The values are SWT system colors,
   * which belong to the Display and must not be disposed.
   */
  Map<String, Color> colors = new HashMap<String, Color>() 
  {
    {
      put("command", Display.getDefault().getSystemColor(SWT.COLOR_BLUE));
      put("property", Display.getDefault().getSystemColor(SWT.COLOR_DARK_GREEN));
      put("name", Display.getDefault().getSystemColor(SWT.COLOR_MAGENTA));
      put("module", Display.getDefault().getSystemColor(SWT.COLOR_DARK_CYAN));
      put("comment", Display.getDefault().getSystemColor(SWT.COLOR_DARK_YELLOW));
    }
  };
  
 
    @Override
    public ISyntaxElement[] getSyntax(String text) 
    {
      List<ISyntaxElement> elements = new ArrayList<>();
      List<Chunk> chunks = chunkify(text);
      
      // The column passed on is the chunk's index, not its character offset; chunk.pos holds the
      // offset.
      int idx = 0;
      // A one-element array lets describeChunk carry state from one chunk to the next. It starts
      // at 0 on every call, so no state carries between lines.
      int[] state = new int[1];
      for (Chunk chunk : chunks)
      {
        // Exactly one element per chunk, in text order; empty text gives an empty array.
        elements.add(describeChunk(idx, chunk, state));
        idx ++;
      }
      
      return elements.toArray(new ISyntaxElement[0]);
    }
    
    /**
     * This is designed so one can provide an implementation to add styling information to a chunk of text
     * 
     * @param column
     * @param chunk
     * @param state This is a state variable that persists across each call of this method, allowing state management.
     *              For example if you are in a quoted string tracking the open quote.
     * @return
     */
    protected abstract ISyntaxElement describeChunk(int column, Chunk chunk, int[] state);

  
    /**
     * Transform a piece of text into a list of chunks. A chunk is a contiguous piece
     * of text containing all whitespace or no whitespace. This allows us to display
     * the whitespace.
     * 
     * @param text
     * @return
     */
    private List<Chunk> chunkify(String text) 
    {
      List<Chunk> chunks = new ArrayList<>();
      StringBuilder sb = new StringBuilder();
      
      int start = 0;
      // 0 means nothing read yet, 1 a whitespace run, 2 a non-whitespace run. A chunk is emitted
      // whenever the character class changes, so "ab  c" gives "ab"@0, "  "@2 and "c"@4.
      int state = 0;
      for (int i = 0; i < text.length(); i ++) {
        char c = text.charAt(i);
        boolean white = Character.isWhitespace(c);
        switch (state)
        {
        case 1:
          if (!white)
          {
            chunks.add(Chunk.make(sb.toString(), start));
            sb.delete(0, sb.length());            
            start = i;
          }
          break;
        case 2:
          if (white)
          {
            chunks.add(Chunk.make(sb.toString(), start));
            sb.delete(0, sb.length());            
            start = i;              
          }
        }
        
        state = (white) ? 1 : 2;
        sb.append(c);
      }
      
      // Flush the last run. An empty string yields no chunks.
      if (sb.length() != 0)
        chunks.add(Chunk.make(sb.toString(), start));
      
      return chunks;
    }
    
    public static class Chunk
    {
      public String text;
      public int pos;
      
      static Chunk make(String text, int pos)
      {
        Chunk c = new Chunk();
        c.text = text;
        c.pos = pos;
        
        return c;
      }
    }
    
    
    public static class SyntaxElement implements ISyntaxElement
    {
      private IStyle style;
      private String text;
      
      /**
       * The style has no attributes, so the table's default rendering applies.
       */
      public static ISyntaxElement createDefault(String text)
      {
        SyntaxElement se = new SyntaxElement();
        se.text = text;
        se.style = new Style();
        return se;
      }
      
      public static ISyntaxElement create(String text, Color color)
      {
        SyntaxElement se = new SyntaxElement();
        se.text = text;
        se.style = new Style();
        se.style.setAttributeValue(CellStyleAttributes.FOREGROUND_COLOR, color);
        
        return se;
      }
      
      @Override
      public IStyle getStyle()
      {
        return style;
      }

      @Override
      public String getText()
      {
        return text;
      }
    }
  }
