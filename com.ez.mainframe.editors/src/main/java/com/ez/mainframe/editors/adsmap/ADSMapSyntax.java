package com.ez.mainframe.editors.adsmap;

/**
 * Syntax elements for ADS map files
 * 
 * 
 */
public class ADSMapSyntax
{
	//<OPERATORS>

	public static String[] OPERATORS =
	{ "=", ":=", ">", "<", "<>", ">=", "<=", "*", "/", "+", "-", ",","EQ", "GT", "LT", "NE", "GE", "LE" };

	//</OPERATORS>

	
	//<KEYWORDS>

	public static String[] KEYWORDS =
	{ "PANEL", "MAP", "PFLD", "MFLD", "DFLD", "VERSION", "VER", "DEVICES", "ATTRIBUTES", "EXTERNAL", "MESSAGE", "PICTURE", 
		"FOR", "INPUT", "JUSTIFY", "LEFT", "PAD", "RIGHT", "LENGTH", "LITERAL", "DELIMIT", "SKIP", "NODELIMIT",
		"AT", "OF", "IS", "WITH", "WIDTH", "BLANK", "WHEN", "ZERO", "USING", "CURSOR", "VALUE"};

	//</KEYWORDS> 
}
