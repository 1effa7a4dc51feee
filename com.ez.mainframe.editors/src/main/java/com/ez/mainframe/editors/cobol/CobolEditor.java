package com.ez.mainframe.editors.cobol;

import com.ez.analysis.base.projects.service.IProjectsService;
import com.ez.internal.analysis.config.inputs.EZCobolSrcSelectionType;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.internal.id.EZEntityID;
import com.ez.internal.utils.PathMapping;
import com.ez.internal.utils.ServiceUtils;
import com.ez.mainframe.editors.EZEditor;
import com.ez.mainframe.model.ProjectInfo;
import com.ez.workspace.analysis.EZAnalysis;
import com.ez.workspace.analysis.EZAnalysisType;
import com.ez.workspace.model.EZWorkspace;
import com.ez.workspace.model.segments.EZCobolSrcSelectionSg;
import com.ez.workspace.model.segments.EZSourceProjectIDSg;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Editor for COBOL sources.
 * @see EZEditor
 */
public class CobolEditor extends EZEditor {
   private static final Logger LOGGER = LoggerFactory.getLogger(CobolEditor.class);

   public CobolEditor() {
      super();
      
      // The viewer configuration has to be set in the constructor, before the editor builds its
      // viewer.
      setSourceViewerConfiguration(new CobolConfiguration(colorManager));
   }
   
   public static String COBOL_EDITOR_ID = "editor.id.cobol";
   
   /**
    * Key under which the analysis action is registered with the editor.
    */
   private final String COBOL_SOURCE_ANALYSIS_ACTION = "Cobol Source Analysis Action";
   
	@Override
	protected void editorContextMenuAboutToShow(IMenuManager menu) {
		super.editorContextMenuAboutToShow(menu);
		// Expanded sources get no analysis action; the view-expanded-source action is added either
		// way.
		if (!isExpandedSource) {            
            // The action is built once and reused. When no analysis type exists nothing is stored,
            // so this is retried on each menu show.
            if (getAction(COBOL_SOURCE_ANALYSIS_ACTION) == null) {
                setAction(COBOL_SOURCE_ANALYSIS_ACTION, getCobolSrcAnalyzeAction());
            }
            addAction(menu,IWorkbenchActionConstants.MB_ADDITIONS, COBOL_SOURCE_ANALYSIS_ACTION);
        }
		else {
		    LOGGER.trace("it's an expanded file, should not have any action on it");
		}
		addViewExpandedSourceAction(menu);      
	}
		
		private IAction getCobolSrcAnalyzeAction() {
    	EZWorkspace wk = EZWorkspace.getInstance();
    	EZObjectType objType = new EZCobolSrcSelectionType();
    	List<EZAnalysisType> listAnalysisTypes = wk.getSpecificAnalysisType(objType);
    	IAction analyzeAction = null;
    	// Returns null when the workspace has no analysis type for COBOL source selections; only
    	// the first type is used.
    	if (listAnalysisTypes != null && !listAnalysisTypes.isEmpty()) {
    		// take the first one
    		final EZAnalysisType analysisType = listAnalysisTypes.get(0);
    		analyzeAction = new CobolSrcAnalyzeAction(analysisType, objType);
    	}
    	return analyzeAction;
   }
	
   /**
    * This action runs the analysis on the lines selected in the COBOL source.
    */
    private class CobolSrcAnalyzeAction extends Action {

    	private EZAnalysisType analysisType = null;
    	private EZObjectType objectType = null;
    	private Job job = null;
    	
        public CobolSrcAnalyzeAction(final EZAnalysisType analysisType, final EZObjectType objType) {
        	super(analysisType.getName());
        	this.analysisType = analysisType;
        	this.objectType = objType;
        	setImageDescriptor(analysisType.getIconDescriptor());
        	// One job is built per action and rescheduled on every run. As a user job its progress
        	// is shown to the user, and the amount of work is UNKNOWN.
        	job = new Job("analyze action job"){
					@Override
					protected IStatus run(IProgressMonitor monitor) {
						monitor.beginTask(CobolSrcAnalyzeAction.this.getText(), IProgressMonitor.UNKNOWN);
						execute();
	               monitor.done();
	   				return Status.OK_STATUS;
					}
        	};
        	job.setUser(true);
        }
        
