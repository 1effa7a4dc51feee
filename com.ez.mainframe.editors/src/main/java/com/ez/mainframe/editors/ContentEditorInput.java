package com.ez.mainframe.editors;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.IStorageEditorInput;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * To be used with the editor that open results
 */
public class ContentEditorInput implements IStorageEditorInput, IEditorMetadata, IPersistableElement
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Holdings\n5737-B16\n" +
                "\u00a9 Copyright Acme Holdings 2003, 2021.\n"
                + "US Government Users Restricted Rights - Use, duplication or disclosure\n"
                + "restricted by GSA ADP Schedule Contract with Acme Holdings.\n\n";

  private static final Logger L = LoggerFactory.getLogger(ContentEditorInput.class);
  
  /**
   * String that shows all the results about some kind of action
   */
  private String inputString;
  
  private String projectName;
  
  private String fileName;
  
  private String filePath;
  
  private String tooltip;
  
  private boolean isExpanded = false;

  private boolean hasExpandedFile = false;
  
  /**
   * The text is run through a UTF-8 encode and decode. Charset.encode replaces unpaired
   * surrogates, so the stored string always turns back into UTF-8 bytes in getStorage. A null
   * argument throws here.
   */
  public ContentEditorInput(final String inputString)
  {
    // be sure that inputString is has UTF-8 encoding
    ByteBuffer buffer = StandardCharsets.UTF_8.encode(inputString);
    this.inputString = StandardCharsets.UTF_8.decode(buffer).toString();
  }

  /**
   * The flag set here decides whether getName builds the expanded source title.
   */
  public ContentEditorInput(final String input, boolean isExpanded)
  {
    this(input);
    
    this.isExpanded = isExpanded;
  }

  /**
   * @return the inputString
   */
  public String getInputString()
  {
    return this.inputString;
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.IEditorInput#exists()
   */
  public boolean exists()
  {
    // Reports no backing resource. The workbench uses exists() to decide whether an input may
    // appear in the recently used file list.
    return false;
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.IEditorInput#getImageDescriptor()
   */
  public ImageDescriptor getImageDescriptor()
  {
    return null;
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.IEditorInput#getPersistable()
   */
  public IPersistableElement getPersistable()
  {
    // Returning this lets the workbench save the input through saveState and rebuild it with the
    // factory named by getFactoryId.
    return this;
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.IEditorInput#getAdapter(java.lang.Class)
   */
  public Object getAdapter(Class adapter)
  {
    return null;
  }

  /**
   * @return
   *    {@inheritDoc}
   * 
   */
  @Override
  public String getName()
  {
    String name = "";
    // The expanded title is built from fileName and filePath, which stay null until setInfo is
    // called.
    if (isExpanded)
    {
      name = EZEditor.getExpandedSourceName(fileName, filePath);
    }
    else
    {
      name = getFileName();
    }
    
    return name;
  }

  /**
   * @return
   *    {@inheritDoc}
   * 
   */
  @Override
  public String getToolTipText()
  {
    // Falls back to the path when setInfo gave no tooltip. Both are null before setInfo.
    return (tooltip != null? tooltip : getPath());
  }
  
  /**
   * @param o
   * @return
   *    {@inheritDoc}
   * 
   */
  @Override
  public boolean equals(Object o)
  {
    if (o == this){
      return true;
    }
    
    // Inputs count as equal when their paths match ignoring case and, for a non-null path, their
    // tooltips (the path where setInfo gave none) also match ignoring case. The content text is
    // not compared.
    if (o instanceof ContentEditorInput){
      ContentEditorInput input = (ContentEditorInput)o;
      
      boolean ret = false;
      if (this.getPath() == null){
        ret = (input.getPath() == null);
      }
      else{
      ret = this.getPath().equalsIgnoreCase(input.getPath()) &&
            this.getToolTipText().equalsIgnoreCase(input.getToolTipText());
      }
      return ret;
    }
    else{
      return false;
    }
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.IStorageEditorInput#getStorage()
   */
  public IStorage getStorage() throws CoreException
  {
    // A new storage is made on each call. Its bytes are encoded again from inputString every time,
    // and its name always follows the outer input's getName.
    return new IStorage()
    {
      public InputStream getContents() throws CoreException
      {
        try {
          return new ByteArrayInputStream(inputString.getBytes("UTF-8"));
        }
        catch (UnsupportedEncodingException e) {
          throw new RuntimeException();
        }
      }

      public IPath getFullPath()
      {
        return null;
      }

      /*
       * (non-Javadoc)
       * 
       * @see org.eclipse.core.resources.IStorage#getName()
       */
      public String getName()
      {
        // use the value from ContentEditorInput
        return ContentEditorInput.this.getName();
      }

      /*
       * (non-Javadoc)
       * 
       * @see org.eclipse.core.resources.IStorage#isReadOnly()
       */
      public boolean isReadOnly()
      {
        return false;
      }

      /*
       * (non-Javadoc)
       * 
       * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
       */
      public Object getAdapter(Class adapter)
      {
        return null;
      }
    };
  }

  /**
   * @return
   *    {@inheritDoc}
   * 
   */
  @Override
  public String getFileName()
  {
    return this.fileName;
  }

  /**
   * @return
   *    {@inheritDoc}
   * 
   */
  @Override
  public String getPath()
  {
    return this.filePath;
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
   * @param info
   *    {@inheritDoc}
   * 
   */
  @Override
  public void setInfo(String... info)
  {
    // 0 - project name
    // 1 - file path
    // 2 - file name
    // 3 - tooltip
    Assert.isTrue(info != null && info.length >= 4);
    // Entries are positional: 0 project, 1 path, 2 file name, 3 tooltip. At least four are
    // required.
    this.projectName = info[0];
    this.filePath = info[1];
    this.fileName = info[2];
    this.tooltip = info[3];
    
    // 4 - has expanded file state
    if (info.length > 4)
    {
    	try
    	{
    		// Entries 4 and 5 are optional, and an absent one keeps the current flag.
    		// Boolean.valueOf reads anything but "true", in any case, as false.
    		this.hasExpandedFile = Boolean.valueOf(info[4]);
    	}
		catch (Exception e)
		{
			L.error("error evaluating hasExpandedFile state", e);
		}
    }

    // 5 - expanded state
    if (info.length > 5)
    {
      try
      {
        this.isExpanded = Boolean.valueOf(info[5]);
      }
		catch (Exception e)
		{
			L.error("error evaluating expanded state", e);
		}
    }
  }

  /**
   * @return
   *    {@inheritDoc}
   * 
   */
  @Override
  public boolean isExpandedSource()
  {
    return this.isExpanded;
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.IPersistableElement#saveState(org.eclipse.ui.IMemento)
   */
  public void saveState(IMemento memento)
  {
    // Memento keys live only in the factory, so saving and restoring use the same layout.
    ContentEditorInputFactory.saveState(memento, this);
  }

  /**
   * @return
   *    {@inheritDoc}
   * 
   */
  @Override
  public String getFactoryId()
  {
    return ContentEditorInputFactory.ID;
  }

  /**
   * @param hasExpandedSrc
   *    {@inheritDoc}
   * 
   */
  @Override
  public void hasExpanded(boolean hasExpandedSrc)
  {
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
