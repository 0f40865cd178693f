/*
 * Shows any content in an untitled dialog that fills the window with a translucent black backdrop,
 * placing the content by the stored width, height and gravity. As with the alert request, the
 * dialog is built only in show, so the setters must run first. Its dismiss listener always reports
 * onCancel and advances the queue.
 */
package com.prilevex.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.prilevex.ContentPresenter;
import com.prilevex.Dandelion;

class ViewDialogRequest implements DialogRequest {

	DialogCallback callback;
	
	/**
	 * Both stay WRAP_CONTENT unless set; they become the content's size inside the FrameLayout.
	 */
	private int width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT;
	private int gravity;
	private Dialog dialog;
	private Object content;
	private boolean shown;
	
	@SuppressWarnings("deprecation")
	private void buildDialog() {
		dialog = new Dialog(Dandelion.getCurrentActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View v;
		if (content instanceof View)
		{
			v = (View)content;
		}
		else
		{
			ContentPresenter presenter = new ContentPresenter(Dandelion.getCurrentActivity());
			presenter.setContent(content);
			v = presenter;
		}
		dialog.setOnDismissListener(new ViewDismissListener(this));
		FrameLayout view = new FrameLayout(Dandelion.getCurrentActivity());
		// Black at alpha 100 of 255 dims whatever lies behind the dialog.
		view.setBackgroundColor(Color.argb(100, 0, 0, 0));
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
		params.gravity = gravity;
		view.addView(v, params);
		dialog.setContentView(view);
		// The window is stretched to full size with a transparent background, so the FrameLayout's
		// dim is the only backdrop and gravity places content against the whole window.
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
	}
	
	public void setWidth(int width) {
		this.width = width;
	}
	
	public void setCallback(DialogCallback callback)
	{
		this.callback = callback;
	}
	
	public void setContent(Object content) {
		this.content = content;
	}
	
	@Override
	public boolean isShowing() {
		return shown;
	}
	
	@Override
	public void show() {
		buildDialog();
		dialog.show();
		// Set only after show returns, so a failed show stays false for DialogQueue.
		shown = true;
	}
	
	public void setHeight(int height) {
		this.height = height;
	}

	@Override
	public void dismiss() {
		dialog.dismiss();
	}

	public void setGravity(int gravity) {
		this.gravity = gravity;
	}
	
}
