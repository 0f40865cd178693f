/*
 * A ListView with a drag-to-refresh header and a drag-to-load-more footer, both sized from raw
 * finger movement in onTouchEvent. Moves grow the header's visible height or the footer's bottom
 * margin by the drag divided by 1.8. On release, a header taller than headerHeight starts
 * onRefresh and a footer margin over 50 starts onLoadMore. A Scroller then animates both back
 * through computeScroll, with scrollMode choosing which one. The caller ends the busy states with
 * stopRefresh and stopLoadMore. The list listens to its own scrolling and forwards the events to
 * the listener stored by setOnScrollListener.
 */
package com.jalvoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.jalvoto.R;

public class XListView extends ListView implements AbsListView.OnScrollListener
{
    /**
     * -1 means no reference point. The next event sets it, so the first move of a gesture measures
     * from there.
     */
    private float lastY = -1; // save event y
    private Scroller scroller; // used for scroll back
    private OnScrollListener scrollListener; // user's scroll listener
    private XListViewListener listener; // the refresh listener
    private XListViewHeader headerView; // the header view
    RelativeLayout headerContent; // header view content, for hiding when disable pull refresh
    private TextView headerTime; // header refresh time
    private XListViewFooter footerView; // the footer view
    private boolean pullRefreshEnabled = true; // 是否可用下拉
    private boolean pullLoadEnabled; // 是否可用加载更多
    /**
     * The footer can be pulled only while this is true.
     */
    private boolean hasMore;// 是否有多余数据
    private boolean loading;
    /**
     * 0 means the scroller drives the header height, and 1 means it drives the footer margin.
     */
    private int scrollMode;
    private boolean refreshing; // 是否处于下拉刷新
    private boolean adapterSet = false;
    private int totalItemCount;
    /**
     * The visible header height above which a release starts a refresh.
     */
    int headerHeight;

    public XListView(Context context)
    {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    private void updateHeaderHeight(float delta)
    {
        // Adds the scaled drag to the current visible height. When idle, the header shows state 1
        // above the threshold and state 0 at or below it.
        headerView.setVisiableHeight((int) delta + headerView.getVisiableHeight());
        if (pullRefreshEnabled && !refreshing)
        {
            if (headerView.getVisiableHeight() > headerHeight)
            {
                headerView.setState(1);
            }
            else
            {
                headerView.setState(0);
            }
        }
        // Keeps the first row pinned so the growing header stays in view.
        setSelection(0);
    }

    private void init(Context context)
    {
        scroller = new Scroller(context, new DecelerateInterpolator());
        // Uses the superclass method because the override below only stores the listener.
        super.setOnScrollListener(this);
        // init header view
        headerView = new XListViewHeader(context);
        headerContent = (RelativeLayout) headerView.findViewById(R.id.xlistview_header_content);
        headerTime = (TextView) headerView.findViewById(R.id.xlistview_header_time);
        // The header is added now, but the footer only on the first setAdapter.
        addHeaderView(headerView);
        // init footer view
        footerView = new XListViewFooter(context);
        // init header height
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new XListViewLayoutListener(this));
    }

    private void updateFooterHeight(float delta)
    {
        // The new margin is the current margin plus the drag. For example, 40 + 15 = 55, which
        // passes 50 and shows state 1.
        int height = footerView.getBottomMargin() + (int) delta;
        if (pullLoadEnabled && !loading)
        {
            if (height > 50)
            {
                // height enough to invoke load more.

                footerView.setState(1);
            }
            else
            {
                footerView.setState(0);
            }
        }
        footerView.setBottomMargin(height);
    }

    private void invokeScrollCallback()
    {
        // Only listeners that implement XListViewScrollListener get onViewScroll calls.
        if (scrollListener instanceof XListViewScrollListener)
        {
            ((XListViewScrollListener) scrollListener).onViewScroll(this);
        }
    }

    private void resetHeader()
    {
        int height = headerView.getVisiableHeight();// 获取可见区域高度
        // Nothing is done when the header is hidden or when a refresh is running with the header
        // at or below the threshold. A refreshing header settles at headerHeight, and any other
        // settles at 0. For example, height 150 with headerHeight 60 while refreshing scrolls by
        // -90 over 400 ms.
        if (height == 0 || (refreshing && height <= headerHeight))
        { return; }
        int offset = 0;
        if (refreshing && height > headerHeight)
        {
            offset = headerHeight;
        }
        scrollMode = 0;
        scroller.startScroll(0, height, 0, offset - height,
                400);
        invalidate();
    }

    private void resetFooter()
    {
        // Only a pulled-out footer is animated back to a margin of 0.
        int height = footerView.getBottomMargin();
        if (height > 0)
        {
            scrollMode = 1;
            scroller.startScroll(0, height, 0, -height, 400);
            invalidate();
        }
    }

    public void setRefreshTime(String time)
    {
        headerTime.setText(time);
    }

    final void startLoadMore()
    {
        // Set before calling the listener, so another pull cannot start a second load meanwhile.
        loading = true;
        footerView.setState(2);
        if (listener != null)
        {
            listener.onLoadMore();
        }
    }

