/*
 * Callback for one review tab. It writes the total count into that tab's button as label plus
 * count. It then hands any returned review entries to the activity to append to the list given at
 * construction.
 */
package com.jalvoto;

import android.widget.RadioButton;

import com.jalvoto.servicemodel.YongHuDianPingSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.List;

/**
 * 服务加载回调：团游评价总数
 */
class TuanYouCountLoader implements TypedResultCallback<YongHuDianPingSM> {
	final GenTuanYou_DianPingActivity activity;
	/**
	 * The button, label and list belong to one tab, so one loader is built per tab.
	 */
	final RadioButton button;
	final String label;
	final List list;

	TuanYouCountLoader(GenTuanYou_DianPingActivity activity, RadioButton button, String label, List list) {
		this.activity = activity;
		this.button = button;
		this.label = label;
		this.list = list;
	}

	@Override
	public void onResult(ServiceResponse serviceResponse, YongHuDianPingSM fromServer) {
		if (serviceResponse.isCompleted() && fromServer != null) {
			// For example, label "全部" and Count 25 give the text "全部(25)".
			if (fromServer.Code.equals("0") && fromServer.result != null) {
				// 填充总数
				button.setText(label + "(" + fromServer.result.Count + ")");
				// 绑定数据
				if (fromServer.result.list != null && fromServer.result.list.size() > 0) {
					// An empty or null entry list leaves the target list unchanged, though the
					// count is still shown.
					activity.populateList(fromServer.result.list, list);
				}
			}
		}
	}
}
