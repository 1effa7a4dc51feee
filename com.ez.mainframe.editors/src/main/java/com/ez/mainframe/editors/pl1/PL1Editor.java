/*
 * Builds the PL/I editor on the shared base editor. It installs the coloring configuration,
 * reports its editor id and adds an expanded-source view action to the context menu.
 */
package com.ez.mainframe.editors.pl1;

import com.ez.mainframe.editors.EZEditor;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

public class PL1Editor extends EZEditor
{
	public static String PL1_EDITOR_ID = "editor.id.pl1";
	
	public PL1Editor()
	{
		super();
		// The colorManager field is inherited and read after super() returns. The configuration
		// keeps this reference for building its scanner.
		SourceViewerConfiguration svc = new PL1Configuration(colorManager);
		setSourceViewerConfiguration(svc);
	}
	
	@Override
	protected String getEditorId()
	{
		return PL1_EDITOR_ID;
	}
	
	/*
	 * @see AbstractTextEditor#editorContextMenuAboutToShow
	 */
	@Override
	protected void editorContextMenuAboutToShow(IMenuManager menu)
	{
		super.editorContextMenuAboutToShow(menu);
		addViewExpandedSourceAction(menu);
	}

}
