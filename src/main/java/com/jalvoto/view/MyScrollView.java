/*
 * A ScrollView that takes over a touch stream only when its own interception logic and a gesture
 * detector driven by TouchGestureListener both agree.
 */
package com.jalvoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
	private GestureDetector gestureDetector;
	boolean interceptEnabled = true;
	
	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(
				new TouchGestureListener(this));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The end of each gesture resets interceptEnabled to true.
		if(ev.getAction() == MotionEvent.ACTION_UP){
			interceptEnabled = true;
		}
		
		// Because && short-circuits, the gesture detector sees only the events that the ScrollView
		// already wants to intercept.
		return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
	}
}
