/*
 * Wraps a SurrogateListView in a FrameLayout and adds pull-to-refresh, an optional pull-down view,
 * paging from the bottom, cells that slide sideways, and rows reordered by dragging. The
 * LinearLayout container holds the top refresh indicator, the pull-down view, the top view and the
 * list, and its top margin (offset) slides them up out of sight or down into view.
 * onInterceptTouchEvent turns short gestures into clicks and otherwise asks TouchDispatcher
 * whether to take the gesture. getDirectionDecision chooses a scenario, onTouchEvent sends moves
 * to performPull or performSlideCell, and onTouchRelease animates the release with RangeTimer. A
 * long press starts reordering: dispatchDraw paints a bitmap shadow and an insert bar, and
 * moveItem commits the move. setItems stores the data and, once the first pre-draw has run,
 * refreshItems picks a section adapter or an item adapter from the type of the first item.
 */
package com.prilevex.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.R;
import com.prilevex.Tempo;
import com.prilevex.binding.ViewBinder;
import com.prilevex.eventing.DirectionDecision;
import com.prilevex.eventing.DirectionHandler;
import com.prilevex.eventing.MoveDirection;
import com.prilevex.eventing.TouchDispatcher;
import com.prilevex.facade.UiHelper;
import com.prilevex.timer.RangeTimer;
import com.prilevex.timer.TickListener;
import com.prilevex.tools.ViewUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 用户界面控件 列表控件
 */
public class ListBox extends FrameLayout implements AbsListView.OnScrollListener, AdapterView.OnItemLongClickListener, DirectionHandler {
    /**
     * Values of decisionScenario, set by getDirectionDecision for the current gesture; -1 means no
     * scenario was chosen, so the gesture is neither a pull nor a cell slide.
     */
    private static final int DECISION_PULL_REFRESH = 0;
    private static final int DECISION_PULL_VIEW = 1;
    private static final int DECISION_SLIDE_CELL = 2;
    /**
     * Distance in pixels. On release, a pull that moved less than this snaps back to where it
     * started. While pulling to refresh, an offset above -5 rotates the arrow, which arms the
     * refresh.
     */
    private static final int LETLOOSE_THRESHOLD = 5;

    private ListBaseAdapter adapter;
    private Handler autoScrollingHandler;
    private int bottomItemIndex;
    private BottomRefreshIndicator bottomRefresh;
    private Class<?>[] cellViewTypes;
    /**
     * Its LayoutParams.topMargin is the visible form of offset; setOffset is the only code here
     * that writes it.
     */
    LinearLayout container;
    private Path dragClipPath;
    private int dragInsertIndex;
    private float dragTouchX;
    private float dragTouchY;
    private View draggingCell;
    private Bitmap draggingCellShadow;
    private Paint draggingGlyphsPaint;
    private int draggingItemIndex;
    private int draggingShadowHeight;
    private float draggingShadowLeft;
    private float draggingShadowTop;
    private LinearLayout emptyContainer;
    private Bitmap emptyImage;
    private ImageView emptyImageView;
    private TextView emptyMessageTextView;
    private boolean initiallyCollapseSections;
    private boolean isBottomRefreshing;
    private boolean isCellSlidable;
    boolean isCellSliding;
    private boolean isListViewVisible;
    private boolean isPulling;
    private boolean isReorderingRows;
    private boolean isSetAsOnScrollListener;
    boolean isSetup;
    private boolean isTopRefreshing;
    private SurrogateListView listView;
    /**
     * Current top margin of container. It is negative while the indicator and pull-down view are
     * hidden. For example, with a 50px indicator and a 100px pull-down view, -150 hides both and 0
     * shows everything.
     */
    private int offset;
    private OnListBoxItemLongClickListener onItemLongClickListener;
    private OnListBoxItemClickListener onListBoxItemClickListener;
    private OnListBoxReorderListener onListBoxReorderListener;
    private OnListBoxSectionClickListener onListBoxSectionClickListener;
    private boolean onLongClickOccured;
    private OnListBoxScrollListener onScrollListener;
    OnListBoxSlideCellListener onSlideCellListener;
    /**
     * Set when setItems runs before the first pre-draw; findDragSurface then applies the items
     * once layout can be read.
     */
    private boolean pendingSetItems;
    private View pullDownView;
    private int pullDownViewHeight;
    private RangeTimer pullTimer;
    private ListBoxRefreshListener refreshListener;
    private RangeTimer slideTimer;
    private View slidingCellView;
    IListBoxSlidableCellItem slidingItem;
    /**
     * Offset when the current pull began. onTouchRelease compares against it to decide between
     * snapping back and moving to the other rest position.
     */
    private int startOffset;
    private int startSlidingOffset;
    private boolean supportsBottomRefresh;
    private boolean supportsPullRefresh;
    private boolean supportsReordering;
    /**
     * First visible position and the top of its view, saved on each onScroll so the next call can
     * tell which way the list moved.
     */
    private int topItemIndex;
    private int topItemOffset;
    private TopRefreshIndicator topRefresh;
    private int topRefresherHeight;
    private View topView;
    private float touchDownX;
    private float touchDownY;
    /**
     * Last raw touch coordinates. performSlideCell moves by the difference in x and performPull
     * moves by the difference in y, so each move event applies only its own delta.
     */
    private int x;
    private int y;
    
    /**
     * Raw list of the caller's data objects. If the first element is an IListBoxSectionDataSource,
     * every element is treated as a section.
     */
    private List items = new ArrayList();
   
    private ArrayList<ListBoxDecoration> decorations = new ArrayList<ListBoxDecoration>();

    private int emptyImageResourceId = R.drawable.default_no_data;

    private String emptyMessage = "没有数据";
     /**
     * 是否有更多数据
     */
    private boolean mHasMoreData = true;

    /**
     * Each Tempo turns a start and end value into an animation duration, one for cell slides and
     * one for pull animations.
     */
    private Tempo cellSlideSpeed = Tempo.getInstance();
    private Tempo pullSlideSpeed = Tempo.getInstance();
    /**
     * Chosen again on every call to getDirectionDecision, and read by onTouchEvent,
     * onTouchRelease, onInterceptTouchEvent and isProperDirection.
     */
    private int decisionScenario = -1;

