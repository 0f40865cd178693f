package com.jalvoto.control;

/**
 * SwipeListView 的行手势回调
 */
public interface SwipeActionListener {
	/**
	 * 点击行的前景
	 */
	void onClickFrontView(int position);

	/**
	 * 行已移除，位置从大到小排列
	 */
	void onDismiss(int[] reverseSortedPositions);

	/**
	 * 开始滑开一行；action 为 SWIPE_ACTION_*，right 表示向右滑
	 */
	void onStartOpen(int position, int action, boolean right);

	/**
	 * 一行已滑开
	 */
	void onOpened(int position, boolean toRight);
}
