/*
 * Supplies syntax coloring to a source viewer. Each request for a presentation reconciler builds a
 * new reconciler that uses a single DefaultDamagerRepairer as both damager and repairer,
 * registered only for the default content type. The DefaultDamagerRepairer wraps a
 * DDCLCodeScanner. The scanner is created on first use with the color manager given to the
 * constructor and then kept, so every reconciler from one configuration shares it.
 */
package com.ez.mainframe.editors.ddcl;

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

public class DDCLConfiguration extends SourceViewerConfiguration {

    public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$ 
            "Licensed Materials - Property of Sample Vendor\n" + //$NON-NLS-1$ 
            "5737-B16\n" + //$NON-NLS-1$ 
            "© Copyright Sample Vendor Inc. 2003, 2016.\n" + //$NON-NLS-1$ 
            "US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$ 
            "restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n"; //$NON-NLS-1$ 

    private DDCLCodeScanner codeScanner;

    private ColorManager colorManager;

    public DDCLConfiguration() {
        super();
    }

    public DDCLConfiguration(ColorManager colorManager) {
        this.colorManager = colorManager;
    }

    /**
     * Creates the scanner only once and caches it. Right after construction, the scanner's default
     * return token is set to the keyword color. This happens only on that first creation, so later
     * calls return the same scanner untouched.
     */
    protected DDCLCodeScanner getCodeScanner() {
        if (codeScanner == null) {
            codeScanner = new DDCLCodeScanner(colorManager);
            codeScanner.setDefaultReturnToken(new Token(new TextAttribute(colorManager
                    .getColor(IColorConstants.KEYWORD))));
        }

        return codeScanner;
    }

    public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
        PresentationReconciler reconciler = new PresentationReconciler();

        DefaultDamagerRepairer dr = new DefaultDamagerRepairer(getCodeScanner());
        reconciler.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE);
        reconciler.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE);

        return reconciler;
    }

}
