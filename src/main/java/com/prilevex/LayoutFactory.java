package com.prilevex;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilevex.controls.HorizontalSpanLayout;

public class LayoutFactory {

	// Create a layout of given mode.
	// mode: 0 for row-oriented linear layout (LinearLayout),
	// 1 for column-oriented linear layout (LinearLayout),
	// 2 for left-right layout (HorizontalSpanLayout).
	public static ViewGroup createLayout(Context context, int mode) {
		// Any mode other than 0, 1 or 2 leaves this null, and null is returned.
		ViewGroup layout = null;

		if (mode == 0) {
			layout = new LinearLayout(context);
			((LinearLayout) layout).setOrientation(LinearLayout.HORIZONTAL);
		} else if (mode == 1) {
			layout = new LinearLayout(context);
			((LinearLayout) layout).setOrientation(LinearLayout.VERTICAL);
		} else if (mode == 2) {
			// No orientation is set on this layout.
			layout = new HorizontalSpanLayout(context);
		}

		return layout;
	}
}
