/*
 * Hosts a virtualizing layout in a vertical or horizontal scroller, stacked in a vertical
 * LinearLayout under an optional pull-to-refresh indicator. The indicator stays hidden by a
 * negative top margin equal to its height. Dragging down at the start of the content shrinks that
 * margin toward zero. On release, the box either starts a refresh or hides the indicator again. A
 * top refresh never starts while a page load is running, and a page load never starts during a
 * refresh. stopRefreshing, which refreshItems and setItems also run, clears both. Settings and
 * listeners are kept in fields and pushed again to every layout passed to setLayout. Scroll
 * positions reach the layout through ScrollForwarder.
 */
package com.prilevex.itemsbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prilevex.Orientation;
import com.prilevex.R;
import com.prilevex.controls.BottomRefreshIndicator;
import com.prilevex.controls.CellSelectionMode;
import com.prilevex.controls.HorizontalScroller;
import com.prilevex.controls.IScroller;
import com.prilevex.controls.TopRefreshIndicator;
import com.prilevex.controls.VerticalScroller;
import com.prilevex.eventing.DirectionDecision;
import com.prilevex.eventing.DirectionHandler;
import com.prilevex.eventing.MoveDirection;
import com.prilevex.eventing.TouchDispatcher;
import com.prilevex.facade.UiHelper;

import java.util.ArrayList;

public class ItemsBox extends FrameLayout implements DirectionHandler {

	private LinearLayout contentContainer;
	
	/** The top margin of the top refresh indicator. */
	private int offset;
	/** The raw Y position of the last handled drag event. */
	private int touchStartY;
	/**
	 * This is the top indicator's image height, read when refreshing is enabled. The hidden offset
	 * is its negative value.
	 */
	private int refreshHeight;
	private ArrayList<?> items = new ArrayList<Object>();
	private ArrayList<ItemFrameDrawable> styles = new ArrayList<ItemFrameDrawable>();
	private ItemClickListener itemClickListener;
	private ItemLongClickListener itemLongClickListener;
	/**
	 * This flag is true while a pull gesture owns the touch stream. It is package-visible so
	 * LoadMoreClickListener can ignore clicks during a drag.
	 */
	boolean isDragging;
	boolean isLoadingMore;
	private boolean isPaginatable;
	private boolean isRefreshable;
	private boolean isRefreshing;
	private CellSelectionMode selectionMode = CellSelectionMode.Single;
	private int cellSpacing, contentPadding;
	private SectionClickListener sectionClickListener;
	private ReusableViewListener reusableViewListener;
	private RefreshListener refreshListener;
	private BottomRefreshIndicator bottomRefreshIndicator;
	private TopRefreshIndicator topRefreshIndicator;
	private Orientation orientation;
	private long pressTickCount;
	private int pageSize;
	VirtualizingLayout layout;
	private IScroller scroller;

	/** Gets the time of the last press on this view. This property can be used by renderers. */
	protected long getPressTickCount(){
		return pressTickCount;
	}

	public ItemsBox(Context context) {
		super(context);
		initialize();
	}

