package com.prilevex.controls;

/**
 * The scroll view an ItemsBox puts its layout in, one per orientation.
 */
public interface IScroller {
	int getOffset();

	void scrollToOffset(int offset, boolean smooth);

	void setOnScrollListener(OnScrollerScrollListener listener);
}
