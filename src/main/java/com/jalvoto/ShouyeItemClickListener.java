/*
 * Opens Lvyouguanjia_XiangxiActivity for the guide tapped in the Shouye list.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class ShouyeItemClickListener implements AdapterView.OnItemClickListener {
  final Lvyouguanjia_ShouyeActivity activity;

  ShouyeItemClickListener(Lvyouguanjia_ShouyeActivity a) {
    activity = a;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(activity, Lvyouguanjia_XiangxiActivity.class);
  	Bundle bundle= new Bundle();
  	// position indexes guanjiaList directly, and the guide's Id is put in the bundle under the
  	// guanjiaID key.
  	bundle.putInt("guanjiaID", activity.guanjiaList.get(position).Id);
  	intent.putExtras(bundle);
    activity.startActivity(intent);
  }
}
