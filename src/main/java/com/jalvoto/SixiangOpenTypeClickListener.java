/*
 * Click handler that opens Jibenxinxi_LeixingActivity for a result with request code 1; that
 * activity's listeners reply with result code 101 and a "shoucang" extra.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;

class SixiangOpenTypeClickListener implements View.OnClickListener {

    final Jibenxinxi_SixiangdingzhiActivity activity;

    SixiangOpenTypeClickListener(Jibenxinxi_SixiangdingzhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity, Jibenxinxi_LeixingActivity.class);
        activity.startActivityForResult(i, 1);
    }
}
