/*
 * Pull-to-refresh header: a bottom-gravity wrapper whose inner container height is set by the
 * caller, plus an arrow, a progress bar and a hint driven by a three-value state. setState
 * compares the new state with the stored one to pick the arrow rotation, so every change must go
 * through it to keep the arrow consistent. The container starts at zero height, so the header
 * stays hidden until setVisiableHeight grows it.
 */
package com.jalvoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvoto.R;

public class XListViewHeader extends LinearLayout {

	private LinearLayout container;
	private ImageView arrowView;
	private ProgressBar progressBar;
	private TextView hintText;

	/**
	 * Last applied state; it starts at 0, so a first call with 0 returns early.
	 */
	private int state = 0;

	private Animation rotateUpAnimation;
	private Animation rotateDownAnimation;

	/**
	 * Duration in milliseconds for both arrow flips.
	 */
	private final int rotateDuration = 180;

	public XListViewHeader(Context context) {
		super(context);
		initView(context);
	}

	public XListViewHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		// Zero starting height keeps the header hidden until a height is set.
		LayoutParams layoutParams = new LayoutParams(LayoutParams.FILL_PARENT, 0);
		container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
		addView(container, layoutParams);
		// Bottom gravity pins the content to the lower edge as the height grows.
		setGravity(Gravity.BOTTOM);

		// Lookups run on this view after addView, so they find children inside the inflated
		// container.
		arrowView = (ImageView) findViewById(R.id.xlistview_header_arrow);
		hintText = (TextView) findViewById(R.id.xlistview_header_hint_textview);
		progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);

		// Rotates the arrow from 0 to -180 degrees around its center; setFillAfter keeps it
		// flipped after the animation ends.
		rotateUpAnimation = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);

		rotateUpAnimation.setDuration(rotateDuration);
		rotateUpAnimation.setFillAfter(true);

		// Reverse flip from -180 back to 0, used when leaving the ready state.
		rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);

		rotateDownAnimation.setDuration(rotateDuration);
		rotateDownAnimation.setFillAfter(true);
	}

	/**
	 * Reports the container's laid-out height, which catches up with setVisiableHeight only after
	 * the next layout pass.
	 */
	public int getVisiableHeight() {
		return container.getHeight();
	}

	// 0: normal, 1: ready to refresh, 2: refreshing
	public void setState(int state) {
		// A repeated state returns early, so animations don't restart.
		if (state == this.state) {
			return;
		}

		// Clearing the animation removes the kept rotation before the arrow is hidden and the
		// progress bar shown.
		if (state == 2) {
			arrowView.clearAnimation();
			arrowView.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.VISIBLE);
		} else {
			// Every state other than 2 shows the arrow and hides the progress bar.
			arrowView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
		}

		switch (state) {
		case 0:
			// From ready, the arrow flips back down; from refreshing, any kept rotation is
			// dropped.
			if (this.state == 1) {
				arrowView.startAnimation(rotateDownAnimation);
			}

			if (this.state == 2) {
				arrowView.clearAnimation();
			}

			hintText.setText(R.string.xlistview_header_hint_normal);

			break;
		case 1:
			if (this.state != 1) {
				arrowView.clearAnimation();
				// Flips the arrow up and shows the ready hint.
				arrowView.startAnimation(rotateUpAnimation);
				hintText.setText(R.string.xlistview_header_hint_ready);
			}

			break;
		case 2:
			// The arrow is already hidden, so only the hint changes.
			hintText.setText(R.string.xlistview_header_hint_loading);

			break;
		// Other values still change visibility and are stored, but leave the hint text as it was.
		default:
		}

		this.state = state;
	}

	public void setVisiableHeight(int height) {
		// Negative heights clamp to 0, e.g. -30 collapses the header.
		if (height < 0) {
			height = 0;
		}

		// The cast requires this view, the container's parent, to be a LinearLayout, which it is.
		LayoutParams layoutParams = (LayoutParams) container.getLayoutParams();
		layoutParams.height = height;
		container.setLayoutParams(layoutParams);
	}
}
