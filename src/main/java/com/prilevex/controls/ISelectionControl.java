package com.prilevex.controls;

/**
 * A control with one selected index, which a DotControl can follow and drive.
 */
public interface ISelectionControl {
	int getSelectedIndex();

	void setSelectedIndex(int selectedIndex);
}
