/*
 * Opens Dianping_JingdianxinxiActivity for the entity at the captured position, passing its
 * getFromId value under the "id" extra. The position is fixed when the listener is created, and
 * the adapter's entity list is read at click time.
 */
package com.jalvoto.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvoto.Dianping_JingdianxinxiActivity;

class ViewPagerItemClickListener2 implements View.OnClickListener {
	final Dianping_MudidiViewPagerAdapter adapter;
	final int position;

	ViewPagerItemClickListener2(Dianping_MudidiViewPagerAdapter adapter,
			int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		int id = adapter.entities.get(position).getFromId();
		Intent i = new Intent(adapter.context, Dianping_JingdianxinxiActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("id", id);
		i.putExtras(bundle);
		adapter.context.startActivity(i);
	}
}
