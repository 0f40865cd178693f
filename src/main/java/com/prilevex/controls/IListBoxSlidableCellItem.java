package com.prilevex.controls;

/**
 * An item whose cell can be slid sideways between its minimum and maximum offsets.
 */
public interface IListBoxSlidableCellItem {
	int getSlidingOffset();

	void setSlidingOffset(int offset);

	int getMinSlidingOffset();

	int getMaxSlidingOffset();
}
