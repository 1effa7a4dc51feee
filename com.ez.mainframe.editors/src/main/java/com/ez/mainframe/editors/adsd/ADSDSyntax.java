/*
 * Holds the word lists the ADSD scanner highlights: OPERATORS feed its operator rule, and KEYWORDS
 * are passed in by the configuration for its keyword rule.
 */
package com.ez.mainframe.editors.adsd;

public class ADSDSyntax {

	public static String[] OPERATORS = { "=", ":=", ">", "<", "<>", ">=", "<=", "*", "/", "+", "-", "," };

	public static String[] KEYWORDS = { "PUBLIC", "ACCESS", "IS", "ALLOWED", "FOR", "ALL", "DENIED", "NONE",
			"SEQUENCE", "FROM", "MODULE", "USED", "VERSION", "LANGUAGE", "DIALOG", "PROCESS", "RECORD", "TEXT",
			"COPIED", "AREA", "READIED", "UPDATE", "RETRIEVAL", "TIMES", "BIND", "OBTAIN", "MODIFY", "STORE",
			"FIND", "OPTION", "SUBSCHEMA", "SCHEMA", "SET", "DC", "ADS", "CONCURRENT", "ENABLED", "NONRESIDENT",
			"PROTECT", "OVERLAYABLE", "REENTRANT", "REUSABLE", "NOSAVEAREA",};

}
