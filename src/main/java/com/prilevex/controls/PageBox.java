/*
 * Shows a list of items as pages laid side by side along one axis, which the user drags and which
 * then snap to a page with an animation. Touch events reach onTouchEvent through TouchDispatcher,
 * and each move changes the offset via setOffset, which recomputes the visible index range in
 * findIndexRange, measures the cells of that range and lays them out around pivotPageIndex. On
 * release slidePage drives the offset with a RangeTimer to zero or one cell size, and then
 * onSelectPage makes the target the current page and resets the offset. Cells are ContentPresenter
 * children kept in a pool and rebound to items by index, and each cell's scale, alpha and optional
 * mask change with its distance from the pivot page.
 */
package com.prilevex.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.prilevex.ContentPresenter;
import com.prilevex.Duration;
import com.prilevex.Orientation;
import com.prilevex.eventing.DirectionDecision;
import com.prilevex.eventing.DirectionHandler;
import com.prilevex.eventing.MoveDirection;
import com.prilevex.eventing.TouchDispatcher;
import com.prilevex.timer.RangeTimer;
import com.prilevex.timer.TickListener;

import java.util.ArrayList;

public class PageBox extends ViewGroup implements DirectionHandler {
	
	public PageBox(Context context) {
		super(context);
		
		initialize();
	}

