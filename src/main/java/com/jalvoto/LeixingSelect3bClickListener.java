/*
 * Click handler on Jibenxinxi_LeixingActivity that returns result code 101 with the extra
 * "shoucang" set to "4", then closes that activity.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;

class LeixingSelect3bClickListener implements View.OnClickListener {

    final Jibenxinxi_LeixingActivity activity;

    LeixingSelect3bClickListener(Jibenxinxi_LeixingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("shoucang", "4");
        // The result is set before finish() so that it is delivered along with the closing
        // activity.
        activity.setResult(101, intent);
        activity.finish();
    }
}