    public ListBox(Context context) {
        super(context);
        initialize(R.layout.list_box);
    }

    /**
     * Reads the first boolean of the ListBox styleable, defaulting to true, to pick between the
     * layout with scrollbars and the one without. The TypedArray is recycled once read.
     */
    public ListBox(Context c, AttributeSet attrs) {
        super(c, attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ListBox);
        initialize(a.getBoolean(0, true) ? R.layout.list_box : R.layout.list_box_no_scrollbars);
        a.recycle();
    }

    /**
     * While a row is being dragged, scrolls the list one position when the shadow comes within
     * 20px of the top, or reaches the bottom edge less one shadow height. It does this only if
     * rows or parts of rows are still hidden on that side. While scrolling continues it posts
     * itself again every 90 ms, and the chain ends once reordering stops or there is nothing left
     * to scroll.
     */
    final void autoScrollIfNeeded() {
        boolean autoscrolling = false;
        // 拖动接近边缘时自动滚动
        if (isReorderingRows) {
            if (draggingShadowTop < 20) {
                View first = listView.getChildAt(0);
                if ((listView.getPositionForView(first) > 0) || (first.getTop() < 0)) {
                    listView.smoothScrollToPosition(listView.getFirstVisiblePosition() - 1);
                    autoscrolling = true;
                }
            } else if (draggingShadowTop > (getHeight() - draggingShadowHeight)) {
                View last = listView.getChildAt(getCellCount() - 1);
                if ((listView.getPositionForView(last) < items.size() - 1) || (last.getBottom() > getHeight())) {
                    listView.smoothScrollToPosition(listView.getLastVisiblePosition() + 1);
                    autoscrolling = true;
                }
            }

            if (autoscrolling) {
                if (autoScrollingHandler == null) {
                    autoScrollingHandler = new Handler();
                }

                autoScrollingHandler.postDelayed(new Runnable() {
                    public void run() {
                        autoScrollIfNeeded();
                    }
                }, 90);
            }
        }
    }

    /**
     * 点击事件处理
     * @param x
     * @param y
     */
    private void dispatchClick(final float x, final float y) {
        // Maps the tap to a child of the list. The bottom indicator loads the next page, a row
        // goes to the item listener, and a section header goes to the section listener. An item
        // click that directly follows a long click is swallowed once by clearing
        // onLongClickOccured.
        final View clickedCell = hitTestCellView(x, y);
        if (clickedCell instanceof BottomRefreshIndicator) {
            playSound();
            fetchMoreData();
        } else if ((onListBoxItemClickListener != null)  && (!(clickedCell instanceof ListViewSectionCell))) {
            if (onLongClickOccured) {
                onLongClickOccured = false;
            } else {
                playSound();
                onListBoxItemClickListener.onItemClick(this, ViewBinder.getInstance().getObject(clickedCell));
            }
        } else if (onListBoxSectionClickListener != null && clickedCell instanceof ListViewSectionCell && adapter instanceof ListViewSectionAdapter) {
            playSound();
            onListBoxSectionClickListener.onSectionClick(this, ((ListViewSectionItem) ViewBinder.getInstance().getObject(clickedCell)).dataSource);
        }
    }

    /**
     * Washes the whole control with translucent white, alpha 200. Then it draws a red bar 20px
     * tall, centred on the insertion line: the top of the child at dragInsertIndex, or the bottom
     * of the last cell when the index is one past the end. The shadow bitmap is drawn last, at the
     * finger position.
     */
    private void drawDraggingGlyphs(Canvas canvas) {
        canvas.drawARGB(200, 255, 255, 255);

        if (dragInsertIndex >= 0) {
            float y;
            final int itemCount = getCellCount() - 1;

            if (dragInsertIndex <= itemCount) {
                y = listView.getChildAt(dragInsertIndex).getTop();
            } else {
                y = listView.getChildAt(itemCount).getBottom();
            }

            canvas.drawRect(0, y - 10, getWidth(), y + 10, draggingGlyphsPaint);
        }

        canvas.drawBitmap(draggingCellShadow, draggingShadowLeft, draggingShadowTop, null);
    }

    /**
     * Loads at most one page at a time: nothing happens while either refresh is running, when no
     * more data is flagged, or without a refresh listener. stopRefreshing clears
     * isBottomRefreshing.
     */
    private void fetchMoreData() {
        if(!isTopRefreshing && !isBottomRefreshing && mHasMoreData){
            if(refreshListener!=null){
                UiHelper.suspendWaitBox();
                isBottomRefreshing = true;
                bottomRefresh.showProgressBar(true);
                refreshListener.requireMoreData();

            }
        }
    }

    /**
     * Runs once, from the first pre-draw. It applies items deferred by setItems with reloadAdapter
     * true, so the list starts scrolled to the top.
     */
    final void findDragSurface() {
        if (pendingSetItems) {
            pendingSetItems = false;
            refreshItems(true);
        }
    }

    /**
     * Number of visible children that are data rows; the trailing BottomRefreshIndicator is not
     * counted when bottom refresh is on.
     */
    private int getCellCount() {
        final int childCount = listView.getChildCount();
        if (supportsBottomRefresh && listView.getChildAt(listView.getChildCount() - 1) instanceof BottomRefreshIndicator) {
            return childCount - 1;
        } else {
            return childCount;
        }
    }

    /**
     * Returns the child index whose top lies within 10px of the shadow top. If none does, it
     * returns count when the shadow is within 10px of the last cell's bottom, and -1 otherwise.
     * Example: child tops 0, 100, 200 and a shadow top of 205 give 2.
     */
    private int getDragInsertIndex() {
        final int n = getCellCount() - 1;
        View c;

        for (int i = 0; i <= n; i++) {
            c = listView.getChildAt(i);
            if (Math.abs(draggingShadowTop - c.getTop()) <= 10) {
                return i;
            }
        }

        c = listView.getChildAt(n);

        if (Math.abs(draggingShadowTop - c.getBottom()) <= 10) {
            return (n + 1);
        } else {
            return -1;
        }
    }