	public PageBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initialize();
	}
	
	/**
	 * Drag distance in pixels along the layout axis, measured from the pivot page's rest position;
	 * a positive value moves the pages toward the trailing side and reveals the preceding page.
	 */
	private float offset;
	private ArrayList<?> items;
	private int pageIndex;
	private int height;
	private int width;
	/**
	 * First and last page of the visible range, kept unwrapped: they can be below zero or past the
	 * last item, and getRoundedPageIndex maps them onto items.
	 */
	private int startIndex;
	private int endIndex;
	private boolean isHorizontal;
	private boolean isCircular;
	private boolean isOneDirection;
	private boolean isSticky;
	private float touchPosition;
	private int followingOverflow;
	private int precedingOverflow;
	/**
	 * Minimum drag distance in pixels, 40 by default, that makes slidePage move to a neighbour
	 * page instead of snapping back.
	 */
	private int letLooseThreshold;
	private Drawable maskDrawable;
	
	/**
	 * Sets how fast tilt grows with distance: one cell size away, the tilt percent is 1 - 1/1.2,
	 * about 0.17.
	 */
	static private float TILT_MODERATOR = 0.2f;
	private float slideVelocity;
	/**
	 * True while slidePage's timer runs; getDirectionDecision refuses new gestures in that time.
	 */
	boolean isAnimating;
	/**
	 * Pool of every cell created so far; a cell with itemIndex -1 is free for reuse by an item of
	 * the same class.
	 */
	private ArrayList<ReusableCell> cells;	
	private Interpolator layoutSideInterpolator;
	private Interpolator otherSideInterpolator; 
	static private Interpolator identityInterpolator;
	
	private Interpolator effectInterpolator;
	/**
	 * Cells of the visible range in order, with slot 0 holding startIndex; measureCell fills it,
	 * onLayout and drawPageMask read it, and its length limits the range to five pages.
	 */
	private ReusableCell pageCells[] = new ReusableCell[5];
	
	/**
	 * Page that the offset is measured from; tilt and layout are computed relative to it, and it
	 * is set to pageIndex when a gesture is accepted or a page is selected.
	 */
	private int pivotPageIndex;
	private Class<?> stringViewClass;
	private OnPageBoxSelectionChangedListener onSelctionChangedListener;
	private RangeTimer timer;
	
	private Rect rect = new Rect();
	
	static {
		identityInterpolator = new Interpolator(0f, 1f);		
	}
	
	/**
	 * Contains cell state information.
	 *
	 */
	private class ReusableCell {
		Class<?> dataClass;
		int itemIndex;
		ContentPresenter cell;
		boolean isLayoutValid;
		int width;
		int height;
		int size;
	}
	
	/**
	 * Represents an interpolator without the time parameter.
	 *
	 */
	static private class Interpolator {
		float slope;
		float minValue;
		
		/**
		 * Creates a new interpolator.
		 * @param slope Slope of the interpolating line.
		 * @param minValue Minimum accepted value of the interpolator.
		 */
		public Interpolator(float slope, float minValue) {
			this.slope = slope;
			this.minValue = minValue;
		}
		
		/**
		 * Calculates an interpolation value.
		 * @param value Input value, for example, a percentage value.
		 * @return Interpolation value.
		 */
		float getValue(float value) {
			// With slope 0 the value is always 1, as for identityInterpolator; with slope 2 and
			// minValue 0.5, an input of 0.17 gives 0.66 and an input of 0.4 gives the floor 0.5.
			return Math.max(1.0f - slope * value, minValue);
		}
	}

	/**
	 * Covers a page with the same scaled size that layoutCell gives its view, starting at the
	 * cell's leading edge and centred on the other axis. Alpha is the complement of the effect
	 * value, so the mask gets stronger as the page fades: with slope 1 and a tilt of 0.17 the
	 * alpha is 42, and with the identity interpolator it is 0.
	 */
	private void drawPageMask(Canvas canvas, int index) {
	    ContentPresenter cell = pageCells[index - startIndex].cell;
	    float percent = getTiltPercent(index);
	    
	    if (isHorizontal) {
	        int cellSize = (int)(getCellSize() * layoutSideInterpolator.getValue(percent));
	        int thickness = (int)(this.height * otherSideInterpolator.getValue(percent));
	        
	        rect.left = cell.getLeft();
	        rect.top = (this.height - thickness) / 2;
	        rect.right = cell.getLeft() + cellSize;
	        rect.bottom = rect.top + thickness;
	    } else {
	        int thickness = (int)(this.width * otherSideInterpolator.getValue(percent));
	        int cellSize = (int)(getCellSize() * layoutSideInterpolator.getValue(percent));
	        
	        rect.left = (this.width - thickness) / 2;
	        rect.top = cell.getTop();
	        rect.right = rect.left + thickness;
	        rect.bottom = cell.getTop() + cellSize;
	    }
	    
	    this.maskDrawable.setBounds(rect);
	    this.maskDrawable.setAlpha((int)(255 * (1 - this.effectInterpolator.getValue(percent))));
	    this.maskDrawable.draw(canvas);
	}
	
	/**
	 * Walks outward from the pivot page's leading edge to find the pages that overlap the view.
	 * With width 1000, both overflows 100, zero offset and identity interpolators, the cell size
	 * is 800 and the pivot starts at 100; the left walk steps one page back (100 - 800 < 0) and
	 * the right walk one page ahead (900 < 1000, then 1700), giving pageIndex - 1 to pageIndex +
	 * 1.
	 */
	private void findIndexRange() {
		int left = this.pageIndex;
		int right = this.pageIndex;
		
		int range;
		if (isHorizontal)
			range = this.width;
		else
			range = this.height;
		
		float location;
		// A negative offset anchors the pivot to the trailing edge, the same computation onLayout
		// uses, so the range matches the laid out cells.
		if (offset < 0) 
			location = range - this.followingOverflow + this.offset - getScaledCellSize(pageIndex);
		else
			location = this.precedingOverflow + offset;
		
		for (float x = location; x > 0 ; x -= getScaledCellSize(left))
			left--;

		for (float x = location + getScaledCellSize(pageIndex) ; x < range ; x += getScaledCellSize(right))
			right++;	
		
		// Only the old end page on each side is freed here; onSelectPage frees any other cell left
		// outside the range.
		if (left > startIndex)
			recycleCell(startIndex);
		if (right < endIndex)
			recycleCell(endIndex);
		
		startIndex = left;
		endIndex = right;
	}
	
	/**
	 * Unscaled page length along the layout axis: the view's length minus the space kept for the
	 * neighbouring pages on both sides.
	 */
	private int getCellSize() {
		return (isHorizontal ? width : height) - precedingOverflow - followingOverflow;
	}
	
	private int getPreviousPageIndex() {
		int previous = pageIndex - 1;
		if (previous < 0)
			previous += items.size();
		return previous;
	}
	
	/**
	 * Wraps an unwrapped range index by one list length, for example -1 to size - 1 and size to 0;
	 * indexes further out are returned unchanged.
	 */
	private int getRoundedPageIndex(int value) {
		if (value < 0)
			value += items.size();
		else if (value >= items.size())
			value -= items.size();
		return value;
	}
	
	/**
	 * Calculates the scaled size of a cell.
	 * @param index Index of the page number.
	 * @return Calculated cell size in pixels.
	 */
	private int getScaledCellSize(int index) {
		return (int)(getCellSize() * layoutSideInterpolator.getValue(getTiltPercent(index)));
	}

	/** 
	 * Calculates the tilt percentage according to the given page number.
	 */
    private float getTiltPercent(int index) {
		// The distance is the offset plus whole cell sizes between the index and the pivot, so the
		// pivot page at zero offset has tilt 0.
		return getTiltPercentFromDistance(offset + (index - this.pivotPageIndex) * getCellSize());
	}
    
    /**
     * Calculates the tilt percentage from the given view distance.
     * @param distance View distance in pixels.
     * @return Calculated percentage in range of [0 to 1].
     */
	private float getTiltPercentFromDistance(float distance) {
		// Symmetric in the sign of the distance; two cell sizes away it is 1 - 1/1.4, about 0.29.
		return 1 - 1 / (TILT_MODERATOR * Math.abs(distance / getCellSize()) + 1);
	}

	/**
	 * Defaults are horizontal, sticky, 750 px/s slide speed, a 40 px release threshold, and
	 * identity interpolators that leave cells unscaled and opaque.
	 */
	private void initialize() {
		this.cells = new ArrayList<ReusableCell>();
		this.isHorizontal = true;
		this.letLooseThreshold = 40;
		this.slideVelocity = 750;
		this.isSticky = true;
		this.layoutSideInterpolator = identityInterpolator;
		this.otherSideInterpolator = identityInterpolator;
		this.effectInterpolator = identityInterpolator; 
		this.timer = new RangeTimer();
	}

	
	private void invalidateAllCellLayouts() {
		for (ReusableCell cell : this.cells)
			cell.isLayoutValid = false;
	}
	
	/**
	 * A cell gets a full layout only after its layout was invalidated; otherwise it is only moved
	 * and keeps its size. Scaling pivots on the leading edge, so a shrunken cell still starts at
	 * location, which the getScaledCellSize steps in onLayout rely on.
	 */
	private void layoutCell(int pageNumber, ReusableCell reusable, int location) {
		ContentPresenter cell = reusable.cell;
	    				 
        if (!reusable.isLayoutValid) {
        	reusable.isLayoutValid = true;
        	
        	if (isHorizontal)
        		cell.layout(location, 0, location + getCellSize(), height);
        	else
        		cell.layout(0, location, width, location + getCellSize());
        } else {
    		if (isHorizontal)
    			cell.offsetLeftAndRight(location - cell.getLeft());
    		else
    			cell.offsetTopAndBottom(location - cell.getTop());
        }
        
	    float percent = getTiltPercent(pageNumber);

	    if (isHorizontal) {
	    	cell.setPivotX(0);
	    	cell.setScaleX(layoutSideInterpolator.getValue(percent));
	    	cell.setPivotY(height / 2);
	    	cell.setScaleY(otherSideInterpolator.getValue(percent));
	    } else {
	    	cell.setPivotY(0);
	    	cell.setScaleY(layoutSideInterpolator.getValue(percent));
	    	cell.setPivotX(width / 2);
	    	cell.setScaleX(otherSideInterpolator.getValue(percent));
	    }

	    cell.setAlpha(effectInterpolator.getValue(percent));
	}

	/**
	 * Binds the cell for an unwrapped index, stores it in its pageCells slot and measures it to
	 * exactly one page, measuring again only when the cached size differs.
	 */
	private void measureCell(int index) {
        ReusableCell cell = obtainCell(getRoundedPageIndex(index));
        this.pageCells[index - startIndex] = cell;
        
        int w = getCellSize();
        int h;
        if (isHorizontal) {
        	h = height;
        } else {
        	h = w;
        	w = width;
        }
        if (cell.width != w || cell.height != h) {
            cell.width = w;
            cell.height = h;
        	cell.cell.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
	}

	/**
	 * Looks first for a cell still bound to this item, so its content stays, then for a free cell
	 * made for the same item class, and only then creates and adds a new ContentPresenter. A null
	 * item throws on getClass.
	 */
	private ReusableCell obtainCell(int index) {
		ReusableCell reusableCell = null;
		
		for (ReusableCell cell : this.cells) 
			if (cell.itemIndex == index) {
				reusableCell = cell;
				break;
			}
		if (reusableCell == null) {
			Object item = items.get(index);
			Class<?> handler = item.getClass();
			for (ReusableCell cell : this.cells) {
				if (cell.itemIndex == -1 && cell.dataClass.equals(handler)) {
					reusableCell = cell;
					break;
				}
			}
			if (reusableCell == null) {
				reusableCell = new ReusableCell();
				reusableCell.dataClass = handler;
				reusableCell.cell = new ContentPresenter(getContext());
				reusableCell.cell.setStringViewClass(this.stringViewClass);
				reusableCell.itemIndex = -1;
				addView(reusableCell.cell);
				cells.add(reusableCell);
			}
			reusableCell.itemIndex = index;
			reusableCell.cell.setContent(item);
		}
		
		return reusableCell;
	}
	
	/**
	 * After a one-cell slide every page sits one slot over, so the page becomes current and the
	 * pivot, the offset is dropped and each cell gets a full layout again. The listener gets the
	 * old and the new index.
	 */
	final void onSelectPage(int page) {
		int old = this.pageIndex;
		this.pageIndex = page;
		this.pivotPageIndex = pageIndex;
		
		invalidateAllCellLayouts();
		offset = 0;
		findIndexRange();
		// A slide that wraps (page 0 to the last) counts the new range from another pivot than the
		// old one, so findIndexRange may release the wrong cell: free each cell the new range does
		// not show.
		for (ReusableCell cell : this.cells) {
			boolean shown = false;
			for (int i = this.startIndex ; i <= this.endIndex ; i++)
				shown |= cell.itemIndex == getRoundedPageIndex(i);
			if (!shown)
				cell.itemIndex = -1;
		}
		updateInternalLayout();

		if (this.onSelctionChangedListener != null)
			this.onSelctionChangedListener.onSelectionChanged(this, old, page);
	}
		
	/**
	 * Frees the first cell bound to the wrapped index and makes its next layout a full one.
	 */
	private void recycleCell(int index) {
		int pageNumber = getRoundedPageIndex(index);
		for (ReusableCell cell : this.cells)
			if (cell.itemIndex == pageNumber){
				cell.itemIndex = -1;
				cell.isLayoutValid = false;
				break;
			}
	}
	
	/**
	 * Timer ticks and drag moves both land here; the range is recomputed first because
	 * updateInternalLayout measures and lays out exactly startIndex to endIndex.
	 */
	final void setOffset(float offset) {
		this.offset = offset;
		findIndexRange();
		updateInternalLayout();
	}
	
	private void slidePage() {
		int offset;
		int pageNumber;		
		// A drag shorter than letLooseThreshold snaps back; a positive one slides to the previous
		// page and a negative one to the next, wrapping at both ends.
		if (Math.abs(this.offset) < letLooseThreshold) {
			offset = 0;
			pageNumber = pageIndex;
		} else if (this.offset > 0) {			
			offset = getCellSize();
			pageNumber = getPreviousPageIndex();
		} else {
			offset = -getCellSize();
			pageNumber = (pageIndex + 1) % items.size();
		}
		
		final int finalTargetPageIndex = pageNumber;
		// Duration in milliseconds at slideVelocity px/s: with cell size 800, offset -300 and 750
		// px/s, the distance to -800 is 500 px and the slide takes 500 / 0.75, about 667 ms.
		float duration = Math.abs(offset - this.offset) / (this.slideVelocity / 1000f);
		
		isAnimating = true;
		this.timer.setRange(this.offset, offset);
		this.timer.setDuration(Duration.fromMillis(duration));
		this.timer.setListener(new TickListener() {
			@Override
			public void onTick(RangeTimer timer, float range, boolean completed) {
				// The final tick selects the target page, which resets the offset and recentres
				// the layout; earlier ticks only move the pages.
				if (completed) {
					onSelectPage(finalTargetPageIndex);
					isAnimating = false;
				} else
					setOffset(range);
			}
		});
		this.timer.start();
	}
	
	private void updateInternalLayout() {
		for (int i = this.startIndex ; i <= this.endIndex ; i++)
        	measureCell(i);
		
		// Calls onLayout directly with the current bounds instead of requesting a layout pass, so
		// drag moves and animation frames reposition the cells at once.
		onLayout(false, getLeft(), getTop(), getRight(), getBottom());
	}
	
	@Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        
        // Masks are painted after the children so that each one covers its page.
        if (this.maskDrawable != null && this.items != null && !this.items.isEmpty())
            for (int i = startIndex ; i <= endIndex ; i++)
        	    drawPageMask(canvas, i);
    }
	
	@Override
	public DirectionDecision getDirectionDecision(MotionEvent event, MoveDirection moveDirection, int totalShift, int deltaShift) {
		// A gesture is taken only along the layout axis, when items exist and no slide is running;
		// on acceptance the pivot is reset and the raw touch coordinate is stored as the start
		// point for move deltas.
		boolean isProperMotion = !isAnimating && this.items != null && !this.items.isEmpty() &&
				(this.isHorizontal && (moveDirection == MoveDirection.Left || moveDirection == MoveDirection.Right) || 
				  !this.isHorizontal && (moveDirection == MoveDirection.Up || moveDirection == MoveDirection.Down));
		if (isProperMotion) {
            pivotPageIndex = pageIndex;
    		touchPosition = this.isHorizontal ? event.getRawX() : event.getRawY();
    		return DirectionDecision.Accept;
        }
        
        return DirectionDecision.Discard;
	}

	@Override
	public boolean isProperDirection(MoveDirection moveDirection) {
		return this.isHorizontal
				? moveDirection == MoveDirection.Left || moveDirection == MoveDirection.Right
				: moveDirection == MoveDirection.Up || moveDirection == MoveDirection.Down;
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.view.ViewGroup#onInterceptTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return TouchDispatcher.getInstance().shouldHandle(this, event);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// With no items, every cell is collapsed to an empty rectangle.
		if (this.items == null || this.items.isEmpty()) {
			for (ReusableCell cell : this.cells)
				cell.cell.layout(0, 0, 0, 0);
			return;
		}
		int location;

		if (this.offset < 0) {
			int range;
			if (isHorizontal)
				range = width;
			else
				range = height;

			location = range - this.followingOverflow + (int)this.offset - getScaledCellSize(this.pivotPageIndex);
		} else
			location = (int)this.offset + this.precedingOverflow;
		
		int pivotLocation = location;
		
		// Walking back, the location is reduced by the preceding page's own scaled size, so that
		// page ends where the next one begins.
		for (int i = this.pivotPageIndex ; i >= startIndex ; i--) {
			layoutCell(i, this.pageCells[i - startIndex], location);
			location -= getScaledCellSize(i - 1);
		}

		location = pivotLocation;
		
		// The pivot is laid out again here; its layout is already valid, so it only moves by zero.
		for (int i = this.pivotPageIndex ; i <= endIndex ; i++) {
			layoutCell(i, this.pageCells[i - startIndex], location);
			location += getScaledCellSize(i);
		}
		
		// Free cells are collapsed so that they draw nothing.
		for (ReusableCell cell : this.cells) 
            if (cell.itemIndex == -1)
            	cell.cell.layout(0, 0, 0, 0);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Takes the spec sizes whatever their mode, so the view takes the full size it is offered.
		this.width = MeasureSpec.getSize(widthMeasureSpec);
		this.height = MeasureSpec.getSize(heightMeasureSpec);
		
		if (this.items == null || this.items.isEmpty()) {
			setMeasuredDimension(this.width, this.height);
			return;
		}
		
		findIndexRange();
		
        for (int i = this.startIndex ; i <= this.endIndex ; i++)
        	measureCell(i);
        
		setMeasuredDimension(this.width, this.height);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int result = TouchDispatcher.getInstance().dispatch(this, event);
		
		// Gestures the dispatcher ignores are still consumed; passed ones go back to the parent.
		if (result == TouchDispatcher.RESULT_IGNORED)
			return true;
		if (result == TouchDispatcher.RESULT_PASSED)
			return false;
		
		
		// && binds tighter than ||, so ACTION_UP always starts a slide, while ACTION_CANCEL does
		// so only when the pages are off their rest position.
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
    		float pos = this.isHorizontal ? event.getRawX() : event.getRawY();
        	float offset = this.offset + pos - touchPosition;		
    		
			// Unless circular, the offset is reset to 0 for a positive drag on the first page and
			// a negative drag on the last.
			setOffset(this.isCircular
					|| (this.pageIndex != 0 || !(offset > 0)) && (this.pageIndex != this.items.size() - 1 || !(offset < 0))
					? offset : 0);
			// Updated after each move, so each event adds only its own delta in raw screen
			// coordinates.
			touchPosition = pos;
        } else if (event.getAction() == MotionEvent.ACTION_UP
        		|| event.getAction() == MotionEvent.ACTION_CANCEL && this.offset != 0) 
        	slidePage();
        
		return true;
	}

	public void setEffectInterpolator(float slope, float minValue) {
        this.effectInterpolator = new Interpolator(slope, minValue);
    }

	public void setFollowingOverflow(int bottomOverflow) {
		this.followingOverflow = bottomOverflow;
	}

	public void setIsCircular(boolean isCircular) {
		this.isCircular = isCircular;
	}

	public void setIsOneDirection(boolean isOneDirection) {
		this.isOneDirection = isOneDirection;
	}

	public void setIsSticky(boolean isSticky) {
		this.isSticky = isSticky;
	}

	/**
	 * Indexes may now point to other items, so every cell is freed and its layout invalidated
	 * before a new measure and layout is requested.
	 */
	public void setItems(ArrayList<?> items) {
		this.items = items;
		for (ReusableCell cell : this.cells) {
			cell.itemIndex = -1;
			cell.isLayoutValid = false;
		}
		requestLayout();
	}

    public void setLayoutSideInterpolator(float slope, float minValue) {
        this.layoutSideInterpolator = new Interpolator(slope, minValue);
    }	
    
	public void setLetLooseThreshold(int letLooseThreshold) {
		this.letLooseThreshold = letLooseThreshold;
	}

    /**
     * The colour drawable's alpha is overwritten for each page in drawPageMask.
     */
    public void setMaskColor(int color) {
        this.maskDrawable = new ColorDrawable(color);
    }
    
    public void setMaskDrawable(Drawable drawable) {
        this.maskDrawable = drawable;
    }

    public void setOnSelectionChangedListener(OnPageBoxSelectionChangedListener listener) {
        this.onSelctionChangedListener = listener;
    }

    public void setOrientation(Orientation orientation) {
		this.isHorizontal = orientation == Orientation.Horizontal;
	}

    public void setOtherSideInterpolator(float slope, float minValue) {
        this.otherSideInterpolator = new Interpolator(slope, minValue);
    }

    public void setPrecedingOverflow(int topOverflow) {
		this.precedingOverflow = topOverflow;
	}

	public void setSlideVelocity(float slideVelocity) {
		this.slideVelocity = slideVelocity;
	}

	public void setStringViewClass(Class<?> stringViewClass) {
		this.stringViewClass = stringViewClass;
	}
}
