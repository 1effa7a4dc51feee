package com.ez.mainframe.editors;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.Token;

/**
 * Matches a run of characters by column, not content. UNDEFINED (-1) leaves a bound open.
 */
public class PositionalRule implements IRule
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Holdings\n5737-B16\n" +
                "\u00a9 Copyright Acme Holdings 2003, 2016.\n"
                + "US Government Users Restricted Rights - Use, duplication or disclosure\n"
                + "restricted by GSA ADP Schedule Contract with Acme Holdings.\n\n";
     
   /** Rule's token */
   protected IToken fToken;

   /** Position to lookup */
   protected int fStartPos = UNDEFINED;

   protected int fEndPos   = UNDEFINED;
   protected static final int UNDEFINED = -1;

   /**
    * Create a new PositionalRule object.
    *
    * @param token The rule token
    * @param startPos The start position to lookup
    * @param endPos The end position to lookup
    */
   public PositionalRule(IToken token, int startPos, int endPos)
   {
      Assert.isNotNull(token);
      fToken = token;

      fStartPos = startPos;
      fEndPos   = endPos;
   }

   /*
    * (non-Javadoc)
    * 
    * @see org.eclipse.jface.text.rules.IRule#evaluate(org.eclipse.jface.text.rules.ICharacterScanner)
    */
   public IToken evaluate(ICharacterScanner scanner)
   {
      int column;         
      int startColumn;

      // first advance the scanner
      int c = scanner.read();

      column = scanner.getColumn();
      startColumn = column;

      // then test the range, up to the end of the input
      while (c != ICharacterScanner.EOF &&
             (fStartPos == UNDEFINED || fStartPos < column ) &&
             (fEndPos  == UNDEFINED || fEndPos >= column)) 
      {
        // advance the scanner while we are inside the given column range
        c = scanner.read();
        column = scanner.getColumn();
      }

      // Puts back the character that left the range, or the end of input. When the loop never ran,
      // this undoes the first read, so UNDEFINED leaves the scanner where it started.
      scanner.unread();
     
      if (startColumn != column)
         return fToken;
      else
         return Token.UNDEFINED;
   }
}