    public void stopRefresh()
    {
        // Does nothing unless refreshing. Once cleared, resetHeader collapses the header fully to
        // 0.
        if (refreshing)
        {
            refreshing = false;
            resetHeader();
        }
    }

    public void stopLoadMore()
    {
        // Only the footer state is reset, because its margin was already animated back on release.
        if (loading)
        {
            loading = false;
            footerView.setState(0);
        }
    }

    @Override
    public void computeScroll()
    {
        // Runs on each frame while the scroller moves. postInvalidate requests the next frame
        // until the scroll ends.
        if (scroller.computeScrollOffset())
        {
            if (scrollMode == 0)
            {
                headerView.setVisiableHeight(scroller.getCurrY());
            }
            else
            {
                footerView.setBottomMargin(scroller.getCurrY());
            }
            postInvalidate();
            invokeScrollCallback();
        }
        super.computeScroll();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount)
    {
        // Kept so touch handling can tell when the last row is visible.
        this.totalItemCount = totalItemCount;
        if (scrollListener != null)
        {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        if (scrollListener != null)
        {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (lastY == -1)
        {
            lastY = event.getRawY();
        }

        switch (event.getAction())
        {
        case MotionEvent.ACTION_DOWN:
            lastY = event.getRawY();
            break;
        case MotionEvent.ACTION_MOVE:
            // Raw screen coordinates keep the delta steady while the header's growth shifts the
            // list's content.
            final float deltaY = event.getRawY() - lastY;
            lastY = event.getRawY();
            // The header branch takes priority when the first row is visible. The footer grows
            // only while hasMore is true.
            if (getFirstVisiblePosition() == 0
                    && (headerView.getVisiableHeight() > 0 || deltaY > 0))
            {
                // the first item is showing, header has shown or pull down.
                updateHeaderHeight(deltaY / 1.8F);
                invokeScrollCallback();
            }
            else if (getLastVisiblePosition() == totalItemCount - 1
                    && (footerView.getBottomMargin() > 0 || deltaY < 0))
            {
                // last item, already pulled up or want to pull up.
                if (hasMore) updateFooterHeight(-deltaY / 1.8F);
            }
            break;
        default:
            // Every action other than down and move ends the gesture and clears the reference
            // point.
            lastY = -1; // reset
            if (getFirstVisiblePosition() == 0)
            {
                // invoke refresh
                if (pullRefreshEnabled
                        && headerView.getVisiableHeight() > headerHeight)
                {
                    // Refreshing is set before the listener runs, so a stopRefresh made inside
                    // onRefresh resets correctly.
                    refreshing = true;
                    headerView.setState(2);
                    if (listener != null)
                    {
                        listener.onRefresh();
                    }
                }
                // Runs either way: a refreshing header settles at headerHeight, and a short pull
                // collapses.
                resetHeader();
            }
            else if (getLastVisiblePosition() == totalItemCount - 1)
            {
                // invoke load more.
                if (pullLoadEnabled && footerView.getBottomMargin() > 50
                        && !loading && hasMore)
                {
                    // A load needs pulling enabled, a margin over 50, no load running, and more
                    // data available.
                    startLoadMore();
                }
                resetFooter();
            }
            break;
        }
        // The superclass always gets the event, so normal scrolling keeps working alongside the
        // pulls.
        return super.onTouchEvent(event);
    }

    @Override
    public void setAdapter(ListAdapter adapter)
    {
        // The footer is added only once, before the first adapter is set, because older ListView
        // versions need footers added before setAdapter.
        if (!adapterSet)
        {
            adapterSet = true;
            addFooterView(footerView);
        }
        super.setAdapter(adapter);
    }

    public void setHasmoreData(boolean hasmore_state)
    {
        this.hasMore = hasmore_state;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l)
    {
        // The listener is only stored. The list stays its own scroll listener and forwards each
        // event.
        this.scrollListener = l;
    }

    public void setPullLoadEnable(boolean enable)
    {
        pullLoadEnabled = enable;
        // Disabling hides the footer and removes its click handler. Pulls still move the margin
        // but cannot start a load.
        if (!pullLoadEnabled)
        {
            footerView.hide();
            footerView.setOnClickListener(null);
            setFooterDividersEnabled(false);
        }
        else
        {
            // Enabling clears any running load, restores state 0, and makes the footer clickable
            // again.
            loading = false;
            footerView.show();
            footerView.setState(0);
            setFooterDividersEnabled(true);
            footerView.setOnClickListener(new XListViewRetryListener(this));
        }
    }

    public void setPullRefreshEnable(boolean enable)
    {
        pullRefreshEnabled = enable;
        if (!pullRefreshEnabled)
        {
            // INVISIBLE keeps the header's space, and a release cannot refresh while disabled.
            headerContent.setVisibility(View.INVISIBLE);
        }
        else
        {
            headerContent.setVisibility(View.VISIBLE);
        }
    }

    public void setXListViewListener(XListViewListener l)
    {
        listener = l;
    }
}
