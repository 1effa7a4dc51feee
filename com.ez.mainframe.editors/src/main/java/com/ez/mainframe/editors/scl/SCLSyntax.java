/*
 * Holds the SCL operator and keyword lists as public static string arrays for other code to read;
 * nothing here builds or checks them.
 */
package com.ez.mainframe.editors.scl;

/**
 * Provides core SCL syntax collections. 
 */
public class SCLSyntax 
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Labs\n5737-B16\n\u00a9 Copyright Northwind Labs 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Northwind Labs.\n\n";

  /**
   * Multi-character operators sit beside their one-character prefixes, for example ":=" with "=",
   * and "<>" and "<=" with "<". The array isn't final, and any caller can change its contents.
   */
  public static String[] OPERATORS = new String[] {"=", ":=", ">", "<", "<>", ">=", "<=", "*", "/", "+", "-", "&", ","};

  /**
   * Keywords are upper case and in alphabetical order, from AFTER to WHILE.
   */
  public static String[] KEYWORDS = new String[] { "AFTER", "AND", "BEFORE", "BEGIN", "BIN", "BOOL", "BOUND", "BY", "CHARTOINT", "CLOCK",
                                                   "COUNT", "DIGITS" , "DO", "ELSE", "ELSF", "END", "ENDSWITH", "ENTER", "EQ", "EXT", "FALSE", "FI", "FILL",
                                                   "FIND", "FOR", "FROM", "GE", "GOTO", "GT", "HEX", "HEXTOCHAR", "IF", "INCLUDES", "INDEX", "INT", "IS",
                                                   "LE", "LENGTH", "LITERAL", "LT","MACBEGIN", "MACEND", "MACRO", "NE", "NEQ", "NIL", "NOT", "NUMERIC",
                                                   "OR", "PROC", "PROCBEGIN", "PROCEND", "REF", "REPEAT", "RESPONSE", "RETURN", "STARTSWITH", "STATUS",
                                                   "STINT", "STRING", "SUBSTR", "SUPERLITERAL", "SUPERSTRING", "SVAL", "SYSCALL", "THEN", "TO", "TRUE",
                                                   "UNLESS", "UNTIL", "VAL", "WHENEVER", "WHILE" };
}
