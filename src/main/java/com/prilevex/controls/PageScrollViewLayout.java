package com.prilevex.controls;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Places the pages of a PageScrollView and moves them as the offset changes.
 */
public abstract class PageScrollViewLayout {

	public abstract ViewGroup createPageContainer(Context context);

	public abstract void dragComplete();

	public abstract void perfformInitialLayout(int parentWidth, int parentHeight);

	public abstract void setOffset(int newOffset, boolean dragging);
}
