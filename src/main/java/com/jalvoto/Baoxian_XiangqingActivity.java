/*
 * Only sets a fixed content view in onCreate; no other behaviour is added.
 */
package com.jalvoto;

import android.os.Bundle;

public class Baoxian_XiangqingActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_iflg_car_detail_card);
		
	}

}
