/*
 * Forwards each radio-group selection change to the activity's tabGroup by checking the same id
 * there, which keeps the two in step.
 */
package com.jalvoto;

import android.widget.RadioGroup;

class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

	final Dianping_GengduoActivity activity;

	CheckedChangeListener(Dianping_GengduoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		activity.tabGroup.check(checkedId);
	}
}
