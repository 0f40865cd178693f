package com.prilevex.controls;

/**
 * Told when the cell or item it belongs to is selected or deselected.
 */
public interface ISelectable {
	void select();

	void deselect();
}
