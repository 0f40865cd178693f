/*
 * Overlay for a recording session that shows a status message, an elapsed-time tick and a
 * container for a volume meter, with use and discard buttons. A click on either button reports the
 * choice to the controller in callback and then detaches it.
 */
package com.prilevex.operations;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.Dandelion;
import com.prilevex.R;
import com.prilevex.facade.AppServices;
import com.prilevex.impl.RecordOverlayController;
import com.prilevex.tools.ViewUtil;

public class RecordDialogOverlay extends FrameLayout implements View.OnClickListener {

	private TextView messageView;
	private TextView tickView;
	private FrameLayout volumeMeterContainer;
	/**
	 * Must be set before a button is clicked; onClick clears it.
	 */
	public RecordOverlayController callback;

	public void setTimeExpired() {
		messageView.setText(Dandelion.getString(R.string.recordingTimeExpired));
	}

	private void initViews() {
		ViewUtil.inflateInto(this, R.layout.record_dialog_overlay);
		messageView = (TextView) findViewById(R.id.messageTextView);
		tickView = (TextView) findViewById(R.id.tickTextView);
		volumeMeterContainer = (FrameLayout) findViewById(R.id.volumnMeterContainer);
		findViewById(R.id.useButton).setOnClickListener(this);
		findViewById(R.id.discardButton).setOnClickListener(this);
	}

	public RecordDialogOverlay(Context context) {
		super(context);
		initViews();
	}

	/**
	 * Dismisses the front dialog before removing the meter views.
	 */
	public void clearVolumeMeter() {
		AppServices.dialogs.dismiss();
		volumeMeterContainer.removeAllViews();
	}

	public void setTimeInMilliseconds(int milliseconds) {
		// Integer division drops partial seconds: 125900 ms gives 125 s, which is 2 minutes and 5
		// seconds, shown as "02:05"; minutes are not capped at 59.
		int secondsTotal = milliseconds / 1000;
		int minutes = (int) Math.floor(secondsTotal / 60f);
		int seconds = secondsTotal - minutes*60;
		
		tickView.setText(String.format("%02d:%02d", minutes, seconds));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.useButton) {
			callback.finish(true);
		} else {
			callback.finish(false);
		}
		// Cleared so the overlay no longer holds the controller once it has its answer.
		callback = null;
	}
	
	

}
