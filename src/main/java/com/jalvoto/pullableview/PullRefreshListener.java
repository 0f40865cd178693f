/*
 * Default refresh listener. Each chained hook ends by posting finishLoading(SUCCEED) to the
 * layout, so a subclass that overrides nothing still closes the indicator.
 */
package com.jalvoto.pullableview;

/**
 * 刷新监听的基类。下拉依次走 onRefresh → onPullDownRefresh → onPullDown，上拉依次走 onLoadMore →
 * onPullUpLoadMore → onPullUp，子类覆盖其中任一个并调用 super 即可。请求是异步的，基类在
 * FINISH_DELAY 毫秒后收起刷新/加载提示。
 */
public abstract class PullRefreshListener implements OnRefreshListener {
	/**
	 * Delay in milliseconds for postDelayed. By then the handler's own finishLoading may already
	 * have run, in which case the delayed call is ignored.
	 */
	static final int FINISH_DELAY = 1000;

	@Override
	public void onRefresh(PullToRefreshLayout layout) {
		onPullDownRefresh(layout);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout layout) {
		onPullUpLoadMore(layout);
	}

	public void onPullDownRefresh(PullToRefreshLayout layout) {
		onPullDown(layout);
	}

	public void onPullUpLoadMore(PullToRefreshLayout layout) {
		onPullUp(layout);
	}

	public void onPullDown(PullToRefreshLayout layout) {
		finishLater(layout);
	}

	public void onPullUp(PullToRefreshLayout layout) {
		finishLater(layout);
	}

	/**
	 * Always reports SUCCEED. A subclass that calls finishLoading(FAIL) itself and still calls
	 * super keeps its FAIL text, because by the time this runs the state is DONE or INIT and
	 * finishLoading returns early.
	 */
	private void finishLater(final PullToRefreshLayout layout) {
		layout.postDelayed(new Runnable() {
			@Override
			public void run() {
				layout.finishLoading(PullToRefreshLayout.SUCCEED);
			}
		}, FINISH_DELAY);
	}
}
