/*
 * Word tables read by the JCLCodeScanner constructor. OPERATORS go to the operator rule, while
 * KEYWORDS and PARAMS go to the shared word rule with the bold keyword token and the param token
 * respectively.
 */
package com.ez.mainframe.editors.jcl;

public class JCLSyntax {

    public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$ 
            "Licensed Materials - Property of Sample Vendor\n" + //$NON-NLS-1$ 
            "5737-B16\n" + //$NON-NLS-1$ 
            "© Copyright Sample Vendor Inc. 2003, 2016.\n" + //$NON-NLS-1$ 
            "US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$ 
            "restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n"; //$NON-NLS-1$ 

    public static String[] OPERATORS = { "=", ":=", ">", "<", "<>", ">=", "<=", "*", "/", "+", "-", ",", "EQ", "GT",
            "LT", "NE", "GE", "LE" };
    /**
     * KEYWORDS and PARAMS have no word in common, so each of these words is mapped to exactly one
     * of the two tokens.
     */
    public static String[] KEYWORDS = { "COND", "DD", "EXEC", "END", "JOB", "JOBLIB", "JOBPARM", "PGM", "PROC", "SORT",
            "STEPLIB" };
    public static String[] PARAMS = { "CLASS", "DCB", "DEST", "DISP", "DSN", "DUMMY", "FIELDS", "FORMAT", "FREE",
            "INCLUDE", "LENGTH", "MSGCLASS", "NAME", "ORDER", "OUTPUT", "PASSWORD", "PARM", "RECORD", "REGION", "ROOM",
            "SIZE", "SPACE", "SUBSYS", "SYSIN", "SYSOUT", "TYPE", "USER", "UNIT", "VOL", "WRITER", "FORMS" };
}
