/*
 * Only inflates its layout; it adds no views, listeners or data handling of its own.
 */
package com.jalvoto;

import android.os.Bundle;

public class Qianzheng_bianjilianxirenActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qianzheng_bianjilianxiren);
	}
	

}
