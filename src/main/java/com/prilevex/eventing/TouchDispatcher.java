package com.prilevex.eventing;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Dispatches touch events to target views.
 * <p>
 * The order of the touch targets goes bottom-up.
 */
public class TouchDispatcher {
    /**
     * The result code denoting no event is handled.
     */
    public static int RESULT_IGNORED = 0;
    /**
     * The result code denoting the event is handled,
     * but should be passed to other touch receivers.
     */
    public static int RESULT_PASSED = 1;
    /**
     * The result code denoting the event is handled.
     */
    public static int RESULT_CONSUMED = 2;

    // singleton instance
    private static TouchDispatcher instance;
    /**
     * Reused buffer for getLocationOnScreen, so no array is allocated per target.
     */
    private int[] location = new int[2];

    private DirectionDetector detector;
    private ArrayList<TouchTarget> targets = new ArrayList<>();
    private View chosenView; // the view that is captured the touch event
    private boolean dispatching; // indicating whether the dispatching system is awaken
    private boolean cancelled;

    /**
     * Converts a DirectionDecision value to an int.
     *
     * @param decision The converter direction decision value.
     */
    private static int decisionToCode(DirectionDecision decision) {
        // Discard maps to 0, Accept to 1, any other decision to 2.
        return decision == DirectionDecision.Discard ? 0 : (decision == DirectionDecision.Accept ? 1 : 2);
    }

    /**
     * Gets the singleton instance of TouchDispatcher.
     *
     * @return the singleton instance
     */
    public static TouchDispatcher getInstance() {
        if (instance == null) {
            instance = new TouchDispatcher();
        }
        return instance;
    }

    /**
     * Default constructor.
     */
    public TouchDispatcher() {
        // Every instance shares the one detector, so detection state is global across dispatchers.
        detector = DirectionDetector.getInstance();
    }

    /**
     * Finds the target view to receive the touch event.
     *
     * @param event the current touch event.
     */
    private void findTarget(MotionEvent event) {
        // Only a score above 0 can win.
        int bestDepth = 0; // 0 for no suitable target
        TouchTarget bestTarget = null;

        int eventX = (int) event.getRawX();
        int eventY = (int) event.getRawY();

        for (TouchTarget target : targets) {
            View view = target.view;
            DirectionHandler handler = (DirectionHandler) view;

            if (!target.isInContent() || view.getVisibility() != View.VISIBLE) {
                continue;
            }

            view.getLocationOnScreen(location);
            // Despite the names, top holds the screen x and left the y; the test below pairs them
            // with width and height, with inclusive edges.
            int top = location[0];
            int left = location[1];
            if (!(eventX >= top && eventX <= top + view.getWidth()
                    && eventY >= left && eventY <= left + view.getHeight())) {
                continue;
            }

            DirectionDecision decision = handler.getDirectionDecision(
                    event,
                    detector.getDirection(),
                    detector.getHorizontalSign(),
                    detector.getVerticalSign());

            int sign = decisionToCode(decision);
            // Decision weighs 9000, a proper direction 90, tree depth breaks ties. Accept, proper,
            // depth 12: 0 + 90 + 12 = 102. Discard, proper, depth 12: -9000 + 90 + 12 = -8898,
            // below the 0 floor.
            int depth = (sign - 1) * 9000 + (handler.isProperDirection(detector.getDirection()) ? 90 : 0) + target.getDepth();
            // Strict comparison keeps the earlier-added target on equal scores.
            if (depth > bestDepth) {
                bestDepth = depth;
                bestTarget = target;
            }
        }

        // With no winner, dispatching stays false and the search reruns on the next event.
        if (bestTarget != null) {
            dispatching = true;
            chosenView = bestTarget.view;
        }
    }

    /**
     * Adds a view to the dispatcher.
     *
     * @param view the view to be added.
     */
    public void addTarget(DirectionHandler view) {
        // The handler must be a View, or this cast throws. Adding the same view twice creates two
        // entries.
        TouchTarget target = new TouchTarget((View) view);
        targets.add(target);
    }

    /**
     * Removes a previously added view.
     *
     * @param view the view to be removed.
     */
    public void removeTarget(DirectionHandler view) {
        for (int i = 0; i <= targets.size() - 1; ++i) {
            TouchTarget target = targets.get(i);
            // Identity match; only the first matching entry is removed.
            if (target.view == view) {
                targets.remove(i);
                break;
            }
        }
    }

    /**
     * Judges whether an event should be handled by a view.
     * If no dispatching action is being executed, a better handler suggested.
     *
     * @param view  the target view
     * @param event the current touch event.
     * @return true if the given view is the one chosen to handle the event.
     */
    public boolean shouldHandle(DirectionHandler view, MotionEvent event) {
        // A down event starts a new gesture, clearing the chosen view and any cancel and
        // restarting detection.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // shake for another round
            dispatching = false;
            chosenView = null;
            cancelled = false;

            detector.start(event);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // If dispatch also receives this same event, its second move call sees a zero delta,
            // which never crosses a threshold.
            detector.move(event);
        }

        // Refuse while another view holds the gesture, on cancel, or while the direction is still
        // undecided.
        if ((dispatching && chosenView != view)
                || event.getAction() == MotionEvent.ACTION_CANCEL
                || detector.getDirection() == MoveDirection.Detecting) {
            return false;
        }

        if (!dispatching) {
            findTarget(event);
        }

        return dispatching && chosenView == view;
    }

    /**
     * Dispatches given event to the target view.
     *
     * @param view  the target view
     * @param event the current touch event.
     * @return a result code in {RESULT_IGNORED, RESULT_PASSED, RESULT_CONSUMED}.
     */
    public int dispatch(DirectionHandler view, MotionEvent event) {
        // Cancel is reported as consumed without consulting the detector.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            return RESULT_CONSUMED;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            detector.move(event);
        }

        // A cancel() blocks dispatch until the next down event reaches shouldHandle.
        if (detector.getDirection() == MoveDirection.Detecting || cancelled) {
            // no valid target
            return RESULT_IGNORED;
        }

        if (!dispatching) {
            findTarget(event);
        }

        // Views other than the chosen one get PASSED, including when no target was found.
        return chosenView == view ? RESULT_CONSUMED : RESULT_PASSED;
    }

    /**
     * Resets the cached content checks of all targets.
     */
    public void resetChecked() {
        // Forces every isInContent to recheck; call after views enter or leave the content tree.
        for (TouchTarget t : targets)
            t.checked = false;
    }

    /**
     * Stays in effect until the next ACTION_DOWN passes through shouldHandle.
     */
    public void cancel() {
        cancelled = true;
    }
}
