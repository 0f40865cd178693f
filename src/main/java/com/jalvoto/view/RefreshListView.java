/*
 * A ListView with a pull-down refresh header and a tap-to-load-more footer. onTouchEvent sends
 * down, move and up/cancel events to onTouchDown, onTouchMove and onTouchUp. Those methods change
 * the header's top padding and step headerState through normal, pull, release and loading.
 * Releasing past the header's measured height shows the spinner and calls the refresh listener.
 * onScroll records firstVisibleItem, which decides whether a drag may start. Tapping the footer
 * button moves footerState to loading and calls the load-more listener. Only refreshComplete takes
 * the header out of loading, and it also returns a loading footer to HASMORE.
 */
package com.jalvoto.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.tools.LogUtil;

import java.util.Date;

public class RefreshListView extends ListView implements View.OnClickListener, AbsListView.OnScrollListener
{
    /**
     * The four header states. setHeaderState stores only these four, because any other value
     * returns before headerState is assigned.
     */
    static final int HEADER_STATE_NORMAL = 0; // 普通状态
    private static final int HEADER_STATE_PULL_REFRESH = 1; // 下拉刷新
    private static final int HEADER_STATE_RELEASE_REFRESH = 2; // 松开刷新
    private static final int HEADER_STATE_LOADING = 3; // 刷新中
    private ImageView arrowImage;
    private TextView headerTitle;
    private TextView timeText;
    private ProgressBar headerProgress;// 刷新View
    private int headerWidth;
    private int headerHeight;
    /**
     * touchStarted and startY hold the drag origin. They are set only while the first visible row
     * is 0, so a drag that begins mid-list has no origin yet.
     */
    private boolean touchStarted = false;
    private int startY = 0;
    /**
     * Stays -1 until the first onScroll callback, so no drag can start before the list has
     * reported its position.
     */
    private int firstVisibleItem = -1;
    private int moveY = 0;
    private View headerView;
    private View footerView;
    private View footerButton;
    private TextView footerText;
    private View footerProgress;
    private RefreshListener refreshListener;
    private LoadMoreListener loadMoreListener;
    private int headerState = HEADER_STATE_NORMAL;
    /**
     * Set when a drag falls back from release to pull, so that only this transition plays the
     * rotate-down arrow animation. It is cleared on touch up.
     */
    private boolean rotateFlag = false;
    private RotateAnimation rotateUpAnimation;
    private RotateAnimation rotateDownAnimation;
    /**
     * Footer states: more can be loaded, a load is running, or everything is loaded. Unlike the
     * header, setFooterState stores any value passed to it.
     */
    static final int FOOTER_STATE_HASMORE = 0; // 有更多内容
    static final int FOOTER_STATE_LOADING = 1; // 正在加载
    static final int FOOTER_STATE_HASNOMORE = 2; // 没有更多内容
    private int footerState = FOOTER_STATE_HASMORE;

    public RefreshListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public RefreshListView(Context context)
    {
        super(context);
        init(context);
    }

    private void initHeader(Context context)
    {
        headerView = LayoutInflater.from(context).inflate(R.layout.listheader, null);// 下拉列表头部View
        arrowImage = (ImageView) headerView.findViewById(R.id.head_arrowImageView);// 下拉箭头
        arrowImage.setMinimumWidth(60);
        headerProgress = (ProgressBar) headerView.findViewById(R.id.head_progressBar);// 刷新View
        headerTitle = (TextView) headerView.findViewById(R.id.head_tipsTextView);// 提示信息
        timeText = (TextView) headerView.findViewById(R.id.head_lastUpdatedTextView);
        // The header has not been laid out yet, so it is measured by hand. Its measured height is
        // both the amount it is hidden by and the drag distance needed for release.
        measureView(headerView);// 测量头部View尺寸
        headerHeight = headerView.getMeasuredHeight();// 头部View实际高度
        headerWidth = headerView.getMeasuredWidth();
        // A negative top padding equal to the header's height pushes it fully above the list. For
        // example, a height of 80 gives padding -80.
        headerView.setPadding(0, -1 * headerHeight, 0, 0);// 隐藏刷新头部View
        headerView.invalidate();
        // The header is added with no data and is not selectable, so it cannot be picked as a list
        // item.
        addHeaderView(headerView, null, false);// 在ListView中顶部添加一个View
        @SuppressWarnings("unused")
        Resources r = getContext().getResources();
        // 初始化动画
        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // The up animation turns the arrow half a turn about its centre in 250 ms, and fill-after
        // keeps it turned. rotateDownAnimation turns it back in 200 ms.
        rotateUpAnimation.setInterpolator(new LinearInterpolator());
        rotateUpAnimation.setDuration(250);
        rotateUpAnimation.setFillAfter(true);
        rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setInterpolator(new LinearInterpolator());
        rotateDownAnimation.setDuration(200);
        rotateDownAnimation.setFillAfter(true);
    }

