/*
 * Editor for SCL sources that reuses EZEditor and plugs in SCLConfiguration for colouring.
 */
package com.ez.mainframe.editors.scl;

import com.ez.mainframe.editors.EZEditor;

/**
 * SCL editor implementation
 *
 */
public class SCLEditor extends EZEditor 
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Labs\n5737-B16\n\u00a9 Copyright Northwind Labs 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Northwind Labs.\n\n";
  public static String SCL_EDITOR_ID = "editor.id.scl";  
  
  public SCLEditor()
  {
    super();
    // colorManager is the field inherited from EZEditor, read after super() has run.
    setSourceViewerConfiguration(new SCLConfiguration(colorManager));
  }

  @Override
  protected String getEditorId()
  {
    // SCL_EDITOR_ID is not final, so this returns whatever the static field holds at call time.
    return SCL_EDITOR_ID;
  }  
  
}