	public ItemsBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
		applyAttributes(attrs);
	}

	/**
	 * Gets the style for an item.
	 */
	public ItemFrameDrawable getStyle(int index){
		// Missing entries are filled with default styles, so any nonnegative index returns a
		// style. For example, a list of size 2 asked for index 4 gains three entries.
		if (index > styles.size() - 1){
			while (styles.size() <= index){
				styles.add(new ItemFrameDrawable());
			}
		}
		return styles.get(index);
	}

	/**
	 * Notifies to refresh the layout. It is equivalent to getLayout().setItems(getItems())
	 */
	public void refreshItems(){
		// Any refresh or page load in progress is ended first, and then the layout receives the
		// items along with the pagination flag.
		stopRefreshing();
		layout.setItems(items, isPaginatable);
	}

	/**
	 * Sets the state to not refreshing.
	 */
	public void stopRefreshing(){
		// resumeWaitBox runs on every call, even when nothing was refreshing. suspendWaitBox is
		// called when a refresh or page load starts.
		UiHelper.resumeWaitBox();
		if (isRefreshing){
			collapseRefreshIndicator();
			topRefreshIndicator.revertBack(false);
			topRefreshIndicator.showProgressBar(false);
			isRefreshing = false;
		}
		if (isLoadingMore){
			bottomRefreshIndicator.showProgressBar(false);
			isLoadingMore = false;
		}
	}

	/**
	 * Tags are compared exactly, and any tag other than the four listed yields null.
	 */
	private static VirtualizingLayout createLayout(String layoutTag, Context context){
		// Currently only 4 layouts are built-in.
		return layoutTag.equals("waterfall") ? 
				new WaterfallLayout(context) : 
				layoutTag.equals("flow") ? 
						new FlowLayout(context) : 
						layoutTag.equals("stack") ? 
								new StackLayout(context) : 
								layoutTag.equals("grid") ? 
										new GridLayout(context) : null;
	}	

	/**
	 * Padding and spacing are only stored here, because no scroller or layout exists yet;
	 * setLayout applies them. Without a layout attribute the grid layout is used. The refresh and
	 * pagination flags are set after the layout so the bottom indicator can reach it.
	 */
	private void applyAttributes(AttributeSet attrs){
		TypedArray a;

		a = getContext().obtainStyledAttributes(attrs, R.styleable.ItemsControl);
		setContentPadding((int)a.getDimension(1, 0));
		setCellSpacing((int)a.getDimension(2, 0));
		String layoutName = a.getString(0);
		if (layoutName == null){
			layoutName = "grid";
		}
		setLayout(createLayout(layoutName, getContext()));
		setPageSize(a.getInt(5, 0));
		setIsRefreshable(a.getBoolean(3, false));
		setIsPaginatable(a.getBoolean(4, false));
		a.recycle();
	}

	/**
	 * No scroller is created here; setLayout creates one through setOrientaion.
	 */
	private void initialize(){
		orientation = Orientation.Vertical;
		contentContainer = new LinearLayout(getContext());
		contentContainer.setOrientation(LinearLayout.VERTICAL);
		addView(contentContainer, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** Handles the release action after the user moves pointers out of the screen.  */
	private void handleRelease(){
		if (isDragging){
			// The arrow is rotated only when the last move brought the indicator within 5 pixels
			// of fully shown.
			if (topRefreshIndicator.getIsRotated()){
				// Refresh
				startTopRefresh();
			}else{
				collapseRefreshIndicator();
			}
		}
		isDragging = false;
	}

	private void startTopRefresh(){
		// While busy, the indicator is left where the drag released it.
		if (isRefreshing || isLoadingMore){
			return;
		}
		// Without a listener, the pull hides itself and resets the arrow instead of refreshing.
		if (refreshListener == null){
			collapseRefreshIndicator();
			topRefreshIndicator.revertBack(false);
		}else{
			UiHelper.suspendWaitBox();
			isRefreshing = true;
			topRefreshIndicator.showProgressBar(true);
			refreshListener.onTopRefresh();
		}
	}

	final void loadNextPage(){
		// A page load needs a listener and no other refresh or load in progress. isLoadingMore
		// stays set until stopRefreshing.
		if (isRefreshing || isLoadingMore || refreshListener == null){
			return;
		}
		UiHelper.suspendWaitBox();
		isLoadingMore = true;
		bottomRefreshIndicator.showProgressBar(true);
		refreshListener.onLoadMore();
	}

	/** Collapse the refresh indicator. */
	private void collapseRefreshIndicator(){
		setOffset(-refreshHeight);
	}

	private void setBottomRefreshForLayout(){
		if (layout != null){
			// Passing null takes the bottom indicator away from the layout when pagination is off.
			layout.setBottomRefresh(isPaginatable ? bottomRefreshIndicator : null);
		}
	}

	/** Sets the top margin of the top refresh indicator. */
	private void setOffset(int value){
		// Layout params are rewritten only when the margin actually changes.
		if (offset != value){
			offset = value;
			LinearLayout.LayoutParams params;

			params = (LinearLayout.LayoutParams)topRefreshIndicator.getLayoutParams();
			params.topMargin = value;
			topRefreshIndicator.setLayoutParams(params);
		}
	}

	public ArrayList<?> getItems() {
		return items;
	}

	public VirtualizingLayout getLayout() {
		return layout;
	}

	public int getPageSize() {
		return pageSize;
	}

	public Object[] getSelectedItems() {
		return layout.getSelectedItems();
	}

	public CellSelectionMode getSelectionMode() {
		return selectionMode;
	}

	/**
	 * Gets the array of customized styles assigned for items.
	 */
	public ArrayList<ItemFrameDrawable> getStyles(){
		return styles;
	}

	@Override
	public DirectionDecision getDirectionDecision(MotionEvent e, MoveDirection moveDirection,
			int threshold, int boundary) {
		DirectionDecision result;
		boolean isTouchOnBoundary;

		// A drag is taken only for vertical moves while refreshing is enabled and no drag is
		// active. On this branch the selected item is not cleared.
		if (!isRefreshable || isDragging || !(moveDirection == MoveDirection.Up || moveDirection == MoveDirection.Down)){
			result = DirectionDecision.Discard;
		}else{
			// The content counts as at its start when the layout has no items or its scroll offset
			// is 0.
			isTouchOnBoundary = isRefreshable && (layout.getItems().size() == 0 || layout.getOffset() == 0);
			// Every discard in this branch clears the layout's selected item. A seize needs
			// boundary 1, content at its start, and no refresh or load running.
			if (boundary != 1 || !isTouchOnBoundary || isRefreshing || isLoadingMore){
				layout.clearSelectedItem();
				result = DirectionDecision.Discard;
			}else{
				isDragging = true;
				// The raw Y becomes the reference that the move handling measures deltas from.
				touchStartY = (int) e.getRawY();
				result = DirectionDecision.Sieze;
			}
		}
		return result;
	}

	@Override
	public boolean isProperDirection(MoveDirection moveDirection) {
		boolean result;

		if (orientation == Orientation.Horizontal){
			result = (moveDirection == MoveDirection.Left || moveDirection == MoveDirection.Right);
		}else{
			result = (moveDirection == MoveDirection.Up || moveDirection == MoveDirection.Down);
		}
		return result;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Each new press records its time and resets any earlier drag. Whether to intercept is
			// left to TouchDispatcher.
			pressTickCount = SystemClock.elapsedRealtime();
			isDragging = false;
			break;
		default:
			break;
		}
		return TouchDispatcher.getInstance().shouldHandle(this, event);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A layout must be set before measuring. It receives the spec sizes as its viewport before
		// the frame measures its children.
		layout.setViewportWidth(MeasureSpec.getSize(widthMeasureSpec));
		layout.setViewportHeight(MeasureSpec.getSize(heightMeasureSpec));
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The dispatcher reports every cancel as consumed, so a cancelled pull is released first.
		if (event.getAction() == MotionEvent.ACTION_CANCEL){
			handleRelease();
			return false;
		}
		int dispatchResult = TouchDispatcher.getInstance().dispatch(this, event);
		// The box handles the pull gesture itself only when the dispatcher neither consumed nor
		// passed the event.
		if (dispatchResult == TouchDispatcher.RESULT_CONSUMED){
			return true;
		}
		if (dispatchResult == TouchDispatcher.RESULT_PASSED){
			return false;
		}
		int y;

		switch (event.getAction()) {

		case MotionEvent.ACTION_UP:
			handleRelease();
			return false;

		case MotionEvent.ACTION_MOVE:
			// Move the header
			y = (int)event.getRawY();
			// The offset moves by the change since the last handled move and is clamped to the
			// range from -refreshHeight to 0. For example, with height 60, offset -60 and a drag
			// of 25 pixels the result is -35; a further drag of 40 is clamped to 0.
			int newOffset = offset + (y - touchStartY);
			if (newOffset > 0){
				newOffset = 0;
			}else if (newOffset < -refreshHeight){
				newOffset = -refreshHeight;
			}
			// For example, -4 rotates the arrow and -5 reverts it.
			if (newOffset > -5){
				topRefreshIndicator.rotateArrow();
			}else{
				topRefreshIndicator.revertBack(true);
			}
			// Now if this view becomes out of the boundary, stop the moving action immediately.
			if (offset > -refreshHeight && newOffset == -refreshHeight){
				setOffset(newOffset);
				isDragging = false;
				TouchDispatcher.getInstance().cancel();
				return false;
			}
			setOffset(newOffset);
			// The reference Y advances only when the drag goes on.
			touchStartY = y;
			break;

		default:
			return false;
		}
		return true;
	}

	public void setCellSpacing(int cellSpacing) {
		this.cellSpacing = cellSpacing;
		if (layout != null){
			layout.setCellSpacing(cellSpacing);
		}
	}

	public void setContentPadding(int contentPadding) {
		this.contentPadding = contentPadding;
		// The same padding is applied to all four sides of the scroller.
		if (scroller != null){
			((ViewGroup)scroller).setPadding(contentPadding, contentPadding, contentPadding, contentPadding);
		}
	}

	/**
	 * Sets if the items box support add items when scrolling to the end of list.
	 */
	public void setIsPaginatable(boolean isPaginatable) {
		// Each enabling creates a new bottom indicator; disabling drops it, and the layout is
		// updated either way.
		if (this.isPaginatable == isPaginatable){
			return;
		}
		this.isPaginatable = isPaginatable;
		if (isPaginatable){
			bottomRefreshIndicator = new BottomRefreshIndicator(getContext());
			bottomRefreshIndicator.setOnClickListener(new LoadMoreClickListener(this));
		}else{
			bottomRefreshIndicator = null;
		}
		setBottomRefreshForLayout();
	}

	/**
	 * Sets if the items box supports pulling down to refresh items.
	 */
	public void setIsRefreshable(boolean value) {
		if (isRefreshable == value){
			return;
		}
		isRefreshable = value;
		if (value){
			// The top indicator is reused across toggles. It is inserted above the scroller,
			// hidden, with offset kept in step with its margin.
			if (topRefreshIndicator == null){
				topRefreshIndicator = new TopRefreshIndicator(getContext());
			}
			refreshHeight = topRefreshIndicator.getImageHeight();
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, refreshHeight);
			params.topMargin = -refreshHeight;
			offset = -refreshHeight;
			contentContainer.addView(topRefreshIndicator, 0, params);
		}else{
			if (topRefreshIndicator != null){
				contentContainer.removeView(topRefreshIndicator);
			}
		}
		requestLayout();
	}

	public void setItems(ArrayList<?> items) {
		this.items = items;
		// The layout is cleared before the new list is handed over, so no old entries carry into
		// the new items.
		layout.clearItems();
		refreshItems();
	}

	public void setLayout(VirtualizingLayout layout) {
		// The layout is assigned before setOrientaion runs, so a fresh scroller is built without
		// this layout inside it. The layout is then added to that scroller, and every stored
		// setting and listener is reapplied, including ones set before any layout existed.
		this.layout = layout;
		setOrientaion(orientation);
		layout.setIsVertical(orientation == Orientation.Vertical);
		layout.setItemsControl(this);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		((ViewGroup)scroller).addView(layout, params);
		setBottomRefreshForLayout();
		setContentPadding(contentPadding);
		setCellSpacing(cellSpacing);
		setOnSectionClickListener(sectionClickListener);
		setOnItemClickListener(itemClickListener);
		setOnItemLongClickListener(itemLongClickListener);
		setOnCreateReusableViewListener(reusableViewListener);
		scroller.setOnScrollListener(new ScrollForwarder(this));
	}

	public void setOnCreateReusableViewListener(ReusableViewListener listener){
		reusableViewListener = listener;
		if (layout != null){
			layout.setOnCreateReusableViewListener(listener);
		}
	}

	public void setOnItemClickListener(ItemClickListener listener) {
		itemClickListener = listener;
		if (layout != null){
			layout.setOnItemsControlItemClickListener(itemClickListener);
		}
	}

	public void setOnItemLongClickListener(ItemLongClickListener listener) {
		itemLongClickListener = listener;
		if (layout != null){
			layout.setOnItemsControlItemLongClickListener(itemLongClickListener);
		}
	}

	public void setOnRefreshListener(RefreshListener listener) {
		refreshListener = listener;
	}

	public void setOnSectionClickListener(SectionClickListener listener) {
		sectionClickListener = listener;
		if (layout != null){
			layout.setOnItemsControlSectionClickListener(sectionClickListener);
		}
	}

	public void setOrientaion(Orientation value) {
		// Each call replaces the scroller, even for the same orientation. A layout already in the
		// old scroller is moved to the new one, which then gets padding and a scroll listener.
		orientation = value;
		if (layout != null){
			layout.setIsVertical(orientation == Orientation.Vertical);
		}
		boolean moveLayout = false;
		if (scroller != null){
			// The layout is moved only when it is a child of the old scroller.
			moveLayout = layout != null && layout.getParent() == (ViewGroup)scroller;
			if (moveLayout){
				((ViewGroup)scroller).removeView(layout);
			}
			contentContainer.removeView((ViewGroup)scroller);
		}
		if (value == Orientation.Vertical){
			scroller = new VerticalScroller(getContext());
		}else{
			scroller = new HorizontalScroller(getContext());
		}
		contentContainer.addView((ViewGroup)scroller, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		if (moveLayout){
			((ViewGroup)scroller).addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			setContentPadding(contentPadding);
			scroller.setOnScrollListener(new ScrollForwarder(this));
		}
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setSelectionMode(CellSelectionMode selectionMode) {
		this.selectionMode = selectionMode;
	}

	public void setStyle(int index, ItemFrameDrawable item){
		// Gaps are filled with default styles before the slot is replaced. For example, setting
		// index 2 on an empty list leaves defaults at 0 and 1.
		if (index > styles.size() - 1){
			while (styles.size() <= index){
				styles.add(new ItemFrameDrawable());
			}
		}
		styles.set(index, item);
	}
	
	/**
	 * Sets the top visible layer of the layout.
	 */
	public void setTopVisibleLayer(int value) {
		// A layout must already be set.
		layout.setTopVisibleLayer(value);
	}

}
