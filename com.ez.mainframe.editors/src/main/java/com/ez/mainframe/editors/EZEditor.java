package com.ez.mainframe.editors;

import com.ez.mainframe.editors.internal.Messages;

import java.io.File;

import org.apache.commons.io.FilenameUtils;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.editors.text.TextEditor;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.ide.IGotoMarker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Read-only text editor that always uses UTF-8. It can jump to line and column ranges and can
 * offer the expanded copy of a source.
 */
public class EZEditor extends TextEditor
{

   private static final Logger L = LoggerFactory.getLogger(EZEditor.class);

  
  private Object fGotoMarkerAdapter = new GotoMarkerAdapter();
  
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Holdings\n5737-B16\n" +
      "\u00a9 Copyright Acme Holdings 2003, 2021.\n"
      + "US Government Users Restricted Rights - Use, duplication or disclosure\n"
      + "restricted by GSA ADP Schedule Contract with Acme Holdings.\n\n";
  /**
   * Default Eclipse text editor id
   */
  public static final String ECLIPSE_DEFAULT_TEXT_EDITOR_ID = "org.eclipse.ui.DefaultTextEditor"; //$NON-NLS-1$
  
  /**
   * Default RDZ editor associated with this fileType
   */
  public static final String RDZ_DEFAULT_TEXT_EDITOR_ID = "com.ibm.ftt.lpex.systemz.SystemzLpex"; //$NON-NLS-1$

  /**
   * Editor associated with this plugin
   */
  public static final String EDITOR_ID = "ezeditor.id"; //$NON-NLS-1$
  
  /*
   * Folder where expanded sources are resided
   */
  public static final String EXPANDED_SOURCE_FOLDER = 
      (System.getProperty("expandedSrc.dir") != null && !System.getProperty("expandedSrc.dir").isEmpty())? 
      System.getProperty("expandedSrc.dir"):
      ".expanded";

  private static final String VIEW_EXPANDED_SOURCE_ACTION = "View Expanded source action";

  protected ColorManager colorManager;

  /**
   * Full path to open file into an editor
   */
  protected String sourcePath;

  /**
   * Project name that contains the current opened file into editor
   */
  protected String project;

  protected boolean isExpandedSource = false;

  /**
   * File name
   */
  protected String fileName = null;
  
  private boolean hasExpandedFile = false;

  /**
   * Construct new editor with the colorManager instanciated.
   */
  public EZEditor()
  {
    super();

    // Must happen before doSetInput, which calls setEncoding on fEncodingSupport. The null guard
    // makes repeated calls install only one support.
    installEncodingSupport();
    this.colorManager = new ColorManager();
  }

  /**
   * Try to install as much as possible encoding support capabilities.
   */
  protected void installEncodingSupport()
  {
    if (fEncodingSupport != null){
      return;
    }
    fEncodingSupport = new EZEncodingSupport();
    fEncodingSupport.initialize(this);
  }

  /**
   * {@inheritDoc}
   * 
   * @see org.eclipse.ui.texteditor.AbstractTextEditor#doSetInput(org.eclipse.ui.IEditorInput)
   */
  @Override
  protected void doSetInput(IEditorInput input) throws CoreException
  {
    // UTF-8 is forced after super.doSetInput has connected the new input. EZEncodingSupport also
    // maps any later request to UTF-8.
    super.doSetInput(input);

    // force encoding to UTF-8
    fEncodingSupport.setEncoding("UTF-8");
  }
  
  /**
   * {@inheritDoc}
   * 
   * @see org.eclipse.ui.texteditor.AbstractTextEditor#createPartControl(org.eclipse.swt.widgets.Composite)
   */
  @Override
  public void createPartControl(Composite parent)
  {
    super.createPartControl(parent);
    
    // add the custom scroll action 
    CustomScrollLinesAction action = new CustomScrollLinesAction();
    // GotoMarkerAdapter and EZEditorUtil.jumpTo look the action up by ACTION_ID and cast it, so it
    // must be registered here before they run.
    action.setActionDefinitionId(CustomScrollLinesAction.ACTION_ID);
	  setAction(CustomScrollLinesAction.ACTION_ID, action);
    
    // Although the default value for isExpandesSource is false this is tested anyway 
    IEditorInput edInput = getEditorInput();
    // we're assuming ez editors to be composed from editor id and editor input
    if (edInput instanceof IEditorMetadata)
    {
      IEditorMetadata meta = (IEditorMetadata) edInput;
      this.sourcePath = meta.getPath();
      this.project = meta.getProject();
      this.isExpandedSource = meta.isExpandedSource();
      this.hasExpandedFile = meta.hasExpandedFile();
    }
    else if (edInput instanceof FileStoreEditorInput)
    {
      // it's very possible to open simple editors beside deep editors :)
      this.sourcePath = ((FileStoreEditorInput) edInput).getURI().getPath();
      
      // change the input title if it's the case
      // maybe initially the input name has been set
      String name = getExpandedSourceName(edInput.getName(), sourcePath);
      // test and set if there's the case
      if(!name.equals(edInput.getName()))
      {
        // For a plain file-store input the expanded flag is inferred. The name changes only when
        // the file's parent folder is the expanded source folder.
        this.isExpandedSource = true;
      }

      // set part name
      setPartName(name);
    }

    // sourcePath stays null for other input types, and FilenameUtils.getName then returns null.
    this.fileName  = FilenameUtils.getName(this.sourcePath);
    
    L.trace("open file {} in editor {}", fileName, getEditorId());

  }
  
