/*
 * Hosts a horizontal row of full-size pages and lets the user swipe between them, snapping to one
 * page at a time. Children added to this view are moved into a page container that a
 * PageScrollViewLayout strategy creates and positions, and a pre-draw listener resizes the pages
 * whenever this view's size changes. Drags arrive through the shared TouchDispatcher:
 * getDirectionDecision accepts a horizontal drag and records its start, onTouchEvent moves the
 * offset, and onReleaseDragging picks the page to animate to. The offset is 0 for page 0 and
 * -pageWidth*i for page i, and an optional DotControl is updated when each snap animation ends.
 */
package com.prilevex.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import com.prilevex.eventing.DirectionDecision;
import com.prilevex.eventing.DirectionHandler;
import com.prilevex.eventing.MoveDirection;
import com.prilevex.eventing.TouchDispatcher;

/**
 * a scrollable view that can contain pages.
 *
 */
public class PageScrollView extends FrameLayout implements ISelectionControl, DirectionHandler{

	/**
	 * One-shot flag: while set, the next child added to this view stays a direct child instead of
	 * being moved into the page container, and the hierarchy listener clears it.
	 */
	boolean addingViewToSelf;
	/**
	 * Page width times page count, used to bound how far left a drag may move the row.
	 */
	private int contentWidth;

	private int pageHeight;
	
	private int pageWidth;

	ViewGroup pageContainer;

	public static final int DRAG_MODE_STICKY=0;
	
	/**
	 * Pixels a drag must travel to change page on release, and in slippery mode to release early.
	 */
	private int thresholdDistance=75;


	/**
	 * scroll to next page when dragging is closed to next page.
	 */
	public static final int DRAG_MODE_SLIPERY=1;
	
	DotControl dotControl;
	private int dotControlID;
	
	private int x;
	
	/**
	 * Current horizontal shift of the page row: 0 shows page 0 and -pageWidth*i shows page i.
	 */
	private int offset;
	/**
	 * Finger position and offset captured when a drag is accepted, so a release can measure the
	 * total drag.
	 */
	private int originalX;
	private int originalOffset;
	
	private int dragMode;
	
	private boolean isDraggingEnabled = true;
	
	/**
	 * True while a snap animation runs; new drags are discarded meanwhile.
	 */
	boolean isAnimating;
	
	private OnSelectedIndexChangedListener listener;
	
	private PageScrollViewLayout layout = new PageScrollViewSlideLayout();
	
	int selectedIndex;
	
	private boolean canScrollBack;
	
	private ViewTreeObserver.OnPreDrawListener preDrawListener;
	


	public boolean getCanScrollBack() {
		return canScrollBack;
	}

	public void setCanScrollBack(boolean canScrollBack) {
		this.canScrollBack = canScrollBack;
	}

	public PageScrollView(Context context) {
		super(context);
		initialize();
	}

