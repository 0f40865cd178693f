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
	public void onResult(ServiceResponse paramServiceResponse,
			MudidishaixuanSM paramT) {

		if (paramServiceResponse.isCompleted() && paramT != null) {
			for (int i = 0; i < paramT.result.sort.size(); i++) {
				activity.filterLabels[i] = paramT.result.sort.get(i).Type;
			}

			for (int i = 0; i < paramT.result.Level.size(); i++) {
				activity.filterValues[i] = paramT.result.Level.get(i).Id;
				LogUtil.info("tag", "====dianpinglevel=====" + activity.filterValues);
			}
			for (int i = 0; i < paramT.result.Day.size(); i++) {
				activity.menuOptionValues[i] = paramT.result.Day.get(i).High;
				activity.menuOptionCounts[i] = paramT.result.Day.get(i).Low;
			}
		}
	}
}
