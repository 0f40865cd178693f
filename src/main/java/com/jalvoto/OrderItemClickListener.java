/*
 * On a row tap, stores the order id at that position from the static OrderAdapter.orderIds into
 * GlobalState.titleHolder.name, logs it and asks the adapter to refresh.
 */
package com.jalvoto;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.jalvoto.adapter.OrderAdapter;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.LogUtil;

class OrderItemClickListener implements OnItemClickListener {

	final Gerenzhongxin_DingdanzhongxinActivity activity;

	OrderItemClickListener(Gerenzhongxin_DingdanzhongxinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		// position indexes orderIds directly, so that list must hold the tapped row;
		// CancelOrderClickListener2 later reads this holder as the order id.
		GlobalState.titleHolder.name = OrderAdapter.orderIds.get(position) ;
		
		LogUtil.error("tag", position+"=====this si appstore id"
				+ GlobalState.titleHolder.name);

		LogUtil.info("tag", "=====Jibenxinxi_dingdanAdapter.arrayList"
				+ OrderAdapter.orderIds);
		// 通知listView刷新
		activity.orderAdapter.notifyDataSetChanged();
	}

}
