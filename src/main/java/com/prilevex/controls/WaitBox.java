package com.prilevex.controls;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading indicator UiHelper lays over the activity content: a spinner and a message.
 */
public class WaitBox extends LinearLayout {

	private ProgressBar progressBar;
	private TextView messageView;

	public WaitBox(Activity activity) {
		super(activity);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		progressBar = new ProgressBar(activity);
		messageView = new TextView(activity);
		messageView.setTextColor(Color.GRAY);
		addView(progressBar);
		addView(messageView);
	}

	public void setMessage(String message) {
		messageView.setText(message);
	}

	/**
	 * A transparent box shows the content beneath; otherwise it is covered with a white background.
	 */
	public void setIsTransparent(boolean isTransparent) {
		setBackgroundColor(isTransparent ? Color.TRANSPARENT : Color.WHITE);
	}

	public void startAnimation() {
		progressBar.setVisibility(VISIBLE);
	}

	public void stopAnimation() {
		progressBar.setVisibility(GONE);
	}
}
