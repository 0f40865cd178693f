/*
 * Any click opens Jibenxinxi_LeixingActivity for a result under request code 1, which
 * LeixingConfirmClickListener answers with result code 101.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;

class JingdianTypeClickListener implements View.OnClickListener {
    final Jibenxinxi_JingdianActivity activity;

    JingdianTypeClickListener(Jibenxinxi_JingdianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i= new Intent(activity,Jibenxinxi_LeixingActivity.class);
        activity.startActivityForResult(i, 1);
    }
}
