package com.ez.mainframe.editors.tableviewer;

import org.eclipse.nebula.widgets.nattable.config.AggregateConfiguration;

/**
 * View port layer configuration.
 * Registers viewport related UI bindings
 */
class ViewPortLayerConfiguration extends AggregateConfiguration {

	/**
	 * Constructor. Calls {@link #addGoToLineUIBindings()}
	 *
	 */
	ViewPortLayerConfiguration() {
		// Calls an overridable method from the constructor, so a subclass override runs before
		// that subclass's fields are set.
		addGoToLineUIBindings();
	}
	
	/**
	 * Adds go to line UI bindings to the base view port.
	 */
	protected void addGoToLineUIBindings() {
		addConfiguration(new GoToLineBindings());
	}
}
