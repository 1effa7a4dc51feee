/*
 * Word lists for BMS coloring: BMSCodeScanner adds OPERATORS to its operator rule, and
 * BMSConfiguration passes KEYWORDS as the keyword list.
 */
package com.ez.mainframe.editors.bms;

public class BMSSyntax {

	// operators (in parameter list)
	public static String[] OPERATORS = new String[] {"=", ":=", ">", "<", "<>", ">=", "<=", "*", "/", "+", "-", ","};
	
	// keywords
	public static String[] KEYWORDS = new String[] {"DFHMSD", "DFHMDI", "DFHMDF", "DFHMSD", "END",
													"TYPE", "MODE", "LANG", "STORAGE", "TIOAPFX", "SIZE",
													"CTRL", "POS", "ATTRB", "LENGTH", "INITIAL"};
	

}