  /**
   * @return {@inheritDoc}
   */
  @Override
  public boolean isEditable()
  {
    return false;
  }

  /**
   * @return {@inheritDoc}
   */
  @Override
  public boolean isSaveAsAllowed()
  {
    return false;
  }
  
  /**
   * @return {@inheritDoc}
   */
  @Override
  public boolean isEditorInputReadOnly()
  {
    return true;
  }
  
  /**
   * Action that scrolls text to the current line
   */
  public class CustomScrollLinesAction extends Action
  {
    public static final String ACTION_ID = "CUSTOM_SCROLL_LINE_UP";
		private int lineToJump;
    private int[] bounds;

    /**
     * @param lineToJump the lineToJump to set
     */
    public void setLineToJump(int lineToJump)
    {
      this.lineToJump = lineToJump;
    }
    
    /**
     * @param bounds array that specifies start line, start column and end line, end column
     */
    public void setJumpTo(int[] bounds)
    {
      this.bounds = bounds;
      // bounds must hold at least one element. Its first element is the 1-based start line.
      this.lineToJump = bounds[0];
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.eclipse.jface.action.Action#run()
     */
    @Override
    public void run()
    {
      // Lines are 1-based. Zero or a negative value, including the unset default, does nothing.
      if (lineToJump < 1)
      {
        return;
      }

      ISourceViewer fSourceViewer = getSourceViewer();

      try
      {
        // rLength is the number of characters in view. It is used below to centre the target.
        int rOffset = fSourceViewer.getTopIndexStartOffset();
        int rLength = fSourceViewer.getBottomIndexEndOffset() - rOffset;

        // calculate next top line
        int start = fSourceViewer.getDocument().getLineOffset(lineToJump - 1);
        int length = fSourceViewer.getDocument().getLineLength(lineToJump - 1);

        // check bounds and replace if necessary
        if (bounds != null && bounds.length >1)
        {
          // start information
          // editors start numbering lines from 1
          int startColumn = bounds[1];
          // Columns are 1-based. Column 5 on a line at offset 100 gives start 104, and the line
          // length drops by 4.
          start += (startColumn - 1);
          length -= (startColumn - 1);
          
          if (bounds.length > 2)
          {
            // editors start numbering lines from 1
            int startLine = bounds[0] - 1;
            int endLine = bounds[2] - 1;
            // For a selection over several lines, the length runs from start to the end line's
            // offset plus endColumn. With start 104, end line offset 180 and endColumn 10, the
            // length is 86.
            if (endLine > 0 && endLine != startLine)
            {
              // use line and column from the end of the selection
              if (bounds.length > 3)
              {
                int endColumn = bounds[3];
                length = fSourceViewer.getDocument().getLineOffset(endLine) - start + endColumn;
              }
            } 
          }
        }
        
        // scroll to middle of the visible area, i.e. N lines before the current one
        int diff = start - rLength / 2;
        int topOffset = 0;
        if (diff >= 0)
        {
          topOffset = diff;
        }

        int topLine = lineToJump - 1;
        int lOff = topOffset;
        // Walks up from the target line until a line starts before topOffset. The step back down
        // then makes the top line the first one at or after topOffset. With topOffset 0 the walk
        // ends at line 0.
        while (topLine > 0 && lOff >= topOffset)
        {
          topLine--;
          lOff = fSourceViewer.getDocument().getLineOffset(topLine);
        }
        if (diff >= 0)
        {
          topLine++;
        }

        // set the top line
        fSourceViewer.setTopIndex(topLine);

        // select & highlight the line to jump into
        selectAndReveal(start, length);

      }
      catch (BadLocationException e)
      {
        // A line or column past the end of the document lands here. The jump is then skipped.
        L.error("error at selecting line", e);
      }
    }
  }
  
