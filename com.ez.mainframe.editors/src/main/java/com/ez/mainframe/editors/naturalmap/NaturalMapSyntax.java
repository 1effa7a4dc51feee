/*
 * Holds the word lists NaturalMapCodeScanner matches: operators go to its operator rule and
 * keywords to its bold keyword rule.
 */
package com.ez.mainframe.editors.naturalmap;

/**
 * NaturalMapSyntax
 * 
 * 
 */

public class NaturalMapSyntax {
	
	public static String [] OPERATORS = {"=", ":=", ">", "<", "<>", ">=", "<=", "*", "/", "+", "-", ","};
			
	/**
	 * Keyword list that NaturalMapConfiguration passes to the scanner.
	 */
	public static String [] KEYWORDS = { "DEFINE",
			"DATA",
			"PARAMETER",
			"INPUT", 
			"END-DEFINE",
			"FORMAT",
			"SET",
			"IF",
			"ENDIF", 
			"ESCAPE", 
			"ROUTINE", 
			"RULEVAR", 
			"INCDIC",
			"INCDIR",
			"LOCAL",
			"END",
			"INIT",
			"KEY",
			"END-IF",	
	};
}
