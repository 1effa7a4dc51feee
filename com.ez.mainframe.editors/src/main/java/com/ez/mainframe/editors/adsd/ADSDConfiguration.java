/*
 * Viewer configuration that colours ADSD text with a single scanner built from the ADSD keyword
 * list and applies it to the default content type.
 */
package com.ez.mainframe.editors.adsd;

import com.ez.mainframe.editors.ColorManager;
import com.ez.mainframe.editors.IColorConstants;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

public class ADSDConfiguration extends SourceViewerConfiguration {
	private ADSDCodeScanner codeScanner;
	private ColorManager colorManager;

	public ADSDConfiguration() {}

	/**
	 * Keeps the manager whose colours every scanner built here uses.
	 */
	public ADSDConfiguration(ColorManager colorManager) {
		this.colorManager = colorManager;
	}

	/**
	 * Builds a fresh scanner on each call and overwrites codeScanner. The default token is replaced
	 * with the keyword colour.
	 */
	protected ADSDCodeScanner getCodeScanner() {
		codeScanner = new ADSDCodeScanner(colorManager, ADSDSyntax.KEYWORDS);
		codeScanner.setDefaultReturnToken(
			new Token(
				new TextAttribute(
					colorManager.getColor(IColorConstants.KEYWORD))));
		return codeScanner;
	}

	public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
		PresentationReconciler reconciler = new PresentationReconciler();

		// One damager-repairer serves as both damager and repairer, and the scanner is rebuilt
		// each time the viewer asks for a reconciler.
		DefaultDamagerRepairer dr = new DefaultDamagerRepairer(getCodeScanner());
		// Only the default content type is registered, so text in any other partition type gets no
		// colouring from this reconciler.
		reconciler.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE);
		reconciler.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE);

		return reconciler;
	}

}
