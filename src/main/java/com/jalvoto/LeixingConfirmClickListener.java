/*
 * Closes Jibenxinxi_LeixingActivity with result code 101 and the extra "shoucang" set to "9",
 * returned to whichever screen started it for a result.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;

class LeixingConfirmClickListener implements View.OnClickListener {
    final Jibenxinxi_LeixingActivity activity;

    LeixingConfirmClickListener(Jibenxinxi_LeixingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("shoucang", "9");
        activity.setResult(101, intent);

        activity.finish();
    }
}
