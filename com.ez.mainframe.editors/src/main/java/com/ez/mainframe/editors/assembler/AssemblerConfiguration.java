/*
 * Sets up syntax colouring for assembler text by giving one lazily built AssemblerCodeScanner to a
 * PresentationReconciler for the default content type. The ColorManager passed to the constructor
 * is shared with the scanner, so both get the same Color for each RGB.
 */
package com.ez.mainframe.editors.assembler;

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
 * Syntax colouring for the assembler editor: one AssemblerCodeScanner over the whole document.
 */
public class AssemblerConfiguration extends SourceViewerConfiguration
{
	private AssemblerCodeScanner codeScanner;
	private ColorManager colorManager;

	public AssemblerConfiguration(ColorManager colorManager)
	{
		this.colorManager = colorManager;
	}

	/**
	 * Built on first use and reused after. Text that no rule matches takes the keyword colour.
	 */
	protected AssemblerCodeScanner getCodeScanner()
	{
		if (codeScanner == null)
		{
			codeScanner = new AssemblerCodeScanner(colorManager);
			// This is set after the scanner's constructor has run, so it replaces any default
			// token chosen there; unmatched text is drawn in the keyword colour but not bold.
			codeScanner.setDefaultReturnToken(new Token(new TextAttribute(colorManager.getColor(IColorConstants.KEYWORD))));
		}
		return codeScanner;
	}

	@Override
	public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer)
	{
		PresentationReconciler reconciler = new PresentationReconciler();

		// One DefaultDamagerRepairer is both damager and repairer: after an edit it marks the
		// changed lines as damaged and rescans them with the code scanner.
		DefaultDamagerRepairer dr = new DefaultDamagerRepairer(getCodeScanner());
		reconciler.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE);
		reconciler.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE);

		return reconciler;
	}
}
