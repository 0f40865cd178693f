package com.prilevex.eventing;

import android.view.MotionEvent;

/**
 * Detect on which direction a move event has occurred.
 */
public class DirectionDetector {

    /**
     * List of detect ending conditions. If the move distance in either X or Y axis is larger than one
     * of this values, the move event will be categorized to corresponding move direction.
     */
    private static final float[] THRESHOLDS = {2, 2, 2};
    /**
     * Created eagerly and shared by every TouchDispatcher, so only one gesture can be tracked at a
     * time.
     */
    private static DirectionDetector instance = new  DirectionDetector();
    /**
     * The detected move direction
     */
    private MoveDirection direction;

    private float startX;
    private float startY;
    private float lastX;
    private float lastY;

    private int stepIndex;

    /**
     * Default constructor.
     */
    private DirectionDetector() {
    }

    /**
     * Gets the singleton instance of DirectionDetector.
     *
     * @return the singleton instance
     */
    public static DirectionDetector getInstance() {
        return instance;
    }

    /**
     * Updates the current move direction according to given offsets in either X axis or Y axis.
     *
     * @param dx offset in X axis.
     * @param dy offset in Y axis.
     */
    private void updateDirection(float dx, float dy) {
        // A horizontal offset of 0.01 or less counts as vertical; this also keeps the division
        // below away from zero.
        if (Math.abs(dx) <= 0.01) {
            direction = dy > 0 ? MoveDirection.Down : MoveDirection.Up;
            return;
        }

        // The angle lies in [0, π/2]. dx=3, dy=1 gives about 0.32 rad, up to π/6, so horizontal.
        // dx=1, dy=3 gives about 1.25 rad, at least π/3, so vertical.
        final double angle = Math.atan(Math.abs(dy) / Math.abs(dx));
        if (angle <= Math.PI / 6) {
            direction = dx > 0 ? MoveDirection.Right : MoveDirection.Left;
        } else if (angle >= Math.PI / 3) {
            direction = dy > 0 ? MoveDirection.Down : MoveDirection.Up;
        }
    }

    /**
     * Notifies the detector that a move action has just started.
     * This method should be called in the onTouchEvent's of the top level view.
     *
     * @param x X coordinate of the move start position.
     * @param y Y coordinate of the move start position.
     */
    public void start(float x, float y) {
        // Both start and last points begin at the touch point, so the first delta and the sign
        // getters measure from it.
        lastX = x;
        lastY = y;

        startX = x;
        startY = y;

        direction = MoveDirection.Detecting;
        stepIndex = 0;
    }

    /**
     * Start method for MotionEvent.
     *
     * @param event The motion event.
     */
    public void start(MotionEvent event) {
        // Raw screen coordinates keep detection independent of where the receiving view sits.
        start(event.getRawX(), event.getRawY());
    }

    /**
     * Gets the move direction in X axis. 1 means to right. -1 means to left.
     *
     * @return the horizontal offset sign
     */
    public int getHorizontalSign() {
        // A zero offset counts as 1 (right).
        return lastX >= startX ? 1 : -1;
    }

    /**
     * Notifies the detector that a move action has continued.
     * This method should be called in the onTouchEvent's of the top level view.
     *
     * @param x X coordinate of the move current position.
     * @param y Y coordinate of the move current position.
     */
    public void move(float x, float y) {
        // Once a direction is set, later moves are ignored and lastX/lastY stay frozen, so the
        // sign getters report the position at decision time.
        if (direction != MoveDirection.Detecting) {
            return;
        }

        // Deltas are measured from the previous event, not from the start point, so a drag moving
        // less than 2 px per event on both axes stays Detecting.
        float dx = x - lastX;
        float dy = y - lastY;

        lastX = x;
        lastY = y;


        // check whether we could make a justification on the direction
        if (Math.abs(dx) >= THRESHOLDS[stepIndex] || Math.abs(dy) >= THRESHOLDS[stepIndex]) {
            updateDirection(dx, dy);
            if (direction != MoveDirection.Detecting) {
                return;
            }

            ++stepIndex;
            if (stepIndex == THRESHOLDS.length) {
                direction = MoveDirection.Invalid;
            }
        }
    }

    /**
     * Move method for MotionEvent.
     *
     * @param event The motion event.
     */
    public void move(MotionEvent event) {
        move(event.getRawX(), event.getRawY());
    }

    /**
     * Gets the move direction in Y axis. 1 means to down. -1 means to up.
     *
     * @return the vertical offset sign
     */
    public int getVerticalSign() {
        return lastY >= startY ? 1 : -1;
    }

    /**
     * Gets the move direction.
     *
     * @return the detected move direction
     */
    public MoveDirection getDirection() {
        return direction;
    }
}
