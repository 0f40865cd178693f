/*
 * Row tap handler that copies orderIds at the tapped position into the shared
 * GlobalState.titleHolder.name. It logs the value and the whole id list, then notifies the
 * adapter.
 */
package com.jalvoto;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.jalvoto.adapter.OrderAdapter;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.LogUtil;

// 订单项点击事件监听器
class OrderItemClickListenerB implements OnItemClickListener {

	final Gerenzhongxin_DingdanzhongxinActivity activity;

	OrderItemClickListenerB(Gerenzhongxin_DingdanzhongxinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		// A position outside orderIds throws here, before anything is logged or refreshed.
		GlobalState.titleHolder.name = OrderAdapter.orderIds.get(position) ;
		
		LogUtil.error("tag", position+"=====this si appstore id"
				+ GlobalState.titleHolder.name);

		LogUtil.info("tag", "=====Jibenxinxi_dingdanAdapter.arrayList"
				+ OrderAdapter.orderIds);

		// 通知listView刷新
		activity.orderAdapter.notifyDataSetChanged();
	}

}
