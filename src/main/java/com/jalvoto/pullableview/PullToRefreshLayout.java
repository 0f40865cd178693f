/*
 * Touch handling drives a small state machine: INIT, then REFRESHING or LOADING on release, DONE
 * on finishLoading, and INIT again 500 ms later. pullY is the shared offset that both
 * dispatchTouchEvent and release read, and moveContent is the only writer. While the state is not
 * INIT, moves and releases are ignored, so a second pull cannot start until the content has
 * snapped back.
 */
package com.jalvoto.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的容器。布局里写的子控件是内容（列表，或包着 MyListView 的 ScrollView），
 * 头部、底部提示由本控件垫在内容下面。内容滚到顶再下拉、滚到底再上拉（还有更多数据时），松手时
 * 拉过 refreshDistance 就进入刷新/加载状态并回调 OnRefreshListener，直到 finishLoading 收起。
 */
public class PullToRefreshLayout extends FrameLayout {
	/**
	 * Result codes for finishLoading. They are separate from the private state constants even
	 * though the values overlap.
	 */
	public static final int SUCCEED = 0;
	public static final int FAIL = 1;
	private static final int INIT = 0;
	private static final int REFRESHING = 1;
	private static final int LOADING = 2;
	private static final int DONE = 3;

	private int state = INIT;
	private OnRefreshListener listener;
	private boolean hasMoreData = true;
	private boolean isInterceptTouch;
	private final float refreshDistance;
	private final TextView headView;
	private final TextView footView;
	private float lastY;
	/** 内容的位移：正为下拉，负为上拉 */
	private float pullY;

	public PullToRefreshLayout(Context context) {
		this(context, null);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 60 dp in pixels, also used as the tip height. For example, density 2 gives 120 px.
		refreshDistance = 60 * getResources().getDisplayMetrics().density;
		headView = addTip(Gravity.TOP);
		footView = addTip(Gravity.BOTTOM);
	}

	private TextView addTip(int gravity) {
		TextView tip = new TextView(getContext());
		tip.setGravity(Gravity.CENTER);
		tip.setVisibility(View.INVISIBLE);
		// Added in the constructor, before any XML children are inflated, so the tips draw first
		// and stay hidden under the content until it is translated.
		addView(tip, new LayoutParams(LayoutParams.MATCH_PARENT, (int) refreshDistance, gravity));
		return tip;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	/**
	 * 没有更多数据时不能上拉加载
	 */
	public void setHasMoreData(boolean hasMoreData) {
		this.hasMoreData = hasMoreData;
	}

	/**
	 * 为 true 时，一开始拉动就把本次触摸从子控件收回（子控件收到 CANCEL），列表项、轮播图不会误触。
	 */
	public void setIsInterceptTouch(boolean isInterceptTouch) {
		this.isInterceptTouch = isInterceptTouch;
	}

	/**
	 * 结束刷新或加载：提示显示结果（SUCCEED 或 FAIL），500 ms 后内容回到原位。
	 */
	public void finishLoading(int result) {
		// Ignores duplicate or late calls, such as the delayed SUCCEED from PullRefreshListener
		// arriving after a FAIL.
		if (state != REFRESHING && state != LOADING) return;
		if (state == REFRESHING) headView.setText(result == SUCCEED ? "刷新成功" : "刷新失败");
		else footView.setText(result == SUCCEED ? "加载成功" : "加载失败");
		state = DONE;
		postDelayed(new Runnable() {
			@Override
			public void run() {
				if (state == DONE) {
					// DONE is left only here, so touches stay ignored during the 500 ms that the
					// result text is shown.
					state = INIT;
					moveContent(0);
				}
			}
		}, 500);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// 位移取手指移动的一半
			float y = pullY + (ev.getY() - lastY) / 2;
			lastY = ev.getY();
			// lastY is updated even while busy, so a later pull starts from the current finger
			// position without a jump.
			if (state != INIT) break;
			// Continues an existing pull, or starts one only when no visible descendant can scroll
			// further up. Clamping at 0 stops a drag back from crossing into the load-more
			// direction.
			if (pullY > 0 || pullY == 0 && y > 0 && !canScroll(this, -1)) {
				moveContent(Math.max(0, y));
				headView.setText(pullY >= refreshDistance ? "释放立即刷新" : "下拉刷新");
			} else if (pullY < 0 || pullY == 0 && y < 0 && hasMoreData && !canScroll(this, 1)) {
				moveContent(Math.min(0, y));
				footView.setText(-pullY >= refreshDistance ? "释放立即加载" : "上拉加载更多");
			}
			// Once the content has moved, children get CANCEL instead of MOVE, so items and
			// banners don't react to the drag.
			if (pullY != 0 && isInterceptTouch) ev.setAction(MotionEvent.ACTION_CANCEL);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Snaps back or triggers on lift. CANCEL counts as a release too.
			if (state == INIT) release();
			break;
		}
		// Returning true keeps the whole gesture coming here even when no child consumes
		// ACTION_DOWN.
		super.dispatchTouchEvent(ev);
		return true;
	}

	private void release() {
		// With a threshold of 120 px, a pullY of 130 refreshes and the content settles at 120. A
		// pullY of 90 snaps back to 0.
		if (pullY >= refreshDistance) {
			state = REFRESHING;
			moveContent(refreshDistance);
			headView.setText("正在刷新...");
			if (listener != null) listener.onRefresh(this);
		} else if (-pullY >= refreshDistance) {
			state = LOADING;
			moveContent(-refreshDistance);
			footView.setText("正在加载...");
			if (listener != null) listener.onLoadMore(this);
		} else {
			moveContent(0);
		}
	}

	/**
	 * 移动内容（头部、底部提示之外的子控件），露出下面的提示
	 */
	private void moveContent(float y) {
		pullY = y;
		for (int i = 0; i < getChildCount(); i++) {
			// Uses translation, not layout, so the content's scroll position and size stay
			// unchanged.
			if (getChildAt(i) != headView && getChildAt(i) != footView) getChildAt(i).setTranslationY(y);
		}
		headView.setVisibility(y > 0 ? View.VISIBLE : View.INVISIBLE);
		footView.setVisibility(y < 0 ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * v 或其中某个可见的子控件还能朝 direction（-1 向上，1 向下）滚动
	 */
	private boolean canScroll(View v, int direction) {
		// -1 asks whether the view is below its top. The recursion catches a scrollable view
		// nested inside a non-scrolling container.
		if (v.canScrollVertically(direction)) return true;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View child = ((ViewGroup) v).getChildAt(i);
				if (child.getVisibility() == View.VISIBLE && canScroll(child, direction)) return true;
			}
		}
		return false;
	}
}
