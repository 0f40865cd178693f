/*
 * A ListView that measures itself tall enough for every row so an outer scroll container does the
 * scrolling. It also passes a has-more-data flag up to its nearest PullToRefreshLayout ancestor.
 */
package com.jalvoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.ListView;

import com.jalvoto.pullableview.PullToRefreshLayout;

/**
 * 放在 ScrollView 里的 ListView：按全部行的高度测量，由外层滚动。
 */
public class MyListView extends ListView {

	public MyListView(Context context) {
		super(context);
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with a huge size lets the list report its full content height; the value is
		// shifted right by 2 because a MeasureSpec keeps its mode in the top two bits.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}

	/**
	 * 是否还有下一页，交给外层的 PullToRefreshLayout（决定能否上拉加载）。
	 */
	public void setHasMoreData(boolean hasMoreData) {
		// Walks up the parents until the first PullToRefreshLayout; with no such ancestor the flag
		// is dropped.
		for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
			if (parent instanceof PullToRefreshLayout) {
				((PullToRefreshLayout) parent).setHasMoreData(hasMoreData);
				return;
			}
		}
	}
}
