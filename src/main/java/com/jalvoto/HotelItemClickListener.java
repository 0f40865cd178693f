package com.jalvoto;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Returns the tapped hotel to the caller under "val" with result code 1112, then closes.
 */
class HotelItemClickListener implements AdapterView.OnItemClickListener {
    final ZiYouDingZhi_GengHuanJiuDian_Activity activity;

    HotelItemClickListener(ZiYouDingZhi_GengHuanJiuDian_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("val", activity.hotels.get(position));
        activity.setResult(1112, intent);
        activity.finish();
    }
}