        private void execute() {
        	// Gets the actual analysis 
         final EZAnalysis analysis = analysisType.getImplementorInstance();			
 			// Add the input to the context of the analysis
			List<EZObjectType> inputs = new ArrayList<>();
			// objectType is shared and already holds the entity ID set by completeObjectTypeEntity
			// before scheduling.
			inputs.add(objectType);
			analysis.addContextValue("input_list", inputs);
			// Do the analysis
			analysis.execute();
        }

        @Override
    	public boolean isEnabled() {
    		ISelection selection = getSelectionProvider().getSelection();
    		// Enabled only for a non-empty text selection, which completeObjectTypeEntity relies
    		// on when it casts the selection.
    		return selection != null &&
    				!selection.isEmpty() &&
    					selection instanceof ITextSelection;
    	}
        
        @Override
		public void run() {
            if (sourcePath != null) {
                // The entity must be filled in before scheduling, since the job reads objectType.
                completeObjectTypeEntity(objectType);
            	// The job takes the action's label, which is the analysis type name.
            	job.setName(getText());
                job.schedule();
            }
        }
    }	  
	 /**
     * Sets the entity ID of the object type from the current text selection and project.
     * @param objectType, the object to be completed.
     */
   private void completeObjectTypeEntity(final EZObjectType objectType) {
		final ITextSelection selection = (ITextSelection) getSelectionProvider().getSelection();

		// Line numbers of the TextSelection start at 0,
		// so add 1 to have the correct number of line
		final int startLine = selection.getStartLine() + 1;
		final int endLine = selection.getEndLine() + 1;
        // set proper entityID
        String sourceFilePath = sourcePath;
		// A drive path with a leading slash loses it, so "/C:/src/a.cbl" becomes "C:/src/a.cbl";
		// paths starting with "//" are kept.
		if (!sourceFilePath.startsWith("//")
				&& sourceFilePath.length() > 3 && sourceFilePath.indexOf(":") == 2) {
			sourceFilePath = sourceFilePath.substring(1);
		}
		if (File.separator.equals("\\")) {
			// On Windows, forward slashes become backslashes, giving "C:\src\a.cbl".
			sourceFilePath = sourceFilePath.replaceAll("/", "\\\\");
		}
		sourceFilePath = PathMapping.convertFromMapped(sourceFilePath);
        EZEntityID entityId = new EZEntityID();
        // A new entity ID replaces any set on this object by an earlier run.
        objectType.setEntID(entityId);
        // add cobol source segment
        EZCobolSrcSelectionSg cobolSrcSelectionSg = new EZCobolSrcSelectionSg(sourceFilePath, startLine, endLine, selection.getText());
        entityId.addSegment(cobolSrcSelectionSg);
        // add project information
        if (project != null) {
        	// find the project by its name.
          IProjectsService service = (IProjectsService) ServiceUtils.getService(IProjectsService.class);
          List<ProjectInfo> projects = service.getProjects();
          // Eclipse projects are skipped. The first matching name adds the project segment, and
          // with no match none is added.
          for (ProjectInfo pInfo : projects) {
        	if(pInfo.isEclipse()) continue;
        	else if (project.equals(pInfo.getName())) {
             EZSourceProjectIDSg ezsourcePrjSg = new EZSourceProjectIDSg(pInfo);
             entityId.addSegment(ezsourcePrjSg);
             break;
        	}
          }
        }
   }

    @Override
    protected String getEditorId() {
        return COBOL_EDITOR_ID;
    }
    
    
}
