/*
 * A list footer that shows either a text line or an indeterminate progress bar, never both at
 * once. showProgressBar switches between the two and records which one is visible. setHasMoreData
 * returns to the text and sets its wording and whether it can be clicked.
 */
package com.prilevex.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.R;

public class BottomRefreshIndicator extends RelativeLayout{
	private TextView textView;
	private ProgressBar progressBar;

	private boolean isProgressBarShown;

	private boolean mHasMoreData;

	public BottomRefreshIndicator(Context context) {
		super(context);

		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService
				(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.bottom_refresh_indicator, this);

		textView = (TextView) findViewById(R.id.textView);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		// Starts in text mode with the bar hidden.
		showProgressBar(false);
	}

	public boolean getIsProgressBarShown() {
		return this.isProgressBarShown;
	}

	public void setHasMoreData(boolean hasMoreData) {
		this.mHasMoreData = hasMoreData;
		// The text is forced visible and the bar hidden whatever showProgressBar last did.
		textView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		
		// The text is clickable only while more data exists, so it can serve as the load-more
		// trigger only then.
		if (this.mHasMoreData) {
			this.textView.setText("查看更多");
			this.textView.setClickable(true);
		} else {
			this.textView.setText("已加载全部数据");
			this.textView.setClickable(false);
		}
	}

	public void showProgressBar(boolean value) {
		if (value) {
			isProgressBarShown = true;

			this.textView.setVisibility(View.GONE);
			this.progressBar.setVisibility(View.VISIBLE);
			// Indeterminate only while shown, since no progress value is ever set.
			this.progressBar.setIndeterminate(true);

		} else {
			isProgressBarShown = false;
			this.textView.setVisibility(View.VISIBLE);
			this.progressBar.setVisibility(View.GONE);
			this.progressBar.setIndeterminate(false);
		}
	}
}
