/*
 * Handles a tap in the cancel-reason list by copying that row's text into the request's Reason
 * field; the dialog stays open.
 */
package com.jalvoto;

import android.content.DialogInterface;

import com.jalvoto.servicemodel.DingDanZhongXin_CancelRSM;

class CancelReasonClickListener implements DialogInterface.OnClickListener {

	private Gerenzhongxin_BaoxiandingdanxiangqingActivity activity;

	private DingDanZhongXin_CancelRSM cancelRequest;

	private String[] reasons;

	public CancelReasonClickListener(Gerenzhongxin_BaoxiandingdanxiangqingActivity activity, DingDanZhongXin_CancelRSM cancelRequest, String[] reasons) {
		this.activity = activity;
		this.cancelRequest = cancelRequest;
		this.reasons = reasons;
	}

	public void onClick(DialogInterface dialog, int which) {
		// which is the tapped row index, so reasons must hold the same items in the same order as
		// the shown list.
		cancelRequest.Reason = reasons[which];
	}
}
