package com.ez.mainframe.editors.tableviewer;

import com.ez.mainframe.editors.ContentEditorInput;
import com.ez.mainframe.editors.IEZSourceViewer;

import java.io.File;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.nebula.widgets.nattable.NatTable;
import org.eclipse.nebula.widgets.nattable.copy.action.CopyDataAction;
import org.eclipse.nebula.widgets.nattable.copy.command.CopyDataCommandHandler;
import org.eclipse.nebula.widgets.nattable.data.IDataProvider;
import org.eclipse.nebula.widgets.nattable.grid.GridRegion;
import org.eclipse.nebula.widgets.nattable.grid.data.DefaultRowHeaderDataProvider;
import org.eclipse.nebula.widgets.nattable.grid.data.DummyBodyDataProvider;
import org.eclipse.nebula.widgets.nattable.grid.layer.RowHeaderLayer;
import org.eclipse.nebula.widgets.nattable.layer.CompositeLayer;
import org.eclipse.nebula.widgets.nattable.layer.DataLayer;
import org.eclipse.nebula.widgets.nattable.layer.ILayer;
import org.eclipse.nebula.widgets.nattable.painter.layer.CellLayerPainter;
import org.eclipse.nebula.widgets.nattable.search.action.SearchAction;
import org.eclipse.nebula.widgets.nattable.selection.SelectionLayer;
import org.eclipse.nebula.widgets.nattable.viewport.ViewportLayer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.part.EditorPart;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An editor that show a text file without using the actual source viewer;
 * it uses a nattable instead.
 * colors the syntax using a {@link SyntaxTextPainter}.
 * Supports jump to line capabilities as IEZSourceViewer.
 *
 */
public abstract class ViewListEditor extends EditorPart implements IEZSourceViewer {

	/** The logger. */
	private static final Logger LOGGER = LoggerFactory.getLogger(ViewListEditor.class);

