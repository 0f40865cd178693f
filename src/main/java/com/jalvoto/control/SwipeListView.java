/*
 * Drives row swiping from two touch hooks. onInterceptTouchEvent records the touched row's front
 * view and starts a swipe once a mostly horizontal move passes the touch slop. onTouchEvent then
 * drags that front and settles it on release by closing, opening or dismissing the row. The list
 * opened holds adapter positions, not child views: layoutChildren reapplies those offsets to
 * recycled rows, and notifyDismiss shifts the positions after a removal. swiping is shared between
 * the two touch hooks and layoutChildren.
 */
package com.jalvoto.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import com.jalvoto.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 行可以左滑的 ListView。行布局里 id 为 front 的是前景，back 是垫在下面的按钮区。左滑过半后松手：
 * SWIPE_ACTION_REVEAL 停在露出后景的位置（前景左边留 offsetLeft 像素），SWIPE_ACTION_DISMISS 移除该行。
 * 只处理向左滑（调用方都用 SWIPE_MODE_LEFT）。
 */
public class SwipeListView extends ListView {
	public static final int SWIPE_MODE_NONE = 0;
	public static final int SWIPE_MODE_BOTH = 1;
	public static final int SWIPE_MODE_RIGHT = 2;
	public static final int SWIPE_MODE_LEFT = 3;
	public static final int SWIPE_ACTION_REVEAL = 0;
	public static final int SWIPE_ACTION_DISMISS = 1;

	/**
	 * BOTH is the default. Both BOTH and LEFT enable the left swipe checked in
	 * onInterceptTouchEvent.
	 */
	private int swipeMode = SWIPE_MODE_BOTH;
	private int swipeActionLeft = SWIPE_ACTION_REVEAL;
	/**
	 * Width in pixels of the front that stays visible when a row is open.
	 */
	private int offsetLeft;
	private long animationTime = 200;
	private boolean openOnLongPress = true;
	private boolean closeAllItemsWhenMoveList = true;
	private SwipeActionListener listener;
	/** 已滑开的行 */
	private final List<Integer> opened = new ArrayList<Integer>();
	/**
	 * Minimum movement in pixels before a drag counts as scrolling or swiping.
	 */
	private final int touchSlop;
	private float downX;
	private float downY;
	private int downPosition = INVALID_POSITION;
	private View downFront;
	/**
	 * True from the intercepted move until UP or CANCEL; while true, layoutChildren leaves
	 * translations alone.
	 */
	private boolean swiping;

