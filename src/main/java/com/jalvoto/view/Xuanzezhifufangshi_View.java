/*
 * Dialog content offering two choices: it inflates its layout into itself, wires both option texts
 * to this view, and on a click sends a fixed code string for the chosen option to the registered
 * text callback. It then dismisses the shared dialog.
 */
package com.jalvoto.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.callback.TextCallback;
import com.prilevex.facade.AppServices;

public class Xuanzezhifufangshi_View extends RelativeLayout implements View.OnClickListener{

	/**
	 * Must be set through setZhifuListner before either option is tapped, since onClick calls it
	 * without a null check.
	 */
	private TextCallback paymentListener;
	private TextView tenpayView;
	private TextView bill99View;

	public Xuanzezhifufangshi_View(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.xuanzezhifufangshi_dialog, this,
				true);
		initViews();
	}

	private void initViews() {
		tenpayView = (TextView) findViewById(R.id.tv_zhifufangshi_tenpay);
		bill99View = (TextView) findViewById(R.id.tv_zhifufangshi_99bill);
		tenpayView.setOnClickListener(this);
		bill99View.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_zhifufangshi_tenpay:
			paymentListener.onText("Tenpay");
			break;
		case R.id.tv_zhifufangshi_99bill:
			paymentListener.onText("_99bill");
			break;
		default:
			break;
		}
		// Dismissal runs after every click, including ids that match neither option.
		AppServices.dialogs.dismiss();
	}
	
	public void setZhifuListner(TextCallback listner){
		paymentListener = listner;
	}
}
