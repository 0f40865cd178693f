/*
 * A ListView that paints registered decorations beneath and over its rows. A shared
 * TouchDispatcher decides which touches it intercepts and handles, and the list registers with it
 * only while attached to a window. It accepts moves only when they go up or down.
 */
package com.prilevex.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.prilevex.eventing.DirectionDecision;
import com.prilevex.eventing.DirectionHandler;
import com.prilevex.eventing.MoveDirection;
import com.prilevex.eventing.TouchDispatcher;

import java.util.ArrayList;

class SurrogateListView extends ListView implements DirectionHandler
{
	/**
	 * Set on each down event seen in onInterceptTouchEvent, and cleared once a later event has
	 * been rewritten into a down.
	 */
	private boolean firstTime;
	private ArrayList<ListBoxDecoration> decorations;
	
	
	public SurrogateListView(Context context)
	{
		super(context);
		decorations = new ArrayList<ListBoxDecoration>();
	}
	
	public SurrogateListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		decorations = new ArrayList<ListBoxDecoration>();
	}
	
	
	public void addDecoration(ListBoxDecoration decoration)
	{
		this.decorations.add(decoration);
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas)
	{
		// Decorations draw in the order added: below the rows before super.dispatchDraw, above
		// them after.
		for(ListBoxDecoration deco : decorations)
			deco.drawDecorationBelowListView(this, canvas);
		
		super.dispatchDraw(canvas);
		
		for(ListBoxDecoration deco : decorations)
			deco.drawDecorationAboveListView(this, canvas);
	}
	
	public DirectionDecision getDirectionDecision(MotionEvent currentEvent, MoveDirection direction, int xMoved, int yMoved)
	{
		return DirectionDecision.Accept;
	}
	
	public boolean isProperDirection(MoveDirection direction)
	{
		return direction == MoveDirection.Up || direction == MoveDirection.Down;
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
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
		if(event.getAction() == MotionEvent.ACTION_DOWN)
			firstTime = true;
		
		return TouchDispatcher.getInstance().shouldHandle(this, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// RESULT_IGNORED consumes the event without the ListView seeing it, and RESULT_PASSED
		// returns false. Any other result goes to the ListView.
		int result = TouchDispatcher.getInstance().dispatch(this, event);
		boolean handled = false;
		
		if(result == TouchDispatcher.RESULT_IGNORED)
		{
			handled = true;
		}
		else if(result != TouchDispatcher.RESULT_PASSED)
		{
			// The list never saw the down event, so turn the first one it gets into one
			if(firstTime && event.getAction() != MotionEvent.ACTION_DOWN)
			{
				event.setAction(MotionEvent.ACTION_DOWN);
				firstTime = false;
			}
			
			handled = super.onTouchEvent(event);
		}
		
		return handled;
	}
}
