/*
 * Opens Lvyouguanjia_XiangxiActivity for the bean at the captured position, passing its id under
 * the "guanjiaID" extra. The position is fixed when the listener is created, but the adapter's
 * list is read only at click time.
 */
package com.jalvoto.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvoto.Lvyouguanjia_XiangxiActivity;

class GuanjiaItemClickListener implements View.OnClickListener {
	final guanjiaViewpagerAdapter adapter;
	final int position;

	GuanjiaItemClickListener(guanjiaViewpagerAdapter adapter,
			int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		int id = adapter.beans.get(position).getId();
		Intent i = new Intent(adapter.context, Lvyouguanjia_XiangxiActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("guanjiaID", id);
		i.putExtras(bundle);
		adapter.context.startActivity(i);
	}
}