	private NatTable viewer;
	private SelectionLayer sl;
	private ViewportLayer vl;
	private IDataProvider dp;

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.part.EditorPart#init(org.eclipse.ui.IEditorSite,
	 * org.eclipse.ui.IEditorInput)
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		setInput(input);
		setPartName(input.getName());
		File file = null;

		// Any failure is logged and swallowed, leaving dp null, so the editor still opens; other
		// input types also leave dp null.
		try {
	        if (input instanceof IURIEditorInput) {
				file = new File(((IURIEditorInput) input).getURI());
			} else if (input instanceof ContentEditorInput) {
				file = new File(((ContentEditorInput) input).getPath());
			}

			if (file != null) {
				// create the data provider for this file
				dp = new FileDataProvider(file);
			}
        } catch (Exception e) {
            ViewListEditor.LOGGER.error("could not open file {}", input.getName(), e);
        }
	}

	@Override
	public void createPartControl(Composite parent) {
		viewer = init(parent, dp);

		// The workbench's Copy and Find commands take Ctrl+C and Ctrl+F before the table sees
		// them, so they are handed on to the table's own copy and search actions.
		IActionBars actionBars = getEditorSite().getActionBars();
		actionBars.setGlobalActionHandler(ActionFactory.COPY.getId(), new Action() {
			@Override
			public void run() {
				new CopyDataAction().run(viewer, null);
			}
		});
		actionBars.setGlobalActionHandler(ActionFactory.FIND.getId(), new Action() {
			@Override
			public void run() {
				new SearchAction().run(viewer, null);
			}
		});
	}

	/**
	 * Returns the syntax provider for this viewer
	 * @return the syntax provider
	 */
	protected abstract ISyntaxProvider getSyntaxProvider();

	private NatTable init(Composite parent, IDataProvider dp) {
		NatTable viewer = null;

		// With no data provider the layers are built on an empty one: one column and no rows.
		DataLayer dl = new NoGridDataLayer(dp != null ? dp : new DummyBodyDataProvider(1, 0));
		// One column at 100% so each text line fills the table width.
		dl.setColumnPercentageSizing(true);
		dl.setColumnWidthPercentageByPosition(0, 100);
		
		//configuration that handles the syntax coloring
	    SyntaxTextPainter sp = new SyntaxTextPainter(getSyntaxProvider());
	    EditorNatTableStyleConfiguration conf = new EditorNatTableStyleConfiguration(sp);
	    dl.addConfiguration(conf);
		
		sl = new NoGridSelectionLayer(dl);
		sl.addConfiguration(new SelectionLayerConfiguration(dp));

		CopyDataCommandHandler copyHandler = new CopyDataCommandHandler(sl);
		copyHandler.setCopyFormattedText(true);

		vl = new NoGridViewportLayer(sl);
		vl.setRegionName(GridRegion.BODY);
		
		vl.registerCommandHandler(copyHandler);
		
		DataLayer rowData = new DataLayer(new DefaultRowHeaderDataProvider(dl.getDataProvider()));
		int digitCount;
		// With no data provider the row header is only the 5 px spacing wide.
		if (dp == null) {
			digitCount = 0;
		} else {
			digitCount = getDigitCount(dp.getRowCount());
		}
		int fontHeight = JFaceResources.getTextFont().getFontData()[0].getHeight();
		// Character width is estimated from the font height, e.g. height 12 gives 12 * 5 / 6 = 10;
		// with 1234 rows (4 digits) the header is 5 + 10 * 4 = 45 wide.
		int fontWidth = fontHeight * 5 / 6;
		int space = 5;
		rowData.setDefaultColumnWidth(space + fontWidth * digitCount);
		// Resizable so the user can widen the header if the estimate is too narrow.
		rowData.setColumnsResizableByDefault(true);
		ILayer rowHeaderLayer = new RowHeaderLayer(rowData, vl, sl, false, new CellLayerPainter());
		
		// Two columns and one row: the row header in column 0, the body in column 1.
		CompositeLayer compositeLayer = new CompositeLayer(2, 1);

		compositeLayer.setChildLayer(GridRegion.ROW_HEADER, rowHeaderLayer, 0, 0);
		compositeLayer.setChildLayer(GridRegion.BODY, vl, 1, 0);

	    // Autoconfigure is off, so configure() must run after the layers are built or their
	    // configurations are not applied.
	    viewer = new NatTable(parent, compositeLayer, false);

	    viewer.configure();
	    return viewer;
	}


	/* (non-Javadoc)
	 * @see com.ez.mainframe.editors.IEZSourceViewer#jumpTo(int[])
	 */
	@Override
	public void jumpTo(int[] bounds) {
		// Null or empty bounds are ignored; only the first element is used, as a 1-based line
		// turned into a 0-based row position.
		if (bounds != null && bounds.length > 0) {
			int line = bounds[0];
			//select all the cells
			int cc = sl.getColumnCount();
			for (int i = 0; i < cc; i++) {
				sl.setSelectedCell(i, line - 1);
			}

			//move row into the viewport
			vl.moveRowPositionIntoViewport(line - 1);
		}
	}

	@Override
	public void jumpTo(int startOffset) {
		// The character offset becomes a line number for jumpTo(int[]); this relies on dp being a
		// FileDataProvider.
		jumpTo(new int[] {((FileDataProvider) dp).getLineNumberForCharOffset(startOffset)});
	}

	/**
	 * Calculates the number of digits
	 *
	 * @param number
	 * @return the number of digits
	 */
	private int getDigitCount(int number) {
		int digits = 0;
		// Zero or negative input gives 0 digits; 1000 gives 4.
		while (number > 0) {
			digits++;
			number /= 10;
		}
		return digits;
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		//do nothing
	}

	@Override
	public void doSaveAs() {
		//do nothing

	}

	@Override
	public boolean isDirty() {
		// The editor is read-only, so it is never dirty and saving does nothing.
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void setFocus() {
		viewer.setFocus();
	}
	
	@Override
	public void dispose() {
		// dp is only ever set in init, always as a FileDataProvider, so the cast holds when it is
		// non-null.
		if (dp != null) {
			((FileDataProvider) dp).clearLineIndexes();
		}
		super.dispose();
	}
}
