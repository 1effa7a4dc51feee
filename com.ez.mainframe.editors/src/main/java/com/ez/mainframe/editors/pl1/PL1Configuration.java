/*
 * Sets up syntax coloring for a PL/I source viewer. The presentation reconciler passes each change
 * in the default content type to one damager-repairer. That damager-repairer rescans the text with
 * a keyword scanner, which is built on first use and reused afterwards.
 */
package com.ez.mainframe.editors.pl1;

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

public class PL1Configuration extends SourceViewerConfiguration
{
	private PL1CodeScanner	codeScanner;
	private ColorManager colorManager;


	public PL1Configuration()
	{}

	public PL1Configuration(ColorManager colorManager)
	{
		this.colorManager = colorManager;
	}

	protected PL1CodeScanner getCodeScanner()
	{
		if (codeScanner == null)
		{
			// The scanner is created only once and cached in the field, so each reconciler built
			// by this configuration shares it.
			codeScanner = new PL1CodeScanner(colorManager,PL1Syntax.KEYWORDS);
			// Text that no scanner rule matches gets this default token, so it is drawn in the
			// keyword color.
			codeScanner.setDefaultReturnToken(new Token(new TextAttribute(colorManager.getColor(IColorConstants.KEYWORD))));
		}
		return codeScanner;
	}

	@Override
	public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer)
	{
		PresentationReconciler reconciler = new PresentationReconciler();
		
		DefaultDamagerRepairer dr = new DefaultDamagerRepairer(getCodeScanner());
		// Only the default content type is registered, so the whole document goes through this
		// single scanner.
		reconciler.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE);
		reconciler.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE);


		return reconciler;
	}
}