	/**
 * Adds the action that opens the expanded source to the given menu.
 */
protected void addViewExpandedSourceAction(IMenuManager menu)
	{
	  // No menu entry is offered when the path is unknown or when the expanded source itself is
	  // being shown.
	  if (sourcePath == null || isExpandedSource)
	  {
	    return;
	  }
	  
	  String resPath = getExpandedFilePath();
	  if (resPath != null)
	  {
			// The action is created once and cached. Later menus reuse the path, project and file
			// name captured at that point.
			ViewExpandedSrcAction action = (ViewExpandedSrcAction) getAction(VIEW_EXPANDED_SOURCE_ACTION);
      if (action == null)
      {
        action = new ViewExpandedSrcAction(resPath, getEditorId());
        
        // set information about the current editor
        action.setInfo(this.project, this.fileName);
        
        setAction(VIEW_EXPANDED_SOURCE_ACTION, action);
      }

      // determine if the view source action should be enabled
      IEditorInput edInput = getEditorInput();
      if (edInput instanceof IEditorMetadata)
      {
        IEditorMetadata meta = (IEditorMetadata) edInput;
        // Read again on each menu build because hasExpanded may change after the editor opened.
        this.hasExpandedFile = meta.hasExpandedFile();
      }
      action.setEnabled(this.hasExpandedFile);
      
		  addAction(menu, "additions", VIEW_EXPANDED_SOURCE_ACTION);
	  }
	}
	
	/**
 * @return the path of the expanded source file that belongs to the current source
 */
private String getExpandedFilePath()
	{
		String ret = null;
		L.trace("sourcePath={}", sourcePath);
		L.trace("fileName={}", fileName);

		// Layout is parent/EXPANDED_SOURCE_FOLDER/fileName. For example, /src/A.cbl maps to
		// /src/.expanded/A.cbl with the default folder name.
		String parentPath = FilenameUtils.getFullPathNoEndSeparator(this.sourcePath);
		IPath file = new Path(parentPath)
				.append(EXPANDED_SOURCE_FOLDER)
				.append(File.separator)
				.append(this.fileName);
		ret = file.toOSString();
		L.debug("expanded path={}", ret);

		return ret;
	}

  protected void setPartName(String partName)
  {
    super.setPartName(partName);
    
  }
    
  /**
   * Use the id declared in {@link EZEditor} constant
   *
   * @return the editor id
   */
   protected String getEditorId()
  {
    return EDITOR_ID;
  }
    
  /**
   * Returns the expanded source title when the source lies in the expanded source folder,
   * otherwise the given name.
   */
  public static String getExpandedSourceName(String name, String sourcePath)
  {
    // Only the immediate parent folder counts, compared ignoring case. /src/.expanded/A.cbl gets
    // the title, but /src/.expanded/x/A.cbl does not.
    String parentPath = FilenameUtils.getFullPathNoEndSeparator(sourcePath);
    String parentName = FilenameUtils.getName(parentPath);
    if (EXPANDED_SOURCE_FOLDER.equalsIgnoreCase(parentName))
    {
      name = Messages.getString(EZEditor.class, "expanded.source.in.editor.title", new String[]{name});
    }
    return name;
  }
  
  /**
   * {@inheritDoc}
   * 
   * @see org.eclipse.ui.texteditor.AbstractDecoratedTextEditor#getAdapter(java.lang.Class)
   */
  @SuppressWarnings("rawtypes")
  @Override
  public Object getAdapter(Class adapter)
  {
    // Marker navigation goes through the custom scroll action, so marked lines are centred and
    // selected.
    if (IGotoMarker.class.equals(adapter))
    {
      return fGotoMarkerAdapter;
    }

    return super.getAdapter(adapter);
  }
  
  /*
   ************************************************ Inner classes
   */
  private class GotoMarkerAdapter implements IGotoMarker
  {
    public void gotoMarker(IMarker marker)
    {
      // ignore character information for now
      int candidateLineNumber = marker.getAttribute(IMarker.LINE_NUMBER, 1);

			// Relies on createPartControl having registered the action under this id.
			CustomScrollLinesAction scrollAction = (CustomScrollLinesAction) getAction(CustomScrollLinesAction.ACTION_ID);
      scrollAction.setJumpTo(new int[] { candidateLineNumber });
			scrollAction.run();

    }
    
  }
}