	private final View.OnClickListener frontClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (listener != null) listener.onClickFrontView(getPositionForView(v));
		}
	};

	private final View.OnLongClickListener frontLongClick = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			openItem(getPositionForView(v));
			return true;
		}
	};

	public SwipeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setSwipeListViewListener(SwipeActionListener listener) {
		this.listener = listener;
	}

	public void setSwipeMode(int swipeMode) {
		this.swipeMode = swipeMode;
	}

	public void setSwipeActionLeft(int swipeActionLeft) {
		this.swipeActionLeft = swipeActionLeft;
	}

	public void setOffsetLeft(int offsetLeft) {
		this.offsetLeft = offsetLeft;
	}

	public void setAnimationTime(long animationTime) {
		this.animationTime = animationTime;
	}

	public void setSwipeOpenOnLongPress(boolean openOnLongPress) {
		this.openOnLongPress = openOnLongPress;
	}

	/**
	 * 列表上下滑动时是否收起已滑开的行
	 */
	public void setSwipeCloseAllItemsWhenMoveList(boolean closeAllItemsWhenMoveList) {
		this.closeAllItemsWhenMoveList = closeAllItemsWhenMoveList;
	}

	public int getCountOpened() {
		return opened.size();
	}

	public void closeOpenedItems() {
		// Iterates a copy because closeItem removes entries from opened.
		for (Integer position : new ArrayList<Integer>(opened)) {
			closeItem(position);
		}
	}

	public void closeItem(int position) {
		// Integer.valueOf makes this remove by value; remove(int) would remove by index.
		opened.remove(Integer.valueOf(position));
		View front = frontAt(position);
		// An off-screen row only loses its entry; layoutChildren resets its front to 0 when it is
		// laid out again.
		if (front != null) front.animate().translationX(0).setDuration(animationTime);
	}

	/**
	 * 把该行滑出后回调 onDismiss，由监听者删除数据
	 */
	public void dismissItem(final int position) {
		opened.remove(Integer.valueOf(position));
		// A row scrolled out of view has no child, so the listener is told at once with no
		// animation.
		final View row = getChildAt(position - getFirstVisiblePosition());
		if (row == null) {
			notifyDismiss(position);
			return;
		}
		row.animate().translationX(-row.getWidth()).setDuration(animationTime).withEndAction(new Runnable() {
			@Override
			public void run() {
				// The translation is reset before notifying because the row view will be recycled
				// for another position.
				row.setTranslationX(0);
				notifyDismiss(position);
			}
		});
	}

	private void notifyDismiss(int position) {
		// 后面的行前移一位
		for (int i = 0; i < opened.size(); i++) {
			// The dismissed position was already removed from opened. With opened [2, 5],
			// dismissing 3 leaves [2, 4].
			if (opened.get(i) > position) opened.set(i, opened.get(i) - 1);
		}
		if (listener != null) listener.onDismiss(new int[] { position });
	}

	private void openItem(int position) {
		View front = frontAt(position);
		if (front == null) return;
		// The contains check keeps opened free of duplicates when an open row is opened again.
		if (!opened.contains(position)) opened.add(position);
		front.animate().translationX(openX(front)).setDuration(animationTime);
		if (listener != null) listener.onOpened(position, false);
	}

	private View frontAt(int position) {
		View row = getChildAt(position - getFirstVisiblePosition());
		return row == null ? null : row.findViewById(R.id.front);
	}

	private float openX(View front) {
		// The result is negative. For a width of 720 and an offsetLeft of 120, the front moves to
		// -600.
		return offsetLeft - front.getWidth();
	}

	@Override
	protected void layoutChildren() {
		super.layoutChildren();
		// 行会被复用，按位置恢复每行前景的位置
		for (int i = 0; i < getChildCount() && !swiping; i++) {
			View front = getChildAt(i).findViewById(R.id.front);
			if (front != null) front.setTranslationX(opened.contains(getFirstVisiblePosition() + i) ? openX(front) : 0);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			swiping = false;
			// A touch outside any row gives INVALID_POSITION; getChildAt then returns null,
			// downFront is null and no swipe starts.
			downPosition = pointToPosition((int) downX, (int) downY);
			downFront = frontAt(downPosition);
			if (downFront != null) {
				// Click and long-click handlers are attached to the touched front, so only rows
				// that were touched get them.
				downFront.setOnClickListener(frontClick);
				if (openOnLongPress) downFront.setOnLongClickListener(frontLongClick);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - downX;
			float dy = ev.getY() - downY;
			// A mostly vertical move past the slop counts as list scrolling.
			if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx) && closeAllItemsWhenMoveList) {
				closeOpenedItems();
			}
			if (downFront != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)
					&& (swipeMode == SWIPE_MODE_LEFT || swipeMode == SWIPE_MODE_BOTH)) {
				swiping = true;
				// onStartOpen is reported only for a leftward move on a row that is still closed.
				if (listener != null && dx < 0 && !opened.contains(downPosition)) {
					listener.onStartOpen(downPosition, swipeActionLeft, false);
				}
				// Returning true takes the gesture from the list, so the following events go to
				// onTouchEvent with swiping set.
				return true;
			}
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!swiping) return super.onTouchEvent(ev);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			// An open row starts its drag from its open offset, not from 0.
			float start = opened.contains(downPosition) ? openX(downFront) : 0;
			// The position is clamped to between -width and 0. With a width of 720 and a start of
			// -600, a finger moved +100 gives -500 and a finger moved -300 is clamped to -720.
			downFront.setTranslationX(Math.min(0, Math.max(-downFront.getWidth(), start + ev.getX() - downX)));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			swiping = false;
			// The threshold is half the open offset. With openX = -600, a front at -250 closes and
			// one at -400 opens or is dismissed.
			if (downFront.getTranslationX() >= openX(downFront) / 2) {
				closeItem(downPosition);
			} else if (swipeActionLeft == SWIPE_ACTION_DISMISS) {
				dismissItem(downPosition);
			} else {
				openItem(downPosition);
			}
			break;
		}
		return true;
	}
}
