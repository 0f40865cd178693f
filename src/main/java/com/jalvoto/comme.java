/*
 * Activity that only sets the dianping_pinglunliebiao_activity layout, with no data loading or
 * listeners.
 */
package com.jalvoto;

import android.app.Activity;
import android.os.Bundle;

public class comme extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dianping_pinglunliebiao_activity);	
	}
}
