package com.ez.mainframe.editors.tableviewer;

import org.eclipse.nebula.widgets.nattable.data.IDataProvider;
import org.eclipse.nebula.widgets.nattable.selection.config.DefaultSelectionLayerConfiguration;

/**
 * Selection layer configuration.
 * Registers selection related ui bindings.
 */
class SelectionLayerConfiguration extends DefaultSelectionLayerConfiguration {

	IDataProvider dp = null;

	/**
	 * Constructor. Adds search bindings on the given data provider, if any.
	 */
	SelectionLayerConfiguration(IDataProvider dp) {
		this.dp = dp;

		// Search bindings are added only here, since addSearchUIBindings is left empty; without a
		// data provider no search binding is registered.
		if (dp != null) {
			addConfiguration(new DataProviderSearchBindings(dp));
		}
	}

	/**
	 * Constructor that doesn't take a data provider.
	 */
	SelectionLayerConfiguration() {
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.nebula.widgets.nattable.selection.config.DefaultSelectionLayerConfiguration#addSelectionStyleConfig()
	 */
	@Override
	protected void addSelectionStyleConfig() {
		// Replaces the default selection style with the local SelectionStyleConfiguration.
		addConfiguration(new SelectionStyleConfiguration());
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.nebula.widgets.nattable.selection.config.DefaultSelectionLayerConfiguration#addSearchUIBindings()
	 */
	@Override
	protected void addSearchUIBindings() {
		//do nothing: the default search bindings are not used
	}
}
