package com.ez.mainframe.editors.adsmap;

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
 * The basic configuration of the ADS map editor
 * 
 */
public class ADSMapConfiguration extends SourceViewerConfiguration
{

	private ADSMapCodeScanner codeScanner;

	private ColorManager colorManager;

	/**
	 * This constructor leaves colorManager null. getCodeScanner calls getColor on it, so only the
	 * ColorManager constructor supports getPresentationReconciler.
	 */
	public ADSMapConfiguration()
	{
	}

	public ADSMapConfiguration(ColorManager cm)
	{
		this.colorManager = cm;
	}

	/**
	 * This builds a new scanner on every call and replaces codeScanner. Text claimed by no rule is
	 * shown in the keyword colour, not the scanner's DEFAULT colour.
	 */
	protected ADSMapCodeScanner getCodeScanner()
	{
		codeScanner = new ADSMapCodeScanner(colorManager, ADSMapSyntax.KEYWORDS);
		codeScanner.setDefaultReturnToken(new Token(new TextAttribute(
				colorManager.getColor(IColorConstants.KEYWORD))));
		return codeScanner;
	}

	public IPresentationReconciler getPresentationReconciler(
			ISourceViewer sourceViewer)
	{
		PresentationReconciler reconciler = new PresentationReconciler();

		DefaultDamagerRepairer dr = new DefaultDamagerRepairer(
				getCodeScanner());
		// One scanner both damages and repairs. Only the default content type is registered, so
		// all text goes through it.
		reconciler.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE);
		reconciler.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE);

		return reconciler;
	}

}
