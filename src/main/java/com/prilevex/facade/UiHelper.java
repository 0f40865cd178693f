package com.prilevex.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.prilevex.Dandelion;
import com.prilevex.controls.WaitBox;

/**
 *
 * A helper class of UI manipulations.
 */
public class UiHelper {
    /**
     * The current loading indicator.
     */
    private static WaitBox waitBox;

    /**
     * A flag indicating whether a wait box is suspended.
     */
    private static boolean suspended;

    /**
     * finish the current activity
     */
    public static void finishActivity() {
        // Requires an activity set through setCurrentActivity.
        Activity activity = Dandelion.getActivity();

        activity.finish();
    }

    /**
     * Sets the activity being focused.
     *
     * @param activity the current activity.
     */
    public static void setCurrentActivity(Activity activity) {
        Dandelion.setActivity(activity);
    }

    /**
     * start new Activity
     *
     * @param cls the new Activity to start.
     */
    public static void startActivity(Class<?> cls) {
        Activity activity = Dandelion.getActivity();
        Intent intent = new Intent(activity, cls);
        activity.startActivity(intent);
    }

    /**
     * Shows a message.
     *
     * @param message the message content
     */
    public static void showMessage(String message) {
        AppServices.dialogs.showMessage(message);
    }

    /**
     * Show a message and do something.
     *
     * @param message the message content
     * @param action the action to invoke.
     */
    public static void showMessage(String message, Runnable action) {
        AppServices.dialogs.showMessageWithCallback(message, action);
    }

    /**
     * Shows the wait box. If there already exists a wait box, update its content only.
     *
     * @param message the message displayed besides the loading animation.
     * @param isTransparent a flag indicating whether to show a transparent background.
     */
    private static void showWaitBox(String message, boolean isTransparent) {
        // While suspended, nothing changes, not even the message of an existing box; stopWaitBox
        // and hideWaitBox ignore this flag.
        if (!suspended) {
            if (waitBox == null || waitBox.getContext() != Dandelion.getActivity()) {
                dismissWaitBox();
                createWaitBox();
            }
            // An existing box of the current activity is reused; only its message, transparency and
            // animation are updated.
            waitBox.setMessage(message);
            waitBox.setIsTransparent(isTransparent);
            waitBox.startAnimation();
        }
    }

    /** Suspend loading. */
    public static void suspendWaitBox() {
        suspended = true;
    }

    /**
     * Show a toast message.
     *
     * @param message the message content
     */
    public static void showToast(String message) {
        Context context = Dandelion.getApplication();
        // Application context, so the toast does not depend on the current activity.
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /** Resume loading. */
    public static void resumeWaitBox() {
        suspended = false;
    }

    /**
     * Show the wait box with loading animation and an optional textual description.
     *
     * @param message the textual description
     */
    public static void showLoading(String message) {
        showWaitBox(message, true);
    }

    /** Hides the current wait box. */
    public static void hideWaitBox() {
        Activity activity = Dandelion.getActivity();
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // On empty content the index is -1 and the child is null, which fails the instanceof test.
        View lastChild = content.getChildAt(content.getChildCount() - 1);
        // The current box is removed wherever it sits; otherwise a wait box left as the last child is removed.
        if (waitBox != null && waitBox.getParent() == content) {
            content.removeView(waitBox);
        } else if (lastChild instanceof WaitBox) {
            content.removeViewAt(content.getChildCount() - 1);
        }
        // The reference is dropped either way, so the next show creates a fresh box.
        dismissWaitBox();
    }

    /**
     * Stops showing the wait box and update its outlook. If there already exists a wait box, update its content only.
     *
     * @param message the new message displayed besides the loading animation.
     */
    public static void stopWaitBox(String message) {
        // With no box of the current activity yet, an opaque one is created so the final message
        // still appears.
        if (waitBox == null || waitBox.getContext() != Dandelion.getActivity()) {
            dismissWaitBox();
            createWaitBox();
            waitBox.setIsTransparent(false);
        }
        waitBox.setMessage(message);
        waitBox.stopAnimation();
    }

    /** Creates a wait box if there is not one currently. */
    private static void createWaitBox() {
        WaitBox box = new WaitBox(Dandelion.getActivity());
        View decor = Dandelion.getActivity().getWindow().getDecorView();
        ViewGroup content = (ViewGroup) decor.findViewById(android.R.id.content);
        // Added last, so it draws over the existing content and hideWaitBox finds it at the end.
        content.addView(box);
        ViewGroup.LayoutParams lp = box.getLayoutParams();
        // Fill the whole content area.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        box.setLayoutParams(lp);
        waitBox = box;
    }

    /** Dismisses the wait box. */
    private static void dismissWaitBox() {
        if (waitBox != null) {
            // Only stops the animation; removal from the tree happens in hideWaitBox.
            waitBox.stopAnimation();
            waitBox = null;
        }
    }
}
