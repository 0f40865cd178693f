/*
 * Horizontal drawer container: the content child slides by a signed offset, where a positive
 * offset reveals a left drawer and a negative one reveals a right drawer, and each drawer is
 * placed beside the content according to its effect. On the first pre-draw the children are
 * assigned as drawers and content, and the content is wrapped in a frame. Horizontal drags reach
 * this view through TouchDispatcher: getDirectionDecision accepts the gesture, onTouchEvent feeds
 * finger movement into setOffset, and on release onTouchRelease snaps open or shut through
 * animateOffsetTo. animateOffsetTo copies targetState into state at its last frame and then
 * notifies the listener. dispatchDraw paints a fading mask over the uncovered drawer area.
 */
package com.prilevex.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prilevex.R;
import com.prilevex.eventing.DirectionDecision;
import com.prilevex.eventing.DirectionHandler;
import com.prilevex.eventing.MoveDirection;
import com.prilevex.eventing.TouchDispatcher;

public class DrawerView extends LinearLayout implements DirectionHandler
{
	public static final int DRAWER_LOCATION_LEFT = 0;
	public static final int DRAWER_LOCATION_RIGHT = 1;

	public static final int EFFECT_NORMAL = 0;
	public static final int EFFECT_OVERLAY = 1;
	public static final int EFFECT_REVEAL = 2;

	/**
	 * Accepted effect names. parseDrawerEffect returns the array index, so the order must match
	 * EFFECT_NORMAL, EFFECT_OVERLAY and EFFECT_REVEAL.
	 */
	private static String[] drawerEffectStringList = new String[] { "normal", "overlay", "reveal" };

	private static final int STATE_COLLAPSED = 0;
	private static final int STATE_LEFT_DRAWER_EXPANDED = 1;
	private static final int STATE_RIGHT_DRAWER_EXPANDED = 2;

	View contentView;
	View leftDrawer;
	View rightDrawer;

	/**
	 * state is the committed drawer state. targetState is what the running animation writes into
	 * state when it finishes.
	 */
	int state;
	int targetState;

	/**
	 * Raw X where the current drag or hit began; ACTION_UP compares it with the release point to
	 * detect a tap.
	 */
	private float actionDownTouchX;

	private boolean hitToCollapse;

	/**
	 * Sign of the first move step of a drag, 0 until the first ACTION_MOVE. When
	 * slidesToOppositeDrawer is false, it decides which drawer the drag may open.
	 */
	private int initialMoveDirection;
	boolean isAnimating;
	private boolean isHitCollapsing;

	boolean isSetup;
	private int leftDrawerEffect;
	/**
	 * Width in px of the left-edge strip where a drag from the collapsed state may start opening
	 * the left drawer.
	 */
	private int leftDrawerEffectiveAreaWidth = 90;
	private float leftDrawerPosition;
	private DrawerViewListener listener;
	int maskColor;
	private Paint maskPaint;

	/**
	 * Content translation in px, from minus the right drawer width up to the left drawer width; 0
	 * means collapsed.
	 */
	private float offset;
	private int rightDrawerEffect;
	private int rightDrawerEffectiveAreaWidth = 90;
	private float rightDrawerPosition;
	private boolean slidesToOppositeDrawer;
	private boolean supportsDragging;
	private int thresholdDistance;
	/**
	 * Raw X last applied to the offset. It is not advanced while the drag is clamped, so the
	 * finger must travel back to that point before the content moves again.
	 */
	private float touchX;
	int drawerLocation = DRAWER_LOCATION_RIGHT;

	public DrawerView(Context context)
	{
		super(context);
		initialize();
	}

