/*
 * Copies filter options from a completed service reply into the activity's arrays, matching each
 * list index to an array slot. Sort types go into filterLabels, level ids into filterValues, and
 * each day entry's High and Low bounds into dayHighs and dayLows.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.MudidishaixuanSM;
import com.jalvoto.tools.LogUtil;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class FilterDataCallback implements TypedResultCallback<MudidishaixuanSM> {
	final Dianping_GengduoActivity activity;

	FilterDataCallback(Dianping_GengduoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse response,
			MudidishaixuanSM data) {

		if (response.isCompleted() && data != null) {
			// Slots past a list's end keep whatever values they held before.
			for (int i = 0; i < data.result.sort.size(); i++) {
				activity.filterLabels[i] = data.result.sort.get(i).Type;
			}

			for (int i = 0; i < data.result.Level.size(); i++) {
				activity.filterValues[i] = data.result.Level.get(i).Id;
				LogUtil.info("tag", "====dianpinglevel=====" + activity.filterValues);
			}
			for (int i = 0; i < data.result.Day.size(); i++) {
				activity.dayHighs[i] = data.result.Day.get(i).High;
				activity.dayLows[i] = data.result.Day.get(i).Low;
			}
		}
	}
}
