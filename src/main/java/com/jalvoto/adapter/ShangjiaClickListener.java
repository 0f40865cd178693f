/*
 * Opens ShangjiaXiangqingActivity for one pager item: on click it reads the id and RecmLevel of
 * the item at its stored position from the adapter's items list, at click time rather than at
 * construction, and passes them as Bundle extras under the keys id and RecmLevel before starting
 * the activity from the adapter's context.
 */
package com.jalvoto.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvoto.ShangjiaXiangqingActivity;

class ShangjiaClickListener implements View.OnClickListener{

	ShangjiaClickListener(shangjiaViewpagerAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View view) {
		int id = adapter.items.get(position).getId();
		int recmLevel = adapter.items.get(position).getRecmLevel();
		
		Intent intent = new Intent(adapter.context,ShangjiaXiangqingActivity.class);//跳转到商家详情页
		//用Bundle携带数据
		Bundle bundle = new Bundle();
		//传递shangjiaID
		bundle.putInt("id", id);
		bundle.putInt("RecmLevel", recmLevel);
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);
	}
	final shangjiaViewpagerAdapter adapter;
	final int position;
}
