/*
 * Load-more footer for a list: inflates a footer layout holding a content area, a progress view
 * and a hint text. The public calls collapse or restore the content height, read or set its bottom
 * margin, and switch between a normal, a ready and a loading display. All size changes go through
 * the content view's LayoutParams, and the state call only toggles visibility and hint text.
 */
package com.jalvoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.R;

public class XListViewFooter extends LinearLayout {

	private Context context;

	/**
	 * Footer body whose LayoutParams height and bottom margin the public methods edit.
	 */
	private View contentView;
	private View progressView;
	private TextView hintView;

	public XListViewFooter(Context context) {
		super(context);

		initView(context);
	}

	public XListViewFooter(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);

		initView(context);
	}

	private void initView(Context context) {
		this.context = context;

		LinearLayout moreView = (LinearLayout) LayoutInflater.from(this.context).inflate(
				R.layout.xlistview_footer, null);
		addView(moreView);
		// Inflated with a null root, the view gets its full-width, wrap-height params here.
		moreView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		contentView = moreView.findViewById(R.id.xlistview_footer_content);
		progressView = moreView.findViewById(R.id.xlistview_footer_progressbar);
		hintView = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
	}

	/**
	 * Collapses the content to zero height without changing visibility.
	 */
	public void hide() {
		// The cast requires contentView's parent in the footer layout to be a LinearLayout.
		LayoutParams layoutParams = (LayoutParams) contentView.getLayoutParams();
		layoutParams.height = 0;
		contentView.setLayoutParams(layoutParams);
	}

	/**
	 * Restores wrap-content height, undoing hide.
	 */
	public void show() {
		LayoutParams layoutParams = (LayoutParams) contentView.getLayoutParams();
		layoutParams.height = LayoutParams.WRAP_CONTENT;
		contentView.setLayoutParams(layoutParams);
	}

	public int getBottomMargin() {
		LayoutParams layoutParams = (LayoutParams) contentView.getLayoutParams();
		return layoutParams.bottomMargin;
	}

	/**
	 * Negative heights are ignored and keep the previous margin; e.g. -5 returns early while 0
	 * clears the margin.
	 */
	public void setBottomMargin(int height) {
		if (height < 0) {

			return;
		}

		LayoutParams layoutParams = (LayoutParams) contentView.getLayoutParams();
		layoutParams.bottomMargin = height;
		contentView.setLayoutParams(layoutParams);
	}

	// 1: ready, 2: loading, anything else: normal
	public void setState(int state) {
		// All indicators are hidden first, so only the branch below decides what shows.
		hintView.setVisibility(View.INVISIBLE);
		progressView.setVisibility(View.INVISIBLE);
		hintView.setVisibility(View.INVISIBLE);

		if (state == 1) {
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(R.string.xlistview_footer_hint_ready);
		} else if (state == 2) {
			// Loading shows only the progress view; the hint stays hidden.
			progressView.setVisibility(View.VISIBLE);
		} else {
			// Any value other than 1 or 2, including 0, falls back to the normal hint.
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(R.string.xlistview_footer_hint_normal);
		}
	}
}
