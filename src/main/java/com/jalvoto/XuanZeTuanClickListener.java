/*
 * Click handler that opens the tour-date picker with the activity's id and autoId as extras. It
 * starts the picker only when kexuanTuanQiList has entries, and otherwise shows a message.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;

import com.prilevex.facade.UiHelper;

/**
 * 事件监听：选择团期
 */
class XuanZeTuanClickListener implements View.OnClickListener {
	final GenTuanYou_XingChengXiangQingActivity activity;

	XuanZeTuanClickListener(GenTuanYou_XingChengXiangQingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The intent is built before the check, but is only used when the list is non-empty.
		Intent intent = new Intent(activity.getApplicationContext(),
				GenTuanYou_XuanZeTuanQIActivity.class);
		intent.putExtra("id",activity.id);
		intent.putExtra("autoid",activity.autoId);
		// 如果有可选团期的时候才能跳转
		if(activity.kexuanTuanQiList!=null&&activity.kexuanTuanQiList.size()>0){
			activity.startActivity(intent);
		}else{
			UiHelper.showMessage("暂时没有团期不能预订");
		}
	}
}
