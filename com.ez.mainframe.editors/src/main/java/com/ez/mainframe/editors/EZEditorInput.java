/*
 * Wraps a file store as an editor input that also carries a project name and two expansion flags.
 * getName decorates the title through EZEditor.getExpandedSourceName only when the input was built
 * as expanded, and getFileName returns that same decorated name. getPath comes from the store's
 * URI, which EZEditor reads as its source path.
 */
package com.ez.mainframe.editors;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.ui.ide.FileStoreEditorInput;

public class EZEditorInput extends FileStoreEditorInput implements IEditorMetadata
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Holdings\n5737-B16\n" +
                "\u00a9 Copyright Acme Holdings 2003, 2019.\n"
                + "US Government Users Restricted Rights - Use, duplication or disclosure\n"
                + "restricted by GSA ADP Schedule Contract with Acme Holdings.\n\n";
  
  private String projectName;

  // hava a specail case for expanded sources
  private boolean isExpandedSource = false;

  private boolean hasExpandedFile = false;

  public EZEditorInput(IFileStore fileStore)
  {
    this(fileStore, false);
  }

  public EZEditorInput(IFileStore fileStore, boolean isExpandedSource)
  {
    super(fileStore);

    this.isExpandedSource = isExpandedSource;
  }
  
  /**
   * 
   * @return
   *    The value for this will be put also as editor title
   */
  @Override
  public String getName()
  {
    String name = super.getName();
    String sourcePath = getPath();
    
    // Besides the constructor flag, the title changes only when the parent folder matches
    // EXPANDED_SOURCE_FOLDER ignoring case; otherwise the plain store name is kept.
    if (isExpandedSource && sourcePath != null)
    {
      // check if this is expanded source name
      name = EZEditor.getExpandedSourceName(name, sourcePath);
    }
    
    return name;
  }

  /**
   * @return
   *    {@inheritDoc}
   * 
   */
  @Override
  public String getFileName()
  {
    return this.getName();
  }

  /**
   * @return
   *    {@inheritDoc}
   * 
   */
  @Override
  public String getPath()
  {
    return super.getURI().getPath();
  }

  /**
   * @return
   *    {@inheritDoc}
   * 
   */
  @Override
  public String getProject()
  {
    return this.projectName;
  }
  
  /**
   * @return
   *    {@inheritDoc}
   * 
   */
  public boolean isExpandedSource()
  {
    return this.isExpandedSource;
  }

  /**
   * @param info
   *    {@inheritDoc}
   * 
   */
  @Override
  public void setInfo(String... info)
  {
    // Only the first element is used, so at least one is required.
    this.projectName = info[0];
  }

	/**
	 * @param hasExpandedSrc
	 */
	@Override
	public void hasExpanded(boolean hasExpandedSrc)
	{
	  // EZEditor reads this flag to enable its view-expanded-source action.
	  this.hasExpandedFile  = hasExpandedSrc;
	}

	/**
   * @return
   *    {@inheritDoc}
   * 
   */
  @Override
  public boolean hasExpandedFile()
  {
    return this.hasExpandedFile;
  }
}
