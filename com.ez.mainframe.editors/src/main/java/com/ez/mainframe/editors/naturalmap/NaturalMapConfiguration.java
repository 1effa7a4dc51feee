/*
 * Supplies the Natural map editor's presentation reconciler, using one NaturalMapCodeScanner as
 * damager and repairer for the default content type. Highlighting needs the color manager, so
 * after the no-argument constructor getCodeScanner fails on a null manager.
 */
package com.ez.mainframe.editors.naturalmap;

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
 * NaturalMapConfiguration
 * 
 * A Java RCP class
 */

public class NaturalMapConfiguration extends SourceViewerConfiguration {

	private NaturalMapCodeScanner codeScanner;

	private ColorManager colorManager;

	public NaturalMapConfiguration() {
		super();
	}

	public NaturalMapConfiguration(ColorManager colorManager) {
		super();
		this.colorManager = colorManager;
	}

	/**
	 * Builds a new scanner on every call and overwrites the field, so each reconciler gets its own
	 * scanner. The keyword-colored default token then replaces the one the scanner set, so
	 * unmatched text appears in the keyword color.
	 */
	protected NaturalMapCodeScanner getCodeScanner() {
		codeScanner = new NaturalMapCodeScanner(colorManager, NaturalMapSyntax.KEYWORDS);			
		codeScanner.setDefaultReturnToken(
			new Token(
				new TextAttribute(
					colorManager.getColor(IColorConstants.KEYWORD))));
		return codeScanner;
	}


	/* (non-Javadoc)
	 * @see org.eclipse.jface.text.source.SourceViewerConfiguration#getPresentationReconciler(org.eclipse.jface.text.source.ISourceViewer)
	 */
	public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
		PresentationReconciler reconciler = new PresentationReconciler();

		// The same instance fills both roles, so damage and repair use one rule set.
		DefaultDamagerRepairer dr = new DefaultDamagerRepairer(getCodeScanner());
		reconciler.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE );
		reconciler.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE );
		return reconciler;
	}
}
