/*
 * Connects pull-to-refresh on the visa screen to QianzhengUI.loadData with two empty arguments.
 * Pulling up only runs the base listener's handling, so no further page is fetched here.
 */
package com.jalvoto.ui;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class QianzhengRefreshListener extends PullRefreshListener {
	final QianzhengUI ui;

	QianzhengRefreshListener(QianzhengUI ui) {
		this.ui = ui;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		super.onRefresh(pullToRefreshLayout);
		// 下拉刷新
		ui.loadData("", "");
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		super.onLoadMore(pullToRefreshLayout);
	}
}
