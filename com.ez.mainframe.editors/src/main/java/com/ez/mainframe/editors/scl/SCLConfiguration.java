/*
 * Sets up syntax colouring for the SCL editor. The presentation reconciler sends damaged regions
 * of default-content-type text to one damager-repairer, which is driven by a lazily built SCL code
 * scanner. The color manager given to the constructor is read when that scanner is first built.
 */
package com.ez.mainframe.editors.scl;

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
 * 
 * Syntax Provider for the SCL editor
 */
public class SCLConfiguration extends SourceViewerConfiguration 
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Labs\n5737-B16\n\u00a9 Copyright Northwind Labs 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Northwind Labs.\n\n";
  
  private SCLCodeScanner codeScanner;
  private ColorManager colorManager;
  
  public SCLConfiguration()
  {
    super();
  }

  public SCLConfiguration(ColorManager colorManager)
  {
    super();
    this.colorManager = colorManager;
  }

  /**
   * Builds the scanner on the first call and returns the same instance afterwards, so every
   * reconciler from this configuration shares one scanner.
   */
  protected SCLCodeScanner getCodeScanner() 
  {
    if (codeScanner == null) 
    {
      codeScanner = new SCLCodeScanner(colorManager);
      // Text that none of the scanner's rules claims is painted with the KEYWORD color.
      codeScanner.setDefaultReturnToken(new Token(new TextAttribute(colorManager.getColor(IColorConstants.KEYWORD))));
    }
    return codeScanner;
  }

  @Override
  public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) 
  {
    PresentationReconciler reconciler = new PresentationReconciler();
    
    DefaultDamagerRepairer dr = new DefaultDamagerRepairer(getCodeScanner());
    // One object serves as both damager and repairer, and only the default content type is
    // registered.
    reconciler.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE);
    reconciler.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE);

    return reconciler;
  }

}
