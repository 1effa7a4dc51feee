/*
 * Supplies syntax coloring for a COBOL source viewer: the presentation reconciler wraps one cached
 * CobolCodeScanner in a DefaultDamagerRepairer registered for the default content type. The
 * scanner is built from the color manager passed to the one-argument constructor.
 */
package com.ez.mainframe.editors.cobol;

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

public class CobolConfiguration extends SourceViewerConfiguration {
    private CobolCodeScanner codeScanner;

    private ColorManager colorManager;

    public CobolConfiguration() {
        super();
    }

    /**
     * @param colorManager
     *            the color manager to attribute color.
     */
    public CobolConfiguration(ColorManager colorManager) {
        this.colorManager = colorManager;
    }

    protected CobolCodeScanner getCodeScanner() {
        // Built on first use and cached, so every reconciler from this configuration shares one
        // scanner.
        if (codeScanner == null) {
            codeScanner = new CobolCodeScanner(colorManager, CobolSyntax.KEYWORDS);
            // Replaces the DEFAULT-colored token the scanner sets for itself, so text matched by
            // no rule is painted in the KEYWORD color.
            codeScanner.setDefaultReturnToken(new Token(new TextAttribute(colorManager.getColor(IColorConstants.KEYWORD))));
        }
        return codeScanner;
    }

    public IPresentationReconciler getPresentationReconciler(final ISourceViewer sourceViewer) {
        final PresentationReconciler reconciler = new PresentationReconciler();

        final DefaultDamagerRepairer dr = new DefaultDamagerRepairer(getCodeScanner());
        // One object serves as damager and repairer, so damaged regions are recolored by the same
        // scanner rules.
        reconciler.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE);
        reconciler.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE);
        return reconciler;
    }

}