	public DrawerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		applyAttributes(attrs);
		initialize();
	}

	/**
	 * Eases from the current offset to targetOffset and commits targetState only on the last
	 * frame.
	 */
	private void animateOffsetTo(int targetOffset)
	{
		isAnimating = true;
		final float fromOffset = offset;
		final int destination = targetOffset;
		Animation a = new Animation()
		{
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t)
			{
				setOffset(fromOffset + (destination - fromOffset) * interpolatedTime);
				// Treats 0.99 as the end of the animation: it snaps to the exact destination and
				// notifies the listener only if the state really changes.
				if(interpolatedTime >= 0.99)
				{
					isAnimating = false;
					clearAnimation();
					setOffset(destination);
					if(state != targetState)
					{
						state = targetState;
						invokeListener();
					}
				}
			}
		};
		// A full view width takes 200 ms, so 540 px in a 1080 px view takes 100 ms.
		a.setDuration((int) (200.0 * Math.abs(destination - fromOffset) / getMeasuredWidth()));
		startAnimation(a);
	}

	private void applyAttributes(AttributeSet attrs)
	{
		// Reads attributes by index in styleable order. Dragging defaults to on, the mask to
		// transparent and hit-to-collapse to off. The location stays unchanged unless the value is
		// "left" or "right".
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DrawerView);
		supportsDragging = a.getBoolean(0, true);
		String loc = a.getString(1);
		if("left".equals(loc))
			drawerLocation = DRAWER_LOCATION_LEFT;
		else if("right".equals(loc))
			drawerLocation = DRAWER_LOCATION_RIGHT;

		leftDrawerEffect = parseDrawerEffect(a.getString(2));
		rightDrawerEffect = parseDrawerEffect(a.getString(3));
		maskColor = a.getColor(4, Color.TRANSPARENT);
		hitToCollapse = a.getBoolean(5, false);
		a.recycle();
	}

	/**
	 * Creates the paint lazily, once. dispatchDraw uses maskPaint whenever maskColor is nonzero.
	 */
	final void createMask()
	{
		if(maskPaint == null)
		{
			maskPaint = new Paint();
			maskPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		}
	}

	/**
	 * The drawer's own shift at offset 0: 0 for normal, 60% of the width for overlay, the full
	 * width for reveal. With a 300 px overlay drawer the shift is 180, so its left edge goes from
	 * -120 at offset 0 to -60 at 150 and 0 at 300. A reveal drawer stays at 0 while the content
	 * uncovers it.
	 */
	private int getLeftDrawerCollapsedOffset()
	{
		return leftDrawerEffect == EFFECT_NORMAL ? 0 : (leftDrawerEffect == EFFECT_OVERLAY ? (int) (getLeftDrawerWidth() * 0.6) : getLeftDrawerWidth());
	}

	private int getLeftDrawerWidth()
	{
		// Capped at this view's width.
		return leftDrawer == null ? 0 : Math.min(leftDrawer.getMeasuredWidth(), getMeasuredWidth());
	}

	private int getRightDrawerCollapsedOffset()
	{
		// Mirror of the left case with negative shifts.
		return rightDrawerEffect == EFFECT_NORMAL ? 0 : (rightDrawerEffect == EFFECT_OVERLAY ? (int) (-getRightDrawerWidth() * 0.6) : -getRightDrawerWidth());
	}

	private int getRightDrawerWidth()
	{
		return rightDrawer == null ? 0 : Math.min(rightDrawer.getMeasuredWidth(), getMeasuredWidth());
	}

	/**
	 * Sets up the view with the default values.
	 */
	private void initialize()
	{
		thresholdDistance = 5;
		getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
		{
			@Override
			public boolean onPreDraw()
			{
				// Runs only once: the listener removes itself after the first pass.
				if(!isSetup)
				{
					isSetup = true;
					// The window's observer would otherwise keep this view after it is detached.
					getViewTreeObserver().removeOnPreDrawListener(this);
					View borderView = null;
					// Three children are taken as left drawer, right drawer and content. Two
					// children are taken as the drawer named by drawerLocation, then content. The
					// content is re-added last so it draws above the drawers.
					if(getChildCount() == 3)
					{
						leftDrawer = getChildAt(0);
						rightDrawer = getChildAt(1);
						borderView = getChildAt(2);
					}
					else if(drawerLocation == DRAWER_LOCATION_LEFT)
					{
						leftDrawer = getChildAt(0);
						borderView = getChildAt(1);
					}
					else if(drawerLocation == DRAWER_LOCATION_RIGHT)
					{
						rightDrawer = getChildAt(0);
						borderView = getChildAt(1);
					}
					removeView(borderView);
					FrameLayout contentFrame = new FrameLayout(borderView.getContext());
					contentFrame.setBackgroundColor(0xffffffff);
					contentFrame.addView(borderView);
					contentView = contentFrame;
					addView(contentFrame);
					// The paint exists only when a mask color is set.
					if(maskColor != 0)
						createMask();
					// The rewrapped content must be measured and laid out again.
					requestLayout();
				}
				return true;
			}
		});
	}

	/**
	 * Maps offset linearly from the range target1..target2 onto drawerOffset1..drawerOffset2. For
	 * example, with 0..300 onto 180..300, an offset of 150 gives 240.
	 */
	private float interpolateDrawerOffset(int target1, int target2, int drawerOffset1, int drawerOffset2)
	{
		return (float) ((double) (offset - target1) / (target2 - target1) * (drawerOffset2 - drawerOffset1) + drawerOffset1);
	}

	/**
	 * Performs linear interpolation for mask color.
	 * 
	 * @param targetOffset1 Offset at which maskColor == this.maskColor
	 * @param targetOffset2 Offset at which maskColor == Color.TRANSPARENT
	 */
	private int interpolateMaskColor(int targetOffset1, int targetOffset2)
	{
		// Alpha runs from the full mask alpha at targetOffset1 down to 0 at targetOffset2. With
		// alpha 200 and a 300 px drawer, an offset of 150 gives alpha 100.
		return Color.argb(
				(int) ((1 - ((double) (offset - targetOffset1) / (targetOffset2 - targetOffset1))) * Color.alpha(maskColor)),
				Color.red(maskColor),
				Color.green(maskColor),
				Color.blue(maskColor));
	}

	/**
	 * Reports the committed state to the listener. Nothing happens without a listener.
	 */
	final void invokeListener()
	{
		if(state == STATE_LEFT_DRAWER_EXPANDED)
		{
			if(listener != null)
				listener.onExpandLeftDrawer(this);
		}
		else if(state == STATE_RIGHT_DRAWER_EXPANDED)
		{
			if(listener != null)
				listener.onExpandRightDrawer(this);
		}
		else if(state == STATE_COLLAPSED)
		{
			if(listener != null)
				listener.onCollapse(this);
		}
	}

	/**
	 * Rejects drags while dragging is disabled or an animation runs. An open left drawer accepts
	 * only a leftward move (-1), an open right drawer only a rightward one (+1). When collapsed,
	 * the drag must start in an edge strip, given in view-relative X, and move toward the middle,
	 * and that side's drawer must exist.
	 */
	private boolean isRecognizedAsDragging(float touchX, MoveDirection direction, int deltaInt)
	{
		if(supportsDragging && !isAnimating)
			if(isLeftDrawerExpanded())
				return deltaInt == -1;
			else if(isRightDrawerExpanded())
				return deltaInt == 1;
			else
			{
				boolean l = leftDrawer != null && touchX < leftDrawerEffectiveAreaWidth && deltaInt == 1;
				boolean r = rightDrawer != null && touchX > (getMeasuredWidth() - rightDrawerEffectiveAreaWidth) && deltaInt == -1;
				return l || r;
			}
		else
			return false;
	}

	/**
	 * Processes a touch-up event.
	 */
	private void onTouchRelease()
	{
		// An open drawer stays open if released within thresholdDistance of its full width,
		// otherwise any movement past the threshold opens it. With a threshold of 5 and a 300 px
		// left drawer, an open drawer released at 296 stays open, at 294 it collapses, and a
		// collapsed one released at 5 opens. Left is checked first.
		boolean isExpandingLeft = isLeftDrawerExpanded() ? offset >= getLeftDrawerWidth() - thresholdDistance : offset >= thresholdDistance;
		boolean isExpandingRight = isRightDrawerExpanded() ? offset <= -getRightDrawerWidth() + thresholdDistance : offset <= -thresholdDistance;
		if(isExpandingLeft)
			expandLeftDrawer();
		else if(isExpandingRight)
			expandRightDrawer();
		else
			collapse();
	}

	private int parseDrawerEffect(String drawerEffectString)
	{
		// A null or unknown name yields EFFECT_NORMAL.
		for(int i = 0; i <= drawerEffectStringList.length - 1; i++)
		{
			if(drawerEffectStringList[i].equals(drawerEffectString))
				return i;
		}
		return EFFECT_NORMAL;
	}

	private void setLeftDrawerOffset(float offset)
	{
		if(leftDrawer != null)
		{
			// Offset 0 parks the drawer fully off-screen at -width. offsetLeftAndRight is
			// relative, so the current left is subtracted.
			leftDrawerPosition = offset - getLeftDrawerWidth();
			leftDrawer.offsetLeftAndRight((int) (leftDrawerPosition - leftDrawer.getLeft()));
		}
	}

	/**
	 * Applies translation to the container view.
	 * 
	 * @param offset Translation amount.
	 */
	final void setOffset(float offset)
	{
		// offsetLeftAndRight shifts relatively, so subtracting the current left places the content
		// absolutely at offset.
		contentView.offsetLeftAndRight((int) (offset - contentView.getLeft()));
		this.offset = offset;
		// Only the drawer on the exposed side follows the interpolation. The opposite drawer is
		// parked off-screen below; at exactly 0 both are parked after this placement.
		if(offset >= 0 && leftDrawer != null)
		{
			float p = -getLeftDrawerWidth() + interpolateDrawerOffset(0, getLeftDrawerWidth(), getLeftDrawerCollapsedOffset(), getLeftDrawerWidth());
			leftDrawer.offsetLeftAndRight((int) (p - leftDrawer.getLeft()));
			leftDrawerPosition = p;
		}
		if(offset <= 0 && rightDrawer != null)
		{
			// Right edge version: the drawer's left goes from width + collapsed shift at offset 0
			// to width - drawer width when fully open.
			float p = getMeasuredWidth() + interpolateDrawerOffset(0, -getRightDrawerWidth(), getRightDrawerCollapsedOffset(), -getRightDrawerWidth());
			rightDrawer.offsetLeftAndRight((int) (p - rightDrawer.getLeft()));
			rightDrawerPosition = p;
		}
		if(offset >= 0)
			setRightDrawerOffset(0);
		if(offset <= 0)
			setLeftDrawerOffset(0);
		// Redraws so that dispatchDraw refreshes the mask for the new offset.
		invalidate();
	}

	private void setRightDrawerOffset(float offset)
	{
		if(rightDrawer != null)
		{
			rightDrawerPosition = getMeasuredWidth() + offset;
			rightDrawer.offsetLeftAndRight((int) (rightDrawerPosition - rightDrawer.getLeft()));
		}
	}

	/**
	 * Animates to fully collapsed state.
	 * 
	 * @see {@link #animateOffsetTo(int)}
	 */
	public void collapse()
	{
		targetState = STATE_COLLAPSED;
		animateOffsetTo(0);
	}

	@Override
	protected void dispatchDraw(Canvas canvas)
	{
		super.dispatchDraw(canvas);
		// The mask is drawn after the children so it covers the visible drawer area, and is
		// skipped when collapsed.
		if(maskColor != 0 && offset != 0)
		{
			int c;
			Rect r;
			if(offset < 0)
			{
				c = interpolateMaskColor(0, -getRightDrawerWidth());
				r = new Rect((int) (getMeasuredWidth() + offset), 0, getMeasuredWidth(), getMeasuredHeight());
			}
			else
			{
				c = interpolateMaskColor(0, getLeftDrawerWidth());
				r = new Rect(0, 0, (int) offset, getMeasuredHeight());
			}
			maskPaint.setColor(c);
			canvas.drawRect(r, maskPaint);
		}
	}

	public void expandLeftDrawer()
	{
		// Does nothing when there is no left drawer; expandRightDrawer does the same for the right
		// one.
		if(leftDrawer != null)
		{
			targetState = STATE_LEFT_DRAWER_EXPANDED;
			animateOffsetTo(getLeftDrawerWidth());
		}
	}

	public void expandRightDrawer()
	{
		if(rightDrawer != null)
		{
			targetState = STATE_RIGHT_DRAWER_EXPANDED;
			animateOffsetTo(-getRightDrawerWidth());
		}
	}

	@Override
	public DirectionDecision getDirectionDecision(MotionEvent event, MoveDirection direction, int deltaInt, int flags)
	{
		// When a drag is accepted, its raw start X is recorded and the first-move direction is
		// reset.
		if(isRecognizedAsDragging(event.getX(), direction, deltaInt))
		{
			actionDownTouchX = event.getRawX();
			touchX = event.getRawX();
			initialMoveDirection = 0;
			return DirectionDecision.Accept;
		}
		else
			return DirectionDecision.Discard;
	}

	public DrawerViewListener getListener()
	{
		return listener;
	}

	public boolean getSupportsDragging()
	{
		return supportsDragging;
	}

	public int getThresholdDistance()
	{
		return thresholdDistance;
	}

	public boolean isLeftDrawerExpanded()
	{
		return state == STATE_LEFT_DRAWER_EXPANDED;
	}

	@Override
	public boolean isProperDirection(MoveDirection direction)
	{
		return direction == MoveDirection.Left || direction == MoveDirection.Right;
	}

	public boolean isRightDrawerExpanded()
	{
		return state == STATE_RIGHT_DRAWER_EXPANDED;
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// Registered with the dispatcher only while attached; onDetachedFromWindow removes it.
		TouchDispatcher.getInstance().addTarget(this);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		TouchDispatcher.getInstance().removeTarget(this);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		// With hit-to-collapse on and a drawer exactly fully open, a touch within the content's
		// horizontal span collapses it and is consumed. Otherwise the dispatcher decides whether
		// to intercept.
		if(hitToCollapse && ((leftDrawer != null && offset == getLeftDrawerWidth()) || (rightDrawer != null && offset == -getRightDrawerWidth())))
		{
			if(event.getX() >= contentView.getLeft() && event.getX() <= contentView.getRight())
			{
				actionDownTouchX = event.getRawX();
				touchX = event.getRawX();
				initialMoveDirection = 0;
				collapse();
				return true;
			}
		}
		return TouchDispatcher.getInstance().shouldHandle(this, event);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		if(contentView != null)
		{
			// Content and drawers get their base layout and are then moved to the current offset
			// and saved drawer positions, so a relayout keeps a drag or animation in place.
			contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
			contentView.offsetLeftAndRight((int) offset);
		}
		if(leftDrawer != null)
		{
			leftDrawer.layout(-getLeftDrawerWidth(), 0, -getLeftDrawerWidth() + leftDrawer.getMeasuredWidth(), leftDrawer.getMeasuredHeight());
			leftDrawer.offsetLeftAndRight((int) (leftDrawerPosition - leftDrawer.getLeft()));
		}
		if(rightDrawer != null)
		{
			rightDrawer.layout(getMeasuredWidth(), 0, getMeasuredWidth() + rightDrawer.getMeasuredWidth(), rightDrawer.getMeasuredHeight());
			rightDrawer.offsetLeftAndRight((int) (rightDrawerPosition - rightDrawer.getLeft()));
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Measures as 0x0 until the first pre-draw has created the content frame.
		if(contentView == null)
			setMeasuredDimension(0, 0);
		else
		{
			int widthMode = MeasureSpec.getMode(widthMeasureSpec);
			int maxWidthVal = MeasureSpec.getSize(widthMeasureSpec);
			int heightMode = MeasureSpec.getMode(heightMeasureSpec);
			int maxHeightVal = MeasureSpec.getSize(heightMeasureSpec);
			if(widthMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.UNSPECIFIED)
				throw new IllegalArgumentException("Width and height of DrawerView must not be UNSPECIFIED.");

			for(int i = 0; i <= getChildCount() - 1; i++)
			{
				View child = getChildAt(i);
				int wMode = getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
				int hMode = getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height);
				// The content always takes the full spec size exactly.
				if(child == contentView)
				{
					wMode = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
					hMode = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
				}
				// A positive LinearLayout weight is a fraction of the available width: 0.8 of 1000
				// px gives an exact 800 px spec.
				double weight = ((LinearLayout.LayoutParams) child.getLayoutParams()).weight;
				if(weight > 0)
					wMode = MeasureSpec.EXACTLY | (int) (weight * maxWidthVal);
				child.measure(wMode, hMode);
			}

			// Sized by the content, capped by the spec.
			setMeasuredDimension(
					Math.min(contentView.getMeasuredWidth(), maxWidthVal),
					Math.min(contentView.getMeasuredHeight(), maxHeightVal));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		boolean result;
		// IGNORED consumes the event and PASSED declines it. Any other result means this view
		// handles the drag itself.
		int dispatch = TouchDispatcher.getInstance().dispatch(this, event);
		if(dispatch == TouchDispatcher.RESULT_IGNORED)
			result = true;
		else if(dispatch == TouchDispatcher.RESULT_PASSED)
			result = false;
		else if(event.getAction() == MotionEvent.ACTION_MOVE)
		{
			// Here max is the lower bound (minus the right drawer width) and min is the upper
			// bound (the left drawer width).
			float newOffset = offset + event.getRawX() - touchX;
			int max = -getRightDrawerWidth();
			int min = getLeftDrawerWidth();
			if(!slidesToOppositeDrawer)
			{
				if(initialMoveDirection == 0)
					initialMoveDirection = (int) (newOffset - offset);
				// An open left drawer, or a first move to the right, caps the drag at 0 so the
				// right drawer cannot be reached. The mirror case floors it at 0.
				if(isLeftDrawerExpanded() || (!isRightDrawerExpanded() && initialMoveDirection > 0))
					max = 0;
				else if(isRightDrawerExpanded() || (!isLeftDrawerExpanded() && initialMoveDirection < 0))
					min = 0;
			}
			if(newOffset > min)
				newOffset = min;
			else if(newOffset < max)
				newOffset = max;
			else
				touchX = event.getRawX();
			if(newOffset != offset)
				setOffset(newOffset);
			result = true;
		}
		else
		{
			// On release the view snaps open or shut. If hit-to-collapse is on and the finger
			// lifts at the same whole pixel where it went down, the tap also collapses. A cancel
			// snaps in the same way.
			if(event.getAction() == MotionEvent.ACTION_UP)
			{
				onTouchRelease();
				if(hitToCollapse && (int) actionDownTouchX == (int) event.getRawX())
					collapse();
			}
			else if(event.getAction() == MotionEvent.ACTION_CANCEL)
				onTouchRelease();
			result = false;
		}
		return result;
	}

	public void setDrawerLocation(int drawerLocation)
	{
		this.drawerLocation = drawerLocation;
	}

	public void setHitToCollapse(boolean hitToCollapse)
	{
		this.hitToCollapse = hitToCollapse;
	}

	public void setLeftDrawerEffect(int effect)
	{
		leftDrawerEffect = effect;
	}

	public void setLeftDrawerEffectiveAreaWidth(int px)
	{
		leftDrawerEffectiveAreaWidth = px;
	}

	public void setListener(DrawerViewListener listener)
	{
		this.listener = listener;
	}

	public void setMaskColor(int color)
	{
		maskColor = color;
		// After setup the paint is created or dropped at once. Before setup, the first pre-draw
		// creates it.
		if(isSetup)
			if(color == 0)
				maskPaint = null;
			else
				createMask();
	}

	public void setRightDrawerEffect(int effect)
	{
		rightDrawerEffect = effect;
	}

	public void setRightDrawerEffectiveAreaWidth(int px)
	{
		rightDrawerEffectiveAreaWidth = px;
	}

	public void setSlidesToOppositeDrawer(boolean value)
	{
		slidesToOppositeDrawer = value;
	}

	public void setSupportsDragging(boolean value)
	{
		supportsDragging = value;
	}

	public void setThreshold(int distance)
	{
		thresholdDistance = distance;
	}
}
