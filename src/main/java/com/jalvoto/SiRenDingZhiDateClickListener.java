/*
 * Opens the date screen with tag "1" and request code 1222. The activity's onActivityResult must
 * match 1222 to receive the result.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;

class SiRenDingZhiDateClickListener implements View.OnClickListener {
    final SiRenDingZhiActivity activity;

    SiRenDingZhiDateClickListener(SiRenDingZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, Jingdian_riqiActivity.class);
        intent.putExtra("tag", "1");
        this.activity.startActivityForResult(intent, 1222);
    }
}