    private void initFooter(Context context)
    {
        footerView = LayoutInflater.from(context).inflate(R.layout.list_footer, null);
        footerButton = footerView.findViewById(R.id.footerTextButton);
        footerText = (TextView) footerView.findViewById(R.id.footerTextView);
        footerProgress = footerView.findViewById(R.id.footerProgress);

        // Footer taps go to this view's onClick, which starts loading only in the HASMORE state.
        footerButton.setOnClickListener(this);

        this.addFooterView(footerView);
    }

    private void init(Context context)
    {
        initHeader(context);
        initFooter(context);
        // The list listens to its own scrolling only to keep firstVisibleItem up to date.
        this.setOnScrollListener(this);
    }

    private void onTouchDown(MotionEvent event)
    {
        // A pull can start only when the list is scrolled to its first row.
        if (!touchStarted && this.firstVisibleItem == 0)
        {
            startY = (int) event.getY();
            touchStarted = true;
        }
    }

    private void onTouchMove(MotionEvent event)
    {
        // This repeats the down check because a drag can begin mid-list and reach the top. The
        // origin is then taken at that point, so the displacement counts from where the top was
        // reached.
        moveY = (int) event.getY();
        // 手指按下时头部可显示，再到滑动；
        // 从第一页直接滑动会出现的情况，算好滑动位移
        if (!touchStarted && firstVisibleItem == 0)
        {
            startY = (int) event.getY();
            touchStarted = true;
        }

        // Moves are ignored with no origin or while a refresh is running, which keeps the header
        // fixed at full height until refreshComplete.
        if (!touchStarted || headerState == HEADER_STATE_LOADING) return;
        // Half the finger travel becomes header travel, which makes the pull feel stiff. For
        // example, a 200 px move gives a height of 100.
        int height = (moveY - startY) / 2;
        switch (headerState)
        {
        case HEADER_STATE_NORMAL:
            // 当未显示headerview时滑动；
            if (height > 0)
            {
                // Up to the header's own height the padding follows the drag, and beyond it the
                // excess is divided by 5. With headerHeight 80: height 60 gives -20, and height
                // 130 gives 50 / 5 = 10.
                int padding = height - headerHeight <= 0 ? height - headerHeight : (height - headerHeight) / 5;
                headerView.setPadding(0, padding, 0, 0);
                setHeaderState(HEADER_STATE_PULL_REFRESH);
            }
            break;

        case HEADER_STATE_PULL_REFRESH:
            // Keeps the list pinned to its top so the header stays in view while it is pulled.
            setSelection(0);
            headerView.setPadding(0, height - headerHeight, 0, 0);
            // Dragging back above the origin returns to normal. Pulling further than the header's
            // height switches to release.
            if (height < 0) setHeaderState(HEADER_STATE_NORMAL);
            else if (height > headerHeight)
            {
                setHeaderState(HEADER_STATE_RELEASE_REFRESH);
            }
            break;

        case HEADER_STATE_RELEASE_REFRESH:
            setSelection(0);
            int padding = height - headerHeight <= 0 ? height - headerHeight : (height - headerHeight) / 5;
            headerView.setPadding(0, padding, 0, 0);
            if (height < 0)
            {
                setHeaderState(HEADER_STATE_NORMAL);
            }
            else if (height <= headerHeight)
            {
                // Flags the fallback so the pull state plays the arrow's rotate-down animation.
                rotateFlag = true;
                setHeaderState(HEADER_STATE_PULL_REFRESH);
            }
            break;
        }
    }

    private void onTouchUp(MotionEvent event)
    {
        // Up and cancel both end the drag, so the next gesture needs a new origin.
        touchStarted = false;
        rotateFlag = false;
        if (headerState == HEADER_STATE_LOADING)
        {
            return;
        }
        switch (headerState)
        {
        case HEADER_STATE_PULL_REFRESH: // 下拉刷新状态
            // Released before reaching release state, so the header is hidden again and nothing is
            // refreshed.
            headerView.setPadding(0, -1 * headerHeight, 0, 0); // 隐藏刷新头部View
            setHeaderState(HEADER_STATE_NORMAL);
            break;
        case HEADER_STATE_RELEASE_REFRESH: // 释放刷新状态
            // Zero padding leaves the header fully shown while loading. The listener is notified
            // only after the state is set.
            headerView.setPadding(0, 0, 0, 0); // 显示刷新头部View
            setHeaderState(HEADER_STATE_LOADING); // 设置当前状态为刷新中
            notifyRefresh();
            break;
        default:
            break;
        }
    }

