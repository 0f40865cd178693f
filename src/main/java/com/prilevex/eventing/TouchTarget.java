/*
 * Wraps a registered touch view and lazily caches two facts about it: its depth in the view tree
 * and whether it lies inside the current activity's content area.
 */
package com.prilevex.eventing;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.prilevex.Dandelion;

/**
 * A view reference that can be received touch event.
 */
class TouchTarget {
    public View view;
    public boolean checked;
    private int depth;
    private boolean inWindow;

    public TouchTarget(View view) {
        this.view = view;
        // -1 means the depth is not computed yet; getDepth fills it on first use and never
        // recomputes it.
        this.depth = -1;
    }

    /**
     * Counts the view itself plus each View ancestor, so a child of a root view has depth 2; a
     * parent that is not a View ends the walk.
     */
    private static int computeDepth(View view) {
        int depth = 0;
        View v = view;
        while (v != null) {
            ++depth;
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }

        return depth;
    }

    private static boolean isViewInContent(View view) {
        Activity activity = Dandelion.getActivity();
        View window = activity.getWindow().getDecorView();
        ViewGroup content = (ViewGroup) window.findViewById(android.R.id.content);
        View v = view;
        while (v != null) {
            if (v == content) {
                return true;
            }

            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }

        return false;
    }

    public int getDepth() {
        if (depth == -1) {
            depth = computeDepth(view);
        }
        return depth;
    }

    public boolean isInContent() {
        // The containment answer is reused until TouchDispatcher.resetChecked clears checked, so a
        // moved view keeps its old answer until then.
        if (!checked) {
            checked = true;
            inWindow = isViewInContent(view);
        }

        return inWindow;
    }
}
