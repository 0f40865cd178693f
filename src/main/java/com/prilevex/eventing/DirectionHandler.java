package com.prilevex.eventing;

import android.view.MotionEvent;

/**
 * An interface for directional move event handlers.
 */
public interface DirectionHandler {
	/**
	 * Gets the direction decision based on current event.
     *
	 * @param event the current touch event.
	 * @param direction the move direction detected.
     * @param horizontal the horizontal move sign.
     * @param vertical the vertical move sign.
	 */
	DirectionDecision getDirectionDecision(
            MotionEvent event,
            MoveDirection direction,
            int horizontal,
            int vertical);
	
	/**
	 * Gets whether a given move direction is one of this direction handler's proper direction choices.
	 * 
	 * @param direction the move direction.
	 * @return true if the direction is a proper one
	 */
	boolean isProperDirection(MoveDirection direction);
}