	public PageScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
		applyAttributes(attrs);
	}

	/**
	 * Each frame moves from the already updated offset by interpolatedTime of the remaining
	 * distance, then snaps exactly onto the target near the end. Does nothing if the row is
	 * already there or there are no pages.
	 */
	private void animateToOffset(final int targetOffset,final boolean dragging){
		if(targetOffset!=offset&&pageContainer.getChildCount()!=0){
			Animation animation=new Animation() {
				
				@Override
				protected void applyTransformation(float interpolatedTime,
						Transformation t) {
						setOffset((int) (offset+(targetOffset-offset)*interpolatedTime),dragging);
						if(interpolatedTime>=.99){
							setOffset(targetOffset,dragging);
							isAnimating=false;
							clearAnimation();	
							if(dotControl!=null)
								dotControl.setSelectedIndex(selectedIndex);
						}
				}
			};
			isAnimating=true;
			// 120 ms per full page of travel, e.g. 200 px left with a 400 px page gives 60 ms.
			int duration=(int)(((double)Math.abs(targetOffset-offset)/pageWidth)*120);
			animation.setDuration(duration);		
			startAnimation(animation);		
		}
	}

	private void applyAttributes(AttributeSet attrs) {
		TypedArray array=getContext().obtainStyledAttributes(attrs, com.prilevex.R.styleable.PageScrollView);
		// A resource id of 0 means no dot control is linked.
		dotControlID=array.getResourceId(0, 0);
		array.recycle();
	}

	/**
	 * configure the sub views.
	 */
	final void configureSubViews(boolean relayout){
		int parentWidth=getWidth();
		int parentHeight=getHeight();
		
		// Not measured yet, so there is no page size to apply.
		if(parentWidth==0 || parentHeight==0)
			return;
		// Skip when the size is unchanged, unless a relayout is forced because the page count
		// changed.
		if(!relayout&&pageWidth==parentWidth&&pageHeight==parentHeight)
			return;

		pageWidth=parentWidth;
		pageHeight=parentHeight;
		contentWidth=pageWidth*pageContainer.getChildCount();

		layout.perfformInitialLayout(parentWidth,parentHeight);
		
		// Puts the selected page back in view at the new page width.
		setOffset(-pageWidth*selectedIndex,false);

	}

	private void initialize() {
		pageContainer=layout.createPageContainer(getContext());
		addView(pageContainer);
		
		// Runs before every draw while attached, so pages follow size changes of this view.
		preDrawListener=new ViewTreeObserver.OnPreDrawListener() {
			
			@Override
			public boolean onPreDraw() {
				configureSubViews(false);
				return true;
			}
		};

		// child views added to this view are moved into the page container.
		setOnHierarchyChangeListener(new OnHierarchyChangeListener() {

			@Override
			public void onChildViewRemoved(View parent, View child) {
				
			}

			@Override
			public void onChildViewAdded(View parent, View child) {
				if(addingViewToSelf){
					addingViewToSelf=false;
					return;
				}
				// Pages are reparented into the container, then laid out again with a forced
				// relayout because the page count changed.
				if(child!=pageContainer){
					removeView(child);
					pageContainer.addView(child);
				}
				configureSubViews(true);
			}
		});
		

		
	}
	
	/**
	 * Example: pageWidth 400, page 1 selected, drag starting at -400 and released at -300 gives a
	 * difference of 100 >= 75, so page 0 is chosen and the row animates to 0. The target is
	 * clamped to the existing pages, and the listener hears only of real changes.
	 */
	private void onReleaseDragging(){
		int targetSelectedIndex=selectedIndex;
		if(offset-originalOffset>=thresholdDistance){
			
			targetSelectedIndex=selectedIndex-1;
		}else if(offset-originalOffset<=-thresholdDistance){
			targetSelectedIndex=selectedIndex+1;		
		}
		if(targetSelectedIndex<0){
			targetSelectedIndex=0;
		}else if(targetSelectedIndex>pageContainer.getChildCount()-1){
			targetSelectedIndex=pageContainer.getChildCount()-1;
		}
		// The dot control reads selectedIndex when the animation ends, by which time it holds the
		// new index.
		animateToOffset(-pageWidth*targetSelectedIndex,true);	

		if(listener!=null&&targetSelectedIndex!=selectedIndex){
			selectedIndex=targetSelectedIndex;

			listener.onSelectedIndexChanged(selectedIndex);
		}else{
			selectedIndex=targetSelectedIndex;
		}
	}

	final void setOffset(int newOffset,boolean dragging){

		// Ignores an unchanged offset and an empty container, since the layout moves the row
		// through its first page.
		if(newOffset!=offset&&pageContainer.getChildCount()!=0){

			layout.setOffset(newOffset,dragging);	


			offset=newOffset;
		}
	}
	
	/**
	 * clear all pages.
	 */
	public void clearPages(){
		// Reset while pages still exist, because setOffset does nothing once the container is
		// empty.
		setOffset(0,false);
		pageContainer.removeAllViews();
		selectedIndex=0;
		contentWidth=0;
	}
	
	@Override
	public DirectionDecision getDirectionDecision(MotionEvent e, MoveDirection moveDirection,int touchCount,int pointerID) {
		if(!isDraggingEnabled)//dragging is disabled.
			return DirectionDecision.Discard;

		// Accepted only when touchCount is -1, or is 1 with canScrollBack set, and no animation is
		// running.
		if(touchCount!=-1&&!(canScrollBack&&touchCount==1)||isAnimating){
			return DirectionDecision.Discard;
		}
		
		originalX=(int) e.getRawX();
		x=originalX;
		originalOffset=offset;
		return DirectionDecision.Accept;
	}

	@Override
	public int getSelectedIndex() {
		return selectedIndex;
	}

	public int getThresholdDistance() {
		return thresholdDistance;
	}

	@Override
	public boolean isProperDirection(MoveDirection moveDirection) {
		return moveDirection==MoveDirection.Left||moveDirection==MoveDirection.Right;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		getViewTreeObserver().addOnPreDrawListener(preDrawListener);
		TouchDispatcher.getInstance().addTarget(this);
		// The dot control is looked up by id from the root view only once.
		if(dotControlID>0&&dotControl==null){
			setDotControl((DotControl)com.prilevex.tools.ViewUtil.findRoot(this).findViewById(dotControlID));
		}
	}


	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
		TouchDispatcher.getInstance().removeTarget(this);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		// The dispatcher decides whether to take the gesture away from child views.
		return TouchDispatcher.getInstance().shouldHandle(this, e);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {

		int result=TouchDispatcher.getInstance().dispatch(this, e);
		if(result==TouchDispatcher.RESULT_IGNORED)
			return true;
		if(result==TouchDispatcher.RESULT_PASSED)
			return false;
		if(e.getAction()==MotionEvent.ACTION_MOVE){
			int newX=(int) e.getRawX();
			// The offset follows the finger's movement since the previous event.
			int newOffsetX=offset+newX-x;
			// Example: 3 pages of 400 px give contentWidth 1200, so offsets from -800 to 0 are
			// allowed.
			if(newOffsetX<=0&&newOffsetX>=-contentWidth+pageWidth){
				setOffset(newOffsetX,true);
				// In slippery mode the page changes as soon as the finger has moved the threshold
				// from where it started.
				if(dragMode==DRAG_MODE_SLIPERY&&Math.abs(newX-originalX)>=thresholdDistance){
					onReleaseDragging();
					TouchDispatcher.getInstance().cancel();
					return false;
				}else{
					x=newX;
				}
			}else{
				// Dragging past the first or last page ends the drag and snaps to a page.
				onReleaseDragging();
				TouchDispatcher.getInstance().cancel();
				return false;
			}
		}else if(e.getAction()==MotionEvent.ACTION_UP){
			onReleaseDragging();
			return false;
		}else if(e.getAction()==MotionEvent.ACTION_CANCEL){
			// A cancelled drag returns to the selected page without changing the selection.
			animateToOffset(-pageWidth*selectedIndex,true);
			return false;
		}else{
			return false;
		}
		return true;
	}
	
	public void seTthresholdDistance(int thresholdDistance) {
		this.thresholdDistance = thresholdDistance;
	}

	/**
	 * Call right before addView so that view stays above or below the pages instead of being moved
	 * into the container.
	 */
	public void setAddingBottomView() {
		this.addingViewToSelf=true;
	}

	/**
	 * set dot control which display the page index.
	 */
	public void setDotControl(DotControl dotControl) {
		this.dotControl = dotControl;
		dotControl.setOwner(this);
	}
	public void setIsDraggingEnabled(boolean isDraggingEnabled) {
		this.isDraggingEnabled = isDraggingEnabled;
	}

	public void setLayout(PageScrollViewLayout layout) {
		this.layout = layout;
	}

	public void setOnSelectedIndexChangedListener(
			OnSelectedIndexChangedListener listener) {
		this.listener = listener;
	}

	@Override
	public void setSelectedIndex(int index){
		// Clamps above the last page, animates without drag mode and does not notify the listener.
		if(selectedIndex!=index){
			if(index>pageContainer.getChildCount()-1)
				index=pageContainer.getChildCount()-1;
			selectedIndex=index;
			animateToOffset(-pageWidth*index,false);			
		}
	}
}
