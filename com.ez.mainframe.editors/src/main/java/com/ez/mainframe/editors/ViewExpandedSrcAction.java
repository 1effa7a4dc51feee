/*
 * Menu action that shows a remotely stored file in an editor: running it schedules a background
 * job that downloads the content at resourcePath through FileAuthUtils, wraps it in a
 * ContentEditorInput, and then asks the UI thread to open that input with editorId. The project
 * and file names come from setInfo, so it should be called before run, or they reach the input as
 * null.
 */
package com.ez.mainframe.editors;

import com.ez.internal.utils.LogUtil;
import com.ez.mainframe.editors.internal.Activator;
import com.ez.mainframe.editors.internal.Messages;
import com.ibm.ad.oauth2.fileservice.FileAuthUtils;
import com.ibm.ad.oauth2.model.HttpResponseConsumer;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ViewExpandedSrcAction extends Action {

	private static final Logger L = LoggerFactory.getLogger(ViewExpandedSrcAction.class);

	private class OpenEditorJob extends Job {

		public OpenEditorJob(String name) {
			super(name);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.core.runtime.jobs.Job#run(org.eclipse.core.runtime.IProgressMonitor)
		 */
		@Override
		protected IStatus run(IProgressMonitor monitor) {
			L.debug("trying to open file from path: {}  with editorId={}",
					ViewExpandedSrcAction.this.resourcePath, ViewExpandedSrcAction.this.editorId);
			ContentEditorInput edInpt = null;
			HttpResponseConsumer consumer = null;
			if (resourcePath != null) {
				try {
					consumer = FileAuthUtils.getFileContent(resourcePath);
					// A response with null content is treated like a missing response: only a
					// warning is logged and no editor opens.
					if (consumer != null && consumer.getContent() != null) {
						/* create the input for the editor */
						edInpt = new ContentEditorInput(consumer.getContent(), true);

						String[] info = { projectName, resourcePath, fileName, resourcePath };
						edInpt.setInfo(info);
					} else {
						L.warn("consumer is null or without content; cannot show expanded source!");
					}
				} catch (Exception e) {
					L.error("error downloading file: {}", resourcePath, e);
					String msg = Messages.getString(ViewExpandedSrcAction.class, "openFile.error.message",
							new String[] { resourcePath });
					LogUtil.displayErrorMessage(e, msg, Activator.getDefault(), true);
				}
			} else {
				L.warn("no filePath; cannot show expanded source!");
			}

			// Cancellation is checked only after the download has finished, so cancelling does not
			// stop the download but does keep the editor from opening.
			if (edInpt != null && !monitor.isCanceled()) {
				// A final copy is needed because edInpt is assigned more than once, and the
				// anonymous Runnable can capture only final or effectively final locals.
				final ContentEditorInput edInpt1 = edInpt;
				// Opening the editor must happen on the UI thread; asyncExec only queues it, so
				// the job reports OK before the editor is open, and a failure to open is only
				// logged.
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						try {
							IWorkbenchPage activePage = PlatformUI.getWorkbench().getWorkbenchWindows()[0]
									.getActivePage();
							IDE.openEditor(activePage, edInpt1, editorId);
						} catch (PartInitException e) {
							L.error("exception at open editor", e);
						}
					}
				});
				return Status.OK_STATUS;
			}

			return Status.CANCEL_STATUS;
		}
	}

	public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
			"Licensed Materials - Property of Acme\n" + //$NON-NLS-1$
			"5737-B16\n" + //$NON-NLS-1$
			"© Copyright Acme Ltd. 2003, 2021.\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Ltd.\n\n"; //$NON-NLS-1$

	private String resourcePath;
	private String editorId;
	private String projectName, fileName;

	public ViewExpandedSrcAction(String resourcePath, String editorId) {
		this(editorId);
		this.resourcePath = resourcePath;
	}

	private ViewExpandedSrcAction(String editorId) {
		super(Messages.getString(ViewExpandedSrcAction.class, "action.title")); //$NON-NLS-1$
		this.editorId = editorId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		final Job job = new OpenEditorJob(Messages.getString(ViewExpandedSrcAction.class, "viewExpanded.jobname")); //$NON-NLS-1$
		job.schedule();
	}

	/**
	 * 
	 * @param info [projectName, fileName]
	 */
	public void setInfo(String... info) {
		// Exactly two values are required, project name then file name; any other count makes the
		// assertion throw.
		Assert.isTrue(info != null && info.length == 2);
		projectName = info[0];
		fileName = info[1];
	}
}
