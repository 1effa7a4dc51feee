package com.ez.mainframe.editors.tableviewer;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.nebula.widgets.nattable.selection.config.DefaultSelectionStyleConfiguration;
import org.eclipse.nebula.widgets.nattable.style.BorderStyle;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;

/**
 * Selection style configuration, inheriting from
 * {@link DefaultSelectionStyleConfiguration}, which is a set of default style
 * configurations for selection. The configurations include selection font,
 * colors, border styles to be used when selecting cells and the selection
 * anchor.
 *
 */
class SelectionStyleConfiguration extends DefaultSelectionStyleConfiguration {
    /**
     * Constructor
     */
    public SelectionStyleConfiguration() {

        // Uses the name and height of the text font's first FontData so the selection and header
        // fonts match the editor text face and size and differ only in style.
        FontData editorFontData = GUIHelper
                .getFont(JFaceResources.TEXT_FONT)
                .getFontData()[0];
        int editorFontHeight = editorFontData.getHeight();
        String editorFontName = editorFontData.getName();
        this.selectionFont = GUIHelper.getFont(new FontData[] { new FontData(
                editorFontName, editorFontHeight, SWT.BOLD) });
        this.selectionBgColor = GUIHelper.COLOR_WIDGET_LIGHT_SHADOW;
        this.selectionFgColor = GUIHelper.COLOR_BLACK;

        this.anchorBorderColor = GUIHelper.COLOR_WIDGET_LIGHT_SHADOW;
        // Zero thickness, in the selection background colour, so the anchor stands out only by its
        // own fill and text colours.
        this.anchorBorderStyle = new BorderStyle(0, this.anchorBorderColor,
                BorderStyle.LineStyleEnum.SOLID);
        this.anchorBgColor = GUIHelper.COLOR_WIDGET_NORMAL_SHADOW;
        this.anchorFgColor = GUIHelper.COLOR_WHITE;

        // Selected headers get gray with white text, unlike the body selection.
        this.selectedHeaderBgColor = GUIHelper.COLOR_GRAY;
        this.selectedHeaderFgColor = GUIHelper.COLOR_WHITE;

        this.selectedHeaderFont = GUIHelper.getFont(new FontData[] { new FontData(
                editorFontName, editorFontHeight, SWT.NORMAL) });
        this.selectedHeaderBorderStyle = new BorderStyle(-1,
                this.selectedHeaderFgColor, BorderStyle.LineStyleEnum.SOLID);
    }
}