    private void setHeaderState(int state)
    {
        switch (state)
        {
        case HEADER_STATE_NORMAL:
            LogUtil.error("!!!!!!!!!!!", "convert to IListViewState.LVS_NORMAL");
            arrowImage.clearAnimation();
            arrowImage.setImageResource(R.drawable.rotate_arrow);
            break;
        case HEADER_STATE_PULL_REFRESH:
            LogUtil.error("!!!!!!!!!!!", "convert to IListViewState.LVS_PULL_REFRESH");
            headerProgress.setVisibility(View.GONE);
            arrowImage.setVisibility(View.VISIBLE);
            headerTitle.setText("下拉可以刷新");
            arrowImage.clearAnimation();

            // 从LVS_RELEASE_To_REFRESH设置过来的，才使用动画
            if (rotateFlag)
            {
                rotateFlag = false;
                arrowImage.clearAnimation();
                arrowImage.startAnimation(rotateDownAnimation);
            }
            break;
        case HEADER_STATE_RELEASE_REFRESH:
            LogUtil.error("!!!!!!!!!!!", "convert to IListViewState.LVS_RELEASE_REFRESH");
            headerProgress.setVisibility(View.GONE);
            arrowImage.setVisibility(View.VISIBLE);
            headerTitle.setText("松开刷新");
            arrowImage.clearAnimation();
            // Flips the arrow to show that letting go now will refresh.
            arrowImage.startAnimation(rotateUpAnimation);
            break;
        case HEADER_STATE_LOADING:
            LogUtil.error("!!!!!!!!!!!", "convert to IListViewState.LVS_LOADING");
            headerProgress.setVisibility(View.VISIBLE);
            arrowImage.clearAnimation();
            arrowImage.setVisibility(View.GONE);
            headerTitle.setText("载入中...");
            break;
        default:
            return;
        }
        headerState = state;
    }

    public void setOnRefreshListener(RefreshListener refreshListener)
    {
        this.refreshListener = refreshListener;
    }

    public void setOnLoadMoreListener(LoadMoreListener loadMoreListener)
    {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Must be called once the refresh or load-more is done. Until then headerState stays LOADING
     * and every later drag and release is ignored; a loading footer returns to HASMORE.
     */
    public void refreshComplete()
    {
        // Hides the header, stamps the update time, and leaves loading so drags work again.
        headerView.setPadding(0, -1 * headerHeight, 0, 0);
        timeText.setText("最近更新:" + new Date().toLocaleString());
        setHeaderState(HEADER_STATE_NORMAL);
        // Only a running load returns to HASMORE. A HASNOMORE footer set by setAllLoaded is kept.
        if (footerState == FOOTER_STATE_LOADING)
        {
            setFooterState(FOOTER_STATE_HASMORE);
        }
    }

    /**
     * A parent spec of 0 means UNSPECIFIED, so the width is unconstrained unless the layout gives
     * a fixed size. A positive fixed height is measured exactly, and anything else is measured at
     * its natural content height.
     */
    private void measureView(View child)
    {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        // The view was inflated with no root, so it may have no layout params. A full-width,
        // wrap-height default is used then.
        if (p == null)
        {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        if (lpHeight > 0)
        {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        }
        else
        {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);// 重新设定
    }

    private void notifyRefresh()
    {
        // With no listener nothing is called, but the header still stays in loading until
        // refreshComplete.
        if (refreshListener != null)
        {
            refreshListener.onRefresh();
        }
    }

    /**
     * @param allLoaded true: 已加载全部数据
     */
    public void setAllLoaded(boolean allLoaded)
    {
        // true shows the all-loaded text, and false allows loading more again.
        if (allLoaded)
        {
            setFooterState(FOOTER_STATE_HASNOMORE);
        }
        else
        {
            setFooterState(FOOTER_STATE_HASMORE);
        }
    }

    private void setFooterState(int state)
    {
        switch (state)
        {
        case FOOTER_STATE_HASMORE:
            footerProgress.setVisibility(GONE);
            footerText.setVisibility(VISIBLE);
            footerText.setText("查看更多");
            break;
        case FOOTER_STATE_LOADING:
            footerProgress.setVisibility(VISIBLE);
            footerText.setVisibility(GONE);
            break;
        case FOOTER_STATE_HASNOMORE:
            footerProgress.setVisibility(GONE);
            footerText.setVisibility(VISIBLE);
            footerText.setText("已加载数据全部");
            // In this state onClick also refuses to load, because it acts only on HASMORE.
            footerText.setClickable(false);
            break;
        default:
            break;
        }
        footerState = state;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.footerTextButton:
            if (loadMoreListener != null)
            {
                // Loading starts only from HASMORE, so repeated taps during a load or after
                // everything is loaded do nothing.
                if (footerState == FOOTER_STATE_HASMORE)
                {
                    setFooterState(FOOTER_STATE_LOADING);
                    loadMoreListener.onLoadMore();
                }
            }
            break;
        default:
            break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // Saved for onTouchDown and onTouchMove, which allow a pull only at row 0.
        this.firstVisibleItem = firstVisibleItem;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The list's own scrolling runs first. Any exception it throws is dropped so the header
        // logic below still runs, and returning true keeps the rest of the gesture coming here.
        try
        {
            super.onTouchEvent(event);
        }
        catch (Exception e)
        {
        }
        // Pull-to-refresh is active only after a refresh listener is set. Without one, only normal
        // scrolling happens.
        if (refreshListener != null)
        {
            switch (event.getAction())
            {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            // A cancelled gesture is finished the same way as a release.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            default:
                break;
            }
        }
        return true;
    }
}
