/*
 * Supplies the Natural editor's presentation reconciler, which repaints the default content type
 * with one scanner. That scanner is built on first use and kept in a field. It needs the color
 * manager, so only the one-argument constructor leaves the class usable for highlighting.
 */
package com.ez.mainframe.editors.natural;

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

/**
 * NaturalConfiguration
 * 
 */

public class NaturalConfiguration extends SourceViewerConfiguration {

	private NaturalCodeScanner codeScanner;

	private ColorManager colorManager;

	public NaturalConfiguration() {
		super();
	}

	public NaturalConfiguration(ColorManager colorManager) {
		super();
		this.colorManager = colorManager;
	}

	/**
	 * The scanner is created once, and later calls return the same one. A null color manager, as
	 * left by the no-argument constructor, fails here with a NullPointerException.
	 */
	protected NaturalCodeScanner getCodeScanner() {
		if (codeScanner == null) {
			codeScanner = new NaturalCodeScanner(colorManager, NaturalSyntax.KEYWORDS);

			// Replaces the default token set inside the scanner, so unmatched text is drawn in the
			// keyword color rather than the default color.
			codeScanner.setDefaultReturnToken(new Token(new TextAttribute(colorManager
					.getColor(IColorConstants.KEYWORD))));
		}
		return codeScanner;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.text.source.SourceViewerConfiguration#getPresentationReconciler(org.eclipse.jface.text.source.ISourceViewer)
	 */
	public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
		PresentationReconciler reconciler = new PresentationReconciler();

		// One DefaultDamagerRepairer both finds the changed region and recolors it by rescanning.
		DefaultDamagerRepairer dr = new DefaultDamagerRepairer(getCodeScanner());
		reconciler.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE );
		reconciler.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE );
		return reconciler;
	}
}