    /**
     * Converts y from ListBox space into the list's child space by removing the container's top
     * margin and the two header heights above the list. Example: heights 50 and 100 with offset
     * -150 remove 0, while offset 0 removes 150. Returns null when no child contains the point.
     */
    private View hitTestCellView(float x, float y) {
        y -= (offset + topRefresherHeight + pullDownViewHeight);
        View v;
        final int n = listView.getChildCount() - 1;
        for (int i = 0; i <= n; i++) {
            v = listView.getChildAt(i);
            if ((x >= v.getLeft()) && (x <= v.getRight()) && (y >= v.getTop()) && (y <= v.getBottom())) {
                return v;
            }
        }

        return null;
    }

    /**
     * Registers the pre-draw hook before inflating, so the first draw triggers findDragSurface.
     * The empty list set at the end only marks pendingSetItems, because isSetup is still false.
     */
    private void initialize(int layoutId) {
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                if (!isSetup) {
                    isSetup = true;
                    findDragSurface();
                }

                return true;
            }
        });

        ViewUtil.inflateInto(this, layoutId);

        container = (LinearLayout) this.findViewById(R.id.container);
        emptyContainer = (LinearLayout) this.findViewById(R.id.emptyContainer);
        emptyImageView = (ImageView) this.findViewById(R.id.emptyImageView);
        emptyMessageTextView = (TextView) this.findViewById(R.id.emptyMessageTextView);
        listView = (SurrogateListView) this.findViewById(R.id.listView);

        listView.setOnScrollListener(this);
        // Keeps focusable widgets inside cells from taking focus, so row clicks and long clicks
        // still reach the list.
        listView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        
        //默认是空的
        setItems(new ArrayList());
        
    }

    /**
     * Ends a pull or a slide. A refresh pull starts refreshData only if the arrow was armed;
     * otherwise it animates back to -pullDownViewHeight. A pull-down drag returns to startOffset
     * if it moved less than 5px, and otherwise goes to the other rest position. Example: with
     * heights 100 and 50, a start of -100 goes to -150, and any other start goes to -100.
     */
    private void onTouchRelease() {
        isPulling = false;

        if (decisionScenario == DECISION_PULL_REFRESH) {
            if (topRefresh.getIsRotated()) {
                refreshData();
            } else {
                setOffset(-pullDownViewHeight, true);
            }
        } else if (decisionScenario == DECISION_PULL_VIEW) {
            int newOffset;

            if (Math.abs(offset - startOffset) < LETLOOSE_THRESHOLD) {
                newOffset = startOffset;
            } else if (startOffset == -pullDownViewHeight) {
                newOffset = -(pullDownViewHeight + topRefresherHeight);
            } else {
                newOffset = -pullDownViewHeight;
            }

            setOffset(newOffset, true);
        } else if (decisionScenario == DECISION_SLIDE_CELL) {
            int newOffset;

            // Cell slides use a fixed 10px threshold. A larger move flips the cell from its
            // minimum to its maximum, or from any other offset to its minimum.
            if (Math.abs(slidingItem.getSlidingOffset() - startSlidingOffset) < 10) {
                newOffset = startSlidingOffset;
            } else if (startSlidingOffset == slidingItem.getMinSlidingOffset()) {
                newOffset = slidingItem.getMaxSlidingOffset();
            } else {
                newOffset = slidingItem.getMinSlidingOffset();
            }

            // Blocks getDirectionDecision from starting a new slide until the timer's last tick
            // clears this flag.
            isCellSliding = true;

            if (slideTimer == null) {
                slideTimer = new RangeTimer();
                // Created once. It reads slidingItem and onSlideCellListener at each tick, so it
                // always drives whichever item is sliding now.
                slideTimer.setListener(new TickListener() {
                    public void onTick(RangeTimer timer, float value, boolean isLastTick) {
                        slidingItem.setSlidingOffset((int) value);
                        onSlideCellListener.onSlideCell(ListBox.this, slidingItem, (int) value);
                        if (isLastTick) {
                            isCellSliding = false;
                        }
                    }
                });
            }

            slideTimer.setDuration(cellSlideSpeed.computeDuration(slidingItem.getSlidingOffset(), newOffset));
            slideTimer.setRange(slidingItem.getSlidingOffset(), newOffset);
            slideTimer.start();
        }
    }

    /**
     * Moves the container by the finger's vertical delta, clamped to [bottom, root]. Example: a
     * pull-down drag with heights 100 and 50 has root -100 and bottom -150. From -150, a 30px move
     * gives -120; an 80px move would give -70 and is clamped to -100.
     */
    private void performPull(MotionEvent event) {
        int value,root;
        int currentY = (int) event.getRawY();
        int newOffset = offset + currentY - y;

        if (decisionScenario == DECISION_PULL_VIEW) {
            root = -pullDownViewHeight;
        } else {
            root = 0;
        }

        int bottom;
        if (decisionScenario == DECISION_PULL_VIEW) {
            bottom = -(pullDownViewHeight + topRefresherHeight);
        } else {
            bottom = -pullDownViewHeight;
        }

        if (newOffset <= root) {
            if (newOffset < bottom) {
                value = bottom;
            } else {
                value = newOffset;
            }
        } else {
            value = root;
        }

        if (decisionScenario == DECISION_PULL_REFRESH) {
            if (value > (-LETLOOSE_THRESHOLD)) {
                topRefresh.rotateArrow();
            } else {
                topRefresh.revertBack(true);
            }
        }

        // setOffset leaves offset equal to value in every case, so y ends up as the current raw Y,
        // and the next move measures only its own distance.
        setOffset(value, false);
        y = value + currentY - offset;
    }

    /**
     * On MOVE, shifts the shadow by the finger delta, recomputes the insert slot, auto-scrolls and
     * redraws. On UP, it turns the slot into an adapter position and calls moveItem. UP and CANCEL
     * also end reordering.
     */
    private void performReordering(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            final float currentX = event.getX();
            final float currentY = event.getY();

            draggingShadowLeft += (currentX - dragTouchX);
            draggingShadowTop += (currentY - dragTouchY);
            dragInsertIndex = getDragInsertIndex();
            dragTouchX = currentX;
            dragTouchY = currentY;

            autoScrollIfNeeded();
            invalidate();
        } else if ((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_OUTSIDE) || (event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_MOVE) || (event.getAction() == MotionEvent.ACTION_OUTSIDE) || (event.getAction() == MotionEvent.ACTION_SCROLL) || (event.getAction() == MotionEvent.ACTION_CANCEL)) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                final int insertIndex = getDragInsertIndex();

                if ((insertIndex >= 0) && (insertIndex <= (getCellCount() - 1))) {
                	//移动被拖动的对象
                    moveItem(draggingItemIndex, listView.getPositionForView(listView.getChildAt(insertIndex)));
                } else if (insertIndex == getCellCount()) {
                    // A slot one past the last visible cell means the position just after the last
                    // visible row.
                    moveItem(draggingItemIndex, listView.getPositionForView(listView.getChildAt(insertIndex - 1)) + 1);
                }
            }

            isReorderingRows = false;
            draggingCell = null;
            invalidate();
        }
    }

    /**
     * Applies the horizontal finger delta to the item's offset and clamps it to the item's own
     * minimum and maximum. The listener is told the clamped value so it can move the cell's
     * content.
     */
    private void performSlideCell(MotionEvent event) {
        int currentX = (int) event.getRawX();
        int newOffset = slidingItem.getSlidingOffset() + currentX - x;

        if (newOffset > slidingItem.getMaxSlidingOffset()) {
            newOffset = slidingItem.getMaxSlidingOffset();
        } else if (newOffset < slidingItem.getMinSlidingOffset()) {
            newOffset = slidingItem.getMinSlidingOffset();
        }

        slidingItem.setSlidingOffset(newOffset);
        onSlideCellListener.onSlideCell(this, slidingItem, newOffset);
        x = currentX;
    }

    private void playSound() {
        playSoundEffect(SoundEffectConstants.CLICK);
    }

    /**
     * Without a refresh listener, hides the indicator again and resets the arrow. With one, it
     * stays in the refreshing state and shows progress until stopRefreshing is called, usually
     * through setItems or setHasMoreData.
     */
    private void refreshData() {
        if (!isTopRefreshing && !isBottomRefreshing) {
            if (refreshListener == null) {
                setOffset(-pullDownViewHeight, true);
                topRefresh.revertBack(false);
            } else {
                UiHelper.suspendWaitBox();
                isTopRefreshing = true;
                topRefresh.showProgressBar(true);
                refreshListener.refreshData();
            }
        }
    }

    /**
     * Always ends any running refresh and toggles the empty view first. The adapter type follows
     * the first item: the adapter is replaced when the section/item type changes, and it is handed
     * to the list only when new. With reloadAdapter the list jumps to the top; otherwise the old
     * first position and its pixel top are restored, clamped to the last data row.
     */
    private void refreshItems(boolean reloadAdapter) {
        stopRefreshing();
        setListViewVisibility(items.size() > 0);

        //如果bind没有指定类型，那么需要看看是否需要自适应
        if((adapter!=null) && (adapter.isViewTypeInferred())){
            adapter.setCellViewTypes((Class[])null);
        }

        if (items.size() == 0) {
            if (adapter != null) {
                adapter.setData(items);
            }
        } else {

            int Y;
            int X = listView.getFirstVisiblePosition();

            if (listView.getChildCount() > 0) {
                Y = listView.getChildAt(0).getTop();
            } else {
                Y = 0;
            }

            boolean headerType = (items.get(0) instanceof IListBoxSectionDataSource);
            boolean adapterType = (adapter != null) && (adapter instanceof ListViewSectionAdapter);
            boolean needAdd = false;

            if ((adapter == null) || (headerType != adapterType)) {
                adapter = headerType ? new ListViewSectionAdapter(supportsBottomRefresh) :  new ListViewItemAdapter(supportsBottomRefresh);
                adapter.setBottomRefresh(bottomRefresh);
                adapter.setListBox(this);
                needAdd = true;
            }

            adapter.setCellViewTypes(cellViewTypes);
            adapter.setHasMoreData(supportsBottomRefresh);  //这里只关心是否支持此功能,在listview里面不关心是否有下一页面数据
            adapter.setData(items);

            if (headerType && initiallyCollapseSections) {
                collapseSections();
            }

            if (needAdd) {
                listView.setAdapter(adapter);
            }

            if (reloadAdapter) {
                listView.setSelectionFromTop(0, 0);
            } else {
                // Last data row index; the extra row is the bottom indicator. Example: 10 rows
                // plus the indicator give a count of 11 and R = 9, so a saved position of 12
                // becomes 9, while 4 stays 4 at its old Y.
                int R = (adapter.getCount() - (adapter.getHasMoreData() ? 2 : 1));

                if (R < 0) {
                    R = 0;
                }

                if (X <= R) {
                    R = X;
                }

                listView.setSelectionFromTop(R, Y);
            }
        }
    }

    /**
     * Attaches or detaches this control as the list's scroll listener depending on whether any
     * refresh mode is enabled, and uses isSetAsOnScrollListener to avoid repeating the call.
     */
    private void setAsOnScrollListenerIfNeeded() {
        if (supportsPullRefresh || supportsBottomRefresh) {
            if (isSetAsOnScrollListener == false) {
                listView.setOnScrollListener(this);
                isSetAsOnScrollListener = true;
            }
        } else if (isSetAsOnScrollListener) {
            listView.setOnScrollListener(null);
            isSetAsOnScrollListener = false;
        }
    }

    /**
     * 设置偏移
     * @param margin
     * @param smoothScrolling
     */
    private void setOffset(int margin, boolean smoothScrolling) {
        // Does nothing when the target equals the current offset. Otherwise it animates topMargin
        // with pullTimer or sets it at once. offset takes the target value immediately, before any
        // animation ends, so later checks see the destination.
        if (offset != margin) {
            if (smoothScrolling) {
                if (pullTimer == null) {
                    pullTimer = new RangeTimer();
                    pullTimer.setListener(new TickListener() {
                        public void onTick(RangeTimer timer, float value, boolean isLastTick) {
                            LayoutParams params = ((LayoutParams) container.getLayoutParams());
                            params.topMargin = (int) value;
                            container.setLayoutParams(params);
                        }
                    });
                }

                pullTimer.setRange(offset, margin);
                pullTimer.setDuration(pullSlideSpeed.computeDuration(margin, offset));
                pullTimer.start();
            } else {
                LayoutParams params = ((LayoutParams) container.getLayoutParams());
                params.topMargin = margin;
                container.setLayoutParams(params);
            }

            offset = margin;
        }
    }

    /**
     * Reuses the shadow bitmap when the cell has the same size, and otherwise recycles it and
     * creates a new one. It records the shadow's start position, its height and the cell's adapter
     * position. It also builds a path of two rectangles covering the areas above and below the
     * dragged cell.
     */
    private void startReordering(View cell) {
        if (draggingCellShadow != null) {
            if (!(((draggingCellShadow.getWidth() == cell.getWidth())) && (draggingCellShadow.getHeight() == cell.getHeight()))) {
                if (!draggingCellShadow.isRecycled()) {
                    draggingCellShadow.recycle();
                }

                draggingCellShadow = null;
            }
        }

        if (draggingCellShadow == null) {
            draggingCellShadow = ViewShadowFactory.createShadow(cell, 0.8f);
        } else {
            ViewShadowFactory.drawShadow(cell, draggingCellShadow, 0.8f);
        }

        isReorderingRows = true;
        dragInsertIndex = -1;

        draggingCell = cell;
        draggingShadowLeft = cell.getLeft();
        draggingShadowTop = cell.getTop();
        draggingShadowHeight = cell.getHeight();
        draggingItemIndex = listView.getPositionForView(cell);
        draggingGlyphsPaint = new Paint();
        draggingGlyphsPaint.setColor(Color.RED);
        draggingGlyphsPaint.setStyle(Style.FILL_AND_STROKE);
        draggingGlyphsPaint.setAlpha(150);
        dragClipPath = new Path();
        dragClipPath.addRect(0, 0, this.getRight(), draggingCell.getTop(), Direction.CW);
        dragClipPath.addRect(0, draggingCell.getBottom(), this.getRight(), this.getHeight(), Direction.CW);

        invalidate();
    }

    /**
     * The list needs an item long-click listener for both a caller's listener and reordering; with
     * neither, long clicks are turned off on the list.
     */
    private void updateOnLongClickListener() {
        if ((onItemLongClickListener != null) || supportsReordering) {
            listView.setOnItemLongClickListener(this);
        } else {
            listView.setLongClickable(false);
            listView.setOnItemLongClickListener(null);
        }
    }

    /**
     * Stored here for dispatchDraw and also passed to the list.
     */
    public void AddDecoration(ListBoxDecoration decoration) {
        this.decorations.add(decoration);
        listView.addDecoration(decoration);
    }

    /**
     * Refreshes the binding of each visible row view; the bottom indicator is skipped because it
     * has no bound data.
     */
    public void bind() {
        View v;
        final int n = (listView.getChildCount() - 1);

        for (int i = 0; i <= n; i++) {
            v = listView.getChildAt(i);

            if (!(v instanceof BottomRefreshIndicator)) {
                ViewBinder.getInstance().refresh(v);
            }
        }
    }

    public void bind(Object data) {
        ViewBinder.getInstance().update(data);
    }

    /**
     * Assumes sectioned data: casts the adapter and items. It marks every section item collapsed,
     * then filterItems rebuilds the visible rows.
     */
    public void collapseSections() {
        ListViewSectionAdapter adp = (ListViewSectionAdapter) adapter;

        for (IListBoxSectionDataSource source: (List<IListBoxSectionDataSource>) items) {
            int index = adp.getWrappedSectionItemIndex(source);
            ListViewSectionItem sectionItem = (ListViewSectionItem) adp.getFlattenedItems().get(index);
            sectionItem.isCollapsed = true;
        }

        adp.filterItems();
    }

    /**
     * Draws in three layers: decorations below the list, the children, then decorations above. The
     * drag overlay is drawn last so it covers everything.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        Iterator<ListBoxDecoration> iterator = decorations.iterator();
        while (iterator.hasNext()) {
            iterator.next().drawDecorationBelowListBox(this, canvas);
        }

        super.dispatchDraw(canvas);

        iterator = decorations.iterator();
        while (iterator.hasNext()) {
            iterator.next().drawDecorationAboveListBox(this, canvas);
        }

        if (isReorderingRows) {
            drawDraggingGlyphs(canvas);
        }
    }
    
    /**
     * The item being slid maps to the cell found at hit-test time; other items are looked up
     * through ViewBinder.
     */
    public View getCellForItem(Object data) {
        return (data == slidingItem) ? slidingCellView : ViewBinder.getInstance().getView(data);
    }

    /**
     * Picks the scenario for a new gesture. A pull needs a single vertical unit (totalV == 1), no
     * refresh running, no pull already in progress, and an empty list or a first row at the top.
     * Pulls seize the gesture. A sideways move on a slidable cell afterwards replaces that
     * decision with Accept.
     */
    public DirectionDecision getDirectionDecision(MotionEvent event, MoveDirection direction, int totalH, int totalV) {
        DirectionDecision decision = DirectionDecision.Discard;
        decisionScenario = -1;

        boolean isListAtTop = ((totalV == 1) && !isTopRefreshing && !isBottomRefreshing && !isPulling && ((listView.getChildCount() == 0) || ((topItemIndex == 0) && (listView.getChildAt(0).getTop() >= 0))));
        boolean offsetState_PullDownShown = ((pullDownView != null) && (offset > -(topRefresherHeight + pullDownViewHeight)));
        boolean offsetState_PullRefresh = (isListAtTop && supportsPullRefresh && (offset == -(topRefresherHeight - pullDownViewHeight)));
        boolean offsetState_PullDown = (isListAtTop && (pullDownView != null) && (offset == -(topRefresherHeight + pullDownViewHeight)));

        if (offsetState_PullRefresh) {
            isPulling = true;
            y = (int) event.getRawY();
            startOffset = offset;
            decision = DirectionDecision.Sieze;
            decisionScenario = DECISION_PULL_REFRESH;
        } else if (offsetState_PullDownShown || offsetState_PullDown) {
            isPulling = true;
            y = (int) event.getRawY();
            startOffset = offset;
            decision = DirectionDecision.Sieze;
            decisionScenario = DECISION_PULL_VIEW;
        }

        if (isCellSlidable && (onSlideCellListener != null) && !isCellSliding && ((direction == MoveDirection.Left) || (direction == MoveDirection.Right))) {
            slidingCellView = hitTestCellView(event.getX(), event.getY());

            if (slidingCellView instanceof BottomRefreshIndicator) {
                slidingCellView = null;
            }

            if (slidingCellView != null) {
                Object data = ViewBinder.getInstance().getObject(slidingCellView);

                if (data instanceof IListBoxSlidableCellItem) {
                    slidingItem = (IListBoxSlidableCellItem) data;
                    boolean canSlideLeft = slidingItem.getSlidingOffset() < slidingItem.getMaxSlidingOffset();
                    boolean canSlideRight = slidingItem.getSlidingOffset() > slidingItem.getMinSlidingOffset();

                    // A left move needs offset > min, and a right move needs offset < max.
                    // Example: with min -200 and max 0, an item at 0 may slide left but not right.
                    if (((canSlideLeft || (direction == MoveDirection.Left))) && ((canSlideRight || (direction == MoveDirection.Right)))) {
                        startSlidingOffset = slidingItem.getSlidingOffset();
                        x = (int) event.getRawX();
                        decision = DirectionDecision.Accept;
                        decisionScenario = DECISION_SLIDE_CELL;
                    } else {
                        slidingItem = null;
                    }
                }
            }
        }

        return decision;
    }

    public String getEmptyMessage() {
        return emptyMessage;
    }

    public List getItems() {
        return items;
    }

    /*
     * Gets the internal ListView that is used by the ListBox control.
     * Access this object only if you know what you are doing.
     */
    public SurrogateListView getListView() {
        return listView;
    }

    public View getSectionHeaderForItem(IListBoxSectionDataSource data) {
        return ((ViewBinder.getInstance().getView(data.getTitle())));
    }

    public boolean getSupportsBottomRefresh() {
        return supportsBottomRefresh;
    }

    public View getTopView() {
        return topView;
    }

    /**
     * A cell slide only follows horizontal moves; every other scenario follows vertical ones.
     */
    public boolean isProperDirection(MoveDirection direction) {
        if (decisionScenario == DECISION_SLIDE_CELL) {
            return ((direction == MoveDirection.Left) || (direction == MoveDirection.Right));
        } else {
            return ((direction == MoveDirection.Up) || (direction == MoveDirection.Down));
        }
    }

    /**
     * targetIndex is a slot counted before the removal, so a downward move is reduced by one.
     * Example: moving 2 to slot 5 removes at 2 and inserts at 4. A downward move also scrolls the
     * list back by the shadow height, and the listener receives the moved object.
     */
    public void moveItem(int sourceIndex, int targetIndex) {
        if (targetIndex > sourceIndex) {
            targetIndex--;
        }

        if (targetIndex != sourceIndex) {
            Object item = items.remove(sourceIndex);
            items.add(targetIndex, item);
            adapter.setData(items);

            if (targetIndex >= sourceIndex) {
                listView.smoothScrollBy(-draggingShadowHeight, 200);
            }

            if (onListBoxReorderListener != null) {
                onListBoxReorderListener.onReorderItem(this, item);
            }
        }
    }

    /**
     * Receives gestures from TouchDispatcher only while attached to a window.
     */
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TouchDispatcher.getInstance().addTarget(this);
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TouchDispatcher.getInstance().removeTarget(this);
    }
    
    /**
     * 事件拦截
     * 在传递给listview开始,永远都是只有事件up时候,调用点击事件
     */
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Takes every event while reordering. On DOWN it stores the start points. On UP it reports
        // a click when no scenario was chosen and the finger stayed within 45px on both axes, and
        // returns false so the list still gets the UP. For other actions, when TouchDispatcher
        // claims the gesture, the list is sent a synthetic CANCEL so it drops its own press and
        // scroll before this view intercepts.
        final float currentX;
        final float currentY;
        boolean result = false;

        if (isReorderingRows) {
            result = true;
        } else {
        	//down事件,缓存触摸点
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchDownX = event.getX();
                touchDownY = event.getY();
                dragTouchX = event.getX();
                dragTouchY = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
            	//up事件
                currentX = event.getX();
                currentY = event.getY();
                //没有在上下拉动区域内，也there is no decision event,所以最小单位是down事件 up事件
                if ((decisionScenario == -1) && (Math.abs(currentX - touchDownX) <= 45) && (Math.abs(currentY - touchDownY) <= 45)) {
                	dispatchClick(currentX, currentY);
                }
                return result;
            }

            if (TouchDispatcher.getInstance().shouldHandle(this, event)) {
                final MotionEvent cancelEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0);

                listView.dispatchTouchEvent(cancelEvent);
                cancelEvent.recycle();
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Reordering takes priority over the caller's long-click listener. Returning false leaves the
     * list's normal handling unchanged.
     */
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (supportsReordering && !(view instanceof BottomRefreshIndicator)) {
            startReordering(view);
        } else if ((onItemLongClickListener != null) && !(view instanceof BottomRefreshIndicator)) {
            onLongClickOccured = true;
            onItemLongClickListener.onItemLongClick(this, ViewBinder.getInstance().getObject(view));
        }

        return false;
    }

    /**
     * The pull-down view's height is known only after measuring, so a change here recomputes it
     * and hides both headers again.
     */
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if ((pullDownView != null) && (pullDownViewHeight != pullDownView.getMeasuredHeight())) {
            pullDownViewHeight = pullDownView.getMeasuredHeight();
            setOffset(-(topRefresherHeight + pullDownViewHeight), false);
        }
    }

    /**
     * 监听滚动
     * @param listView
     * @param firstVisibleItemIndex
     * @param lastVisibleItemIndex
     * @param totalItemCount
     */
    public void onScroll(AbsListView listView, int firstVisibleItemIndex, int lastVisibleItemIndex, int totalItemCount) {
        // Direction comes from comparing with the previous call: a lower first position, or the
        // same position with a lower top, means the content moved down. The third argument is
        // AbsListView's visible item count, so bottomItemIndex is the last visible position.
        // Example: first 10 and count 5 give 14.
        if (onScrollListener != null && this.listView.getChildCount() > 0) {
            int currentTopItemOffset = this.listView.getChildAt(0).getTop();

            if (firstVisibleItemIndex < topItemIndex || ((firstVisibleItemIndex == topItemIndex && currentTopItemOffset > topItemOffset))) {
                onScrollListener.onScrollDownwards(firstVisibleItemIndex);
            } else if (firstVisibleItemIndex > topItemIndex || ((firstVisibleItemIndex == topItemIndex && currentTopItemOffset < topItemOffset))) {
                onScrollListener.onScrollUpwards(firstVisibleItemIndex);
            }

            topItemOffset = currentTopItemOffset;
        }

        topItemIndex = firstVisibleItemIndex;
        bottomItemIndex = firstVisibleItemIndex + lastVisibleItemIndex - 1;

    }

    /**
     * 监听滚动去的状态
     * @param listView
     * @param scrollState
     */
    public void onScrollStateChanged(AbsListView listView, int scrollState) {
    	//停止滚动的时候
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isPulling && adapter != null && adapter.getHasMoreData() && bottomItemIndex == (adapter.getCount() - 1)) {
        	//开始获取更多数据
        	fetchMoreData();
        }
        
    }

    /**
     * 触发动作
     */
    public boolean onTouchEvent(MotionEvent event) {
        // While reordering, every event goes to performReordering. Otherwise TouchDispatcher may
        // ignore the event (false) or pass it (true). A handled MOVE pulls or slides, and a
        // handled UP or CANCEL finishes through onTouchRelease.
        if (isReorderingRows) {
            performReordering(event);
            return true;
        } else {
        	//触发touch事件(listview绝大部分事件消费...)
            int disposition = TouchDispatcher.getInstance().dispatch(this, event);

            if (disposition == TouchDispatcher.RESULT_IGNORED) {
                return false;
            } else if (disposition == TouchDispatcher.RESULT_PASSED) {
                return true;
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    onTouchRelease();
                    return false;

                case MotionEvent.ACTION_MOVE:
                    if (decisionScenario == DECISION_SLIDE_CELL) {
                        performSlideCell(event);
                    } else {
                        performPull(event);
                    }
                    return true;                    

                default:
                    return false;
            }
        }
    }

    /**
     * Rebinds the current items and keeps the scroll position.
     */
    public void refreshItems() {
        refreshItems(false);
    }

    public void removeLine() {
        listView.setDivider(null);
    }

    /**
     * Uses the adapter's flattened position, which counts section rows; an unknown item or a
     * missing adapter does nothing.
     */
    public void scrollToItem(Object item) {
        int index = (adapter == null) ? -1 : adapter.getFlattenedItemsPosition(item);
        if (index >= 0) {
            listView.setSelection(index);
        }
    }

    /**
     * index counts sections in items, not rows in the list. Throws unless the data is sectioned.
     */
    public void scrollToSection(int index) {
        if (adapter instanceof ListViewSectionAdapter == false) {
            throw new IllegalStateException("Cannot call scrollToSection while data is not sectioned.");
        }

        scrollToSection((IListBoxSectionDataSource) items.get(index));
    }

    public void scrollToSection(IListBoxSectionDataSource source) {
        if (adapter instanceof ListViewSectionAdapter == false) {
            throw new IllegalStateException("Cannot call scrollToSection while data is not sectioned.");
        }

        int index = ((ListViewSectionAdapter) adapter).getWrappedSectionItemIndex(source);
        if (index >= 0) {
            listView.setSelection(index);
        }
    }

    public void scrollToStart() {
        listView.setSelection(0);
    }

    public void setCellSlidable(boolean cellSlidable) {
        isCellSlidable = cellSlidable;
    }

    public void setCellSlideSpeed(Tempo value) {
        cellSlideSpeed = value;
    }

    public void setCellViewTypes(Class<?>... value) {
        cellViewTypes = value;
    }

    public void setDividerHeight(int value) {
        listView.setDividerHeight(value);
    }

    public void setEmptyImageResourceId(int value) {
        emptyImageResourceId = value;
    }

    public void setEmptyMessage(String value) {
        emptyMessage = value;
    }

    public void setFooterDividersEnabled(boolean value) {
        listView.setFooterDividersEnabled(value);
    }

    /**
     * 设置是否还有下一页
     * @param value
     */
    public void setHasMoreData(boolean value) {
    	//设置是否有更多数据
        mHasMoreData = value;
        //支持底部刷新(上拉下一页)
        if (supportsBottomRefresh && bottomRefresh != null) {
        	//如果监听者的footView的UI提示语,是否有更多数据
            bottomRefresh.setHasMoreData(value);
        }
        //停止刷新事件
        stopRefreshing();
    }

    public void setHeaderDividersEnabled(boolean value) {
        listView.setHeaderDividersEnabled(value);
    }
    /**
     * 是否初始折叠分组
     *
     * @param value
     */
    public void setInitiallyCollapseSections(boolean value) {
    	// Read by refreshItems, so it applies only to later item updates of sectioned data.
    	initiallyCollapseSections = value;
    }
    
    @SuppressWarnings("rawtypes")
    public void setItems(List value) {
        // null only ends any refresh and leaves the items unchanged. A different list clears the
        // adapter and refreshes starting from the top. The same list refreshes while keeping the
        // scroll position. Before the first pre-draw the refresh is deferred.
        if (value == null) {
            stopRefreshing();
        } else {
        	 boolean replaceItems = false;

             if ((adapter != null) && (items != value)) {
                 adapter.clearItems();
                 replaceItems = true;
             }

            this.items = value;

            if (!isSetup) {
                pendingSetItems = true;
            } else {
                refreshItems(replaceItems);
            }
        }
    }

    public void setListSeletor(int resid) {
        this.listView.setSelector(resid);
    }

    public void setListSeletor(Drawable drawable) {
        this.listView.setSelector(drawable);
    }

    /**
     * 设置listView可见性
     * @param visibility
     */
    public void setListViewVisibility(boolean visibility) {
        // Acts only on a change. Hiding the list decodes the empty image again from its resource;
        // showing the list recycles that bitmap and clears the empty view.
        if (isListViewVisible != visibility) {
            isListViewVisible = visibility;

            if (visibility) {
                if ((emptyImage != null) && !emptyImage.isRecycled()) {
                    emptyImage.recycle();
                    emptyImage = null;
                }

                emptyImageView.setImageBitmap(null);
                emptyMessageTextView.setText(null);
                emptyContainer.setVisibility(View.GONE);
            } else {
                emptyImage = BitmapFactory.decodeResource(getContext().getResources(), emptyImageResourceId);
                emptyImageView.setImageBitmap(emptyImage);
                emptyMessageTextView.setText(emptyMessage);
                emptyContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOnItemClickListener(OnListBoxItemClickListener value) {
        onListBoxItemClickListener = value;
    }

    public void setOnItemLongClickListener(OnListBoxItemLongClickListener value) {
        onItemLongClickListener = value;
        updateOnLongClickListener();
    }

    public void setOnListBoxReorderListener(OnListBoxReorderListener value) {
        onListBoxReorderListener = value;
    }

    public void setOnScrollListener(OnListBoxScrollListener value) {
        onScrollListener = value;
    }

    public void setOnSectionClickListener(OnListBoxSectionClickListener value) {
        onListBoxSectionClickListener = value;
    }

    public void setOnSlideCellListener(OnListBoxSlideCellListener value) {
        onSlideCellListener = value;
    }

    /**
     * Inserted just before the top view, or before the list if there is no top view, giving the
     * order indicator, pull-down view, top view, list. Its height is taken later in onLayout; null
     * resets it to 0.
     */
    public void setPullDownView(View view) {
        if (pullDownView != null) {
            container.removeView(pullDownView);
        }

        pullDownView = view;

        if (view != null) {
            container.addView(view, container.indexOfChild((topView == null) ? this.listView : topView));
        } else {
            pullDownViewHeight = 0;
        }
    }

    public void setPullSlideSpeed(Tempo value) {
        pullSlideSpeed = value;
    }

    public void setRefreshListener(ListBoxRefreshListener value) {
        refreshListener = value;
    }

    /**
     * 设置是否支持下一页
     * @param supportsBottomRefresh
     */
    public void setSupportsBottomRefresh(boolean supportsBottomRefresh) {
        // Enabling creates a new bottom indicator each time. Disabling drops the indicator; both
        // changes are passed to an existing adapter so its trailing row matches.
        if (this.supportsBottomRefresh != supportsBottomRefresh) {
            this.supportsBottomRefresh = supportsBottomRefresh;

            setAsOnScrollListenerIfNeeded();

            if (supportsBottomRefresh) {
                bottomRefresh = new BottomRefreshIndicator(getContext());
            } else {
                bottomRefresh = null;
            }

            if (adapter != null) {
                adapter.setBottomRefreshable(supportsBottomRefresh);
                adapter.setBottomRefresh(bottomRefresh);
            }
        }
    }
    
    /**
     * 下拉刷新数据
     * @param supportsPullRefresh
     */
    public void setSupportsPullRefresh(boolean supportsPullRefresh) {
        // The indicator is created once and inserted at the top of the container. Afterwards
        // offset is reset to hide both the indicator and the pull-down view.
        if (this.supportsPullRefresh != supportsPullRefresh) {
            this.supportsPullRefresh = supportsPullRefresh;
            setAsOnScrollListenerIfNeeded();

            if (supportsPullRefresh) {
                if (topRefresh == null) {
                    topRefresh = new TopRefreshIndicator(getContext());
                }

                topRefresherHeight = topRefresh.getImageHeight();
                container.addView(topRefresh, 0);
            } else {
                topRefresherHeight =  0;
                container.removeView(topRefresh);
            }

            setOffset(-(topRefresherHeight + pullDownViewHeight), false);
        }
    }

    public void setSupportsReordering(boolean value) {
        supportsReordering = value;
        updateOnLongClickListener();
    }

    /**
     * Inserted directly above the list inside the container, so it moves with the offset.
     */
    public void setTopView(View view) {
        if (topView != null) {
            container.removeView(topView);
        }

        topView = view;

        if (view != null) {
            container.addView(view, container.indexOfChild(listView));
        }
    }

    /**
     * Also applied to the inner list.
     */
    public void setVisibility(int visiblity) {
        super.setVisibility(visiblity);
        listView.setVisibility(visiblity);
    }

    /**
     * 停止刷新,上拉,下拉刷新共存
     */
    public void stopRefreshing() {
        // Always resumes the wait box, which fetchMoreData and refreshData suspend; then it resets
        // whichever refresh indicator is active.
        UiHelper.resumeWaitBox();

        if (isTopRefreshing) {
             setOffset(-(topRefresherHeight - pullDownViewHeight), true);
             topRefresh.revertBack(false);
            topRefresh.showProgressBar(false);
            isTopRefreshing = false;
        }
        //底部刷新下一页数据
        if (isBottomRefreshing) {
            bottomRefresh.showProgressBar(false);
            isBottomRefreshing = false;
        }
    }

    /**
     * index counts sections in items; throws unless the data is sectioned.
     */
    public void toggleSection(int index, boolean collapseOtherSections) {
        if (adapter instanceof ListViewSectionAdapter == false) {
            throw new IllegalStateException("Cannot collapse section in items mode.");
        }

        toggleSection((IListBoxSectionDataSource) items.get(index), collapseOtherSections);
    }

    /**
     * When expanding a collapsed section with collapseOtherSections set, every section is
     * collapsed first. Flipping the saved state then leaves this section as the only one open. An
     * unknown source does nothing.
     */
    public void toggleSection(IListBoxSectionDataSource source, boolean collapseOtherSections) {
        if (adapter instanceof ListViewSectionAdapter == false) {
            throw new IllegalStateException("Cannot collapse section in items mode.");
        }

        int index = ((ListViewSectionAdapter) adapter).getWrappedSectionItemIndex(source);
        if (index != -1) {
            ListViewSectionItem item = (ListViewSectionItem) ((ListViewSectionAdapter) adapter).getFlattenedItems().get(index);
            boolean wasCollapsed = item.isCollapsed;

            if (wasCollapsed && collapseOtherSections) {
                collapseSections();
            }

            item.isCollapsed = !wasCollapsed;
            ((ListViewSectionAdapter) adapter).filterItems();
        }
    }

    /**
     * 触发刷新数据
     */
    public void triggerRefreshData() {
        // Shows the indicator fully (offset 0), then starts the refresh; does nothing when pull
        // refresh is turned off.
        if (supportsPullRefresh) {
            setOffset(0, true);
            refreshData();
        }
    }
}
