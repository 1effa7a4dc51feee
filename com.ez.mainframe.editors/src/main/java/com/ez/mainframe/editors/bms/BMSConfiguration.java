/*
 * Supplies the BMS editor's viewer setup: one presentation reconciler whose damager and repairer,
 * for the default content type only, are the same DefaultDamagerRepairer over a BMSCodeScanner
 * loaded with BMSSyntax.KEYWORDS.
 */
package com.ez.mainframe.editors.bms;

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

public class BMSConfiguration extends SourceViewerConfiguration {

	private BMSCodeScanner codeScanner;
	private ColorManager colorManager;

	public BMSConfiguration() {
		super();
	}

	public BMSConfiguration(ColorManager colorManager)
	{
		super();
		this.colorManager = colorManager;
	}
	
	/**
	 * Builds a fresh scanner on each call and stores it in codeScanner; it dereferences
	 * colorManager, so it needs the ColorManager constructor. The default return token set here
	 * replaces the one BMSCodeScanner sets, so unmatched characters get the keyword color without
	 * bold.
	 */
	protected BMSCodeScanner getCodeScanner()
	{
		codeScanner = new BMSCodeScanner(colorManager, BMSSyntax.KEYWORDS);
		codeScanner.setDefaultReturnToken(
			new Token(
				new TextAttribute(
					colorManager.getColor(IColorConstants.KEYWORD))));
		return codeScanner;
	}
	
	public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer)
	{
		PresentationReconciler reconciler = new PresentationReconciler();

		DefaultDamagerRepairer dr =
			new DefaultDamagerRepairer(getCodeScanner());
		reconciler.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE);
		reconciler.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE);

		return reconciler;

	}
}
