/*
 * Shows a standard alert for one queued request. The dialog is built only in show, on whatever
 * activity is current then, so every setter must run before show. A positive-button tap sets
 * confirmed, and the dismiss listener later reads confirmed and callback to pick onConfirm or
 * onCancel before advancing the queue.
 */
package com.prilevex.dialog;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;

import com.prilevex.ContentPresenter;
import com.prilevex.Dandelion;

class AlertDialogRequest implements DialogRequest {
	
	/**
	 * Package-private so AlertDismissListener can read it; null means the dismissal reports
	 * nothing.
	 */
	DialogCallback callback;
	/**
	 * Only PositiveClickListener sets this, so the negative button, the back key or any other
	 * dismissal leaves it false.
	 */
	boolean confirmed;
	private String title, positiveText, negativeText;
	private Object content;
	private AlertDialog dialog;
	private boolean shown;
	
	private void buildDialog() {
		AlertDialog.Builder b = new AlertDialog.Builder(Dandelion.getCurrentActivity());
		// A null content fails both instanceof tests and falls through to the ContentPresenter
		// branch.
		if (content instanceof View)
		{
			b.setView((View)content);
		}
		else if (content instanceof String)
		{
			b.setMessage((String)content);
		}
		else
		{
			ContentPresenter presenter = new ContentPresenter(Dandelion.getCurrentActivity());
			presenter.setContent(content);
			b.setView(presenter);
		}
		if (positiveText != null)
			b.setPositiveButton(positiveText, new PositiveClickListener(this));
		if (negativeText != null)
			b.setNegativeButton(negativeText, null);
		dialog = b.create();
		dialog.setOnDismissListener(new AlertDismissListener(this));
		if (title != null)
			dialog.setTitle(title);
		else
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	public void setCallback(DialogCallback callback)
	{
		this.callback = callback;
	}
	
	public void setContent(Object content) {
		this.content = content;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public boolean isShowing() {
		return shown;
	}

	@Override
	public void show() {
		buildDialog();
		dialog.show();
		// Set only after dialog.show returns, so a failed show leaves it false for DialogQueue to
		// detect.
		shown = true;
	}
	
	public void setPositiveText(String positiveText) {
		this.positiveText = positiveText;
	}

	@Override
	public void dismiss() {
		dialog.dismiss();
	}

	public void setNegativeText(String negativeText) {
		this.negativeText = negativeText;
	}
}
