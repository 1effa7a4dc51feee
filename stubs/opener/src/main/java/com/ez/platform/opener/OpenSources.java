package com.ez.platform.opener;

import com.ez.mainframe.editors.EZEditor;
import com.ez.mainframe.editors.EZEditorInput;
import com.ez.mainframe.editors.EZEditorUtil;
import com.ez.mainframe.editors.IEZSourceViewer;

import java.io.File;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the analysis platform's "open source" step: once the workbench is up, opens the
 * sources named by the system property {@value #OPEN_PROPERTY} the way the platform does, with an
 * EZEditorInput that carries the project ({@value #PROJECT_PROPERTY}) and whether the expanded copy
 * exists, in the editor registered for the file, then jumps to the given place.
 * <p>
 * {@value #OPEN_PROPERTY} is a comma separated list of path[:line[:column[:endLine[:endColumn]]]]
 * (EZEditorUtil.jumpTo) or path@characterOffset (IEZSourceViewer.jumpTo(int)).
 */
public class OpenSources implements IStartup
{
  public static final String OPEN_PROPERTY = "ez.open";

  public static final String PROJECT_PROPERTY = "ez.project";

  private static final Logger L = LoggerFactory.getLogger(OpenSources.class);

  @Override
  public void earlyStartup()
  {
    String sources = System.getProperty(OPEN_PROPERTY);
    if (sources == null || sources.isBlank())
    {
      return;
    }
    IWorkbench workbench = PlatformUI.getWorkbench();
    workbench.getDisplay().asyncExec(() -> {
      IWorkbenchPage page = workbench.getWorkbenchWindows()[0].getActivePage();
      for (String source : sources.split(","))
      {
        open(page, source.trim());
      }
    });
  }

  private void open(IWorkbenchPage page, String source)
  {
    int at = source.lastIndexOf('@');
    String[] parts = (at < 0 ? source : source.substring(0, at)).split(":");
    File file = new File(parts[0]);
    EZEditorInput input = new EZEditorInput(EFS.getLocalFileSystem().getStore(file.toURI()));
    input.setInfo(System.getProperty(PROJECT_PROPERTY));
    File expanded = new File(new File(file.getParentFile(), EZEditor.EXPANDED_SOURCE_FOLDER), file.getName());
    input.hasExpanded(expanded.isFile());

    IEditorDescriptor editor = PlatformUI.getWorkbench().getEditorRegistry().getDefaultEditor(file.getName());
    try
    {
      IEditorPart part = IDE.openEditor(page, input, editor != null ? editor.getId() : EZEditor.EDITOR_ID);
      System.out.println("EZ OPENED " + file + " in " + part.getSite().getId() + " as " + part.getTitle());
      // jump once the new editor has its size
      page.getWorkbenchWindow().getShell().getDisplay().asyncExec(() -> {
        if (at >= 0 && part instanceof IEZSourceViewer)
        {
          ((IEZSourceViewer) part).jumpTo(Integer.parseInt(source.substring(at + 1)));
        }
        else if (parts.length > 1)
        {
          int[] bounds = new int[parts.length - 1];
          for (int i = 0; i < bounds.length; i++)
          {
            bounds[i] = Integer.parseInt(parts[i + 1]);
          }
          EZEditorUtil.jumpTo(part, bounds);
        }
      });
    }
    catch (PartInitException e)
    {
      L.error("cannot open {}", file, e);
    }
  }
}
