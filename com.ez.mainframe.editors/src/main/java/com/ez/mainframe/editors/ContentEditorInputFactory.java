/*
 * Saves a ContentEditorInput's text, project, path, file name, tooltip and two expansion flags
 * into a memento under fixed keys, and rebuilds an input from such a memento.
 * ContentEditorInput.saveState delegates here and its getFactoryId returns ID, so the keys written
 * in saveState must match those read in createElement.
 */
package com.ez.mainframe.editors;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.IElementFactory;
import org.eclipse.ui.IMemento;

public class ContentEditorInputFactory implements IElementFactory
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Holdings\n5737-B16\n" +
                "\u00a9 Copyright Acme Holdings 2003, 2021.\n"
                + "US Government Users Restricted Rights - Use, duplication or disclosure\n"
                + "restricted by GSA ADP Schedule Contract with Acme Holdings.\n\n";
  
  private static final String FILE_NAME = "FILE_NAME";
  
  private static final String FILE_PATH = "FILE_PATH";
  
  private static final String INPUT_CONTENT = "INPUT_CONTENT";
  
  private static final String PROJECT_NAME = "PROJECT_NAME";
  
  private static final String TOOLTIP = "TOOLTIP_TEXT";
  
  private static final String IS_EXPANDED_FILE = "isExpanded";
  
  private static final String HAS_EXPANDED_FILE = "hasExpanded";
    
  static final String ID = "com.ez.mainframe.editors.ContentEditorInputFactory"; //$NON-NLS-1$
  
  /**
   * Stores the state of the given input into the memento.
   */
  static void saveState(IMemento memento, ContentEditorInput input)
  {
    String content = input.getInputString();
    memento.putString(INPUT_CONTENT, content);
    memento.putString(PROJECT_NAME, input.getProject());
    memento.putString(FILE_PATH, input.getPath());
    memento.putString(FILE_NAME, input.getFileName());
    // getToolTipText falls back to the path when no tooltip was set, so a restored input carries
    // the path as its tooltip.
    memento.putString(TOOLTIP, input.getToolTipText());
    memento.putBoolean(HAS_EXPANDED_FILE, input.hasExpandedFile());
    memento.putBoolean(IS_EXPANDED_FILE, input.isExpandedSource());
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.IElementFactory#createElement(org.eclipse.ui.IMemento)
   */
  public IAdaptable createElement(IMemento memento)
  {
    String contentString = memento.getString(INPUT_CONTENT);
    // With no stored content there is nothing to show, so no element is created.
    if (contentString == null)
    {
      return null;
    }

    ContentEditorInput cei = new ContentEditorInput(contentString);
    
    // Argument order follows the indices setInfo reads: project, path, name, tooltip, then
    // hasExpandedFile and isExpanded as "true"/"false" strings parsed with Boolean.valueOf.
    cei.setInfo(memento.getString(PROJECT_NAME),
                memento.getString(FILE_PATH),
                memento.getString(FILE_NAME),
                memento.getString(TOOLTIP),
                memento.getBoolean(HAS_EXPANDED_FILE).toString(),
                memento.getBoolean(IS_EXPANDED_FILE).toString());
    
    return cei;
  }
}
