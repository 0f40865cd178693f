package com.jalvoto.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.jalvoto.BaseActivity;
import com.jalvoto.R;
import com.jalvoto.tools.ToastUtils;

/**
 * 支付: shows the unpaid order from the order list (extras "title" order type, "detial" title,
 * "price" total) and pays it with Alipay. Only resultStatus 9000 counts as paid.
 */
public class PayActivity extends BaseActivity implements View.OnClickListener {

	private String orderInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_main);
		String title = getIntent().getStringExtra("title");
		String detial = getIntent().getStringExtra("detial");
		String price = getIntent().getStringExtra("price");
		((TextView) findViewById(R.id.product_subject)).setText(title);
		((TextView) findViewById(R.id.product_detial)).setText(detial);
		((TextView) findViewById(R.id.product_price)).setText(price);
		findViewById(R.id.pay).setOnClickListener(this);
		orderInfo = "subject=\"" + title + "\"&body=\"" + detial + "\"&total_fee=\"" + price + "\"";
	}

	@Override
	public void onClick(View v) {
		// PayTask blocks until the payment ends, so it runs off the UI thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				final String result = new PayTask(PayActivity.this).pay(orderInfo, true);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ToastUtils.showToast(PayActivity.this,
								result.contains("resultStatus={9000}") ? "支付成功" : "支付失败");
					}
				});
			}
		}).start();
	}
}
