/*
 * On a completed like response with a non-null Result, shows the stored like count plus one and a
 * success toast.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.LvYouGongLve_ZanSM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class LvYouGongLveZanCallback implements TypedResultCallback<LvYouGongLve_ZanSM> {

    final LvYouGongLve_DetialActivity activity;

    LvYouGongLveZanCallback(LvYouGongLve_DetialActivity activity) {
	    this.activity = activity;
    }

    @Override
		public void onResult(ServiceResponse response, LvYouGongLve_ZanSM data) {
			if (response.isCompleted() && data != null) {
				if (data.Result != null) {
					int count = 0;
					if (activity.loveCount != null) {
						// loveCount must be a decimal integer string, as the detail callback sets
						// it, or parseInt throws; "12" shows as 13, while activity.loveCount
						// itself stays "12".
						count = Integer.parseInt(activity.loveCount);
					}
					count++;
					activity.loveCountView.setText(count + "");
					ToastUtils.showToast(activity.getApplicationContext(), "点赞成功！");
				}
			}
		}

}
