/*
 * Has a single method, so it can be written as a lambda.
 */
package com.jalvoto.view;

/**
 * RefreshListView 滑到底部加载下一页
 */
public interface LoadMoreListener {
	void onLoadMore();
}
