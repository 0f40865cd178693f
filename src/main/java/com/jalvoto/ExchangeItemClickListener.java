/*
 * Opens Jibenxinxi_DuihuanXiangqingActivity for a tapped product after storing that product's id,
 * taken from PhotoListAdapter.selectedIds by position, in GlobalState.selectedCityInfo. The "tag"
 * extra depends on the selected tab, found by comparing each tab's text color with selectedColor.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalvoto.adapter.PhotoListAdapter;
import com.jalvoto.state.GlobalState;

class ExchangeItemClickListener implements AdapterView.OnItemClickListener {
    final Jibenxinxi_JifenduihuanActivity activity;

    ExchangeItemClickListener(Jibenxinxi_JifenduihuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GlobalState.selectedCityInfo.cityId = PhotoListAdapter.selectedIds.get(position);
        Intent i = new Intent(activity, Jibenxinxi_DuihuanXiangqingActivity.class);
        if (activity.tabOneView.getCurrentTextColor() == activity.selectedColor) {
            i.putExtra("tag", "shiwu");
        } else if (activity.tabTwoView.getCurrentTextColor() == activity.selectedColor) {
            i.putExtra("tag", "dianziquan");
        } else if (activity.tabThreeView.getCurrentTextColor() == activity.selectedColor) {
            // On the third tab, and in the last branch, the tag comes from the item's type, and a
            // type matching neither name below adds no tag at all.
            String typeName = activity.typeTwoItems.get(position).type;
            if ("现金券".equals(typeName)) {
                i.putExtra("tag", "dianziquan");
            } else if ("礼品".equals(typeName)) {
                i.putExtra("tag", "shiwu");
            }
        } else {
            // Reached when tab four is selected or when no tab is, for example after tab four was
            // tapped twice and every tab went back to normalColor.
            String typeName = activity.typeThreeItems.get(position).type;
            if ("现金券".equals(typeName)) {
                i.putExtra("tag", "dianziquan");
            } else if ("礼品".equals(typeName)) {
                i.putExtra("tag", "shiwu");
            }
        }
        activity.startActivity(i);
    }
}
