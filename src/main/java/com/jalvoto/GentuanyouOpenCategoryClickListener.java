/*
 * Opens Jibenxinxi_LeixingActivity on click with request code 1, so its result returns to the
 * Gentuanyou activity's onActivityResult under requestCode 1.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;

// 类别 点击打开选择列表
class GentuanyouOpenCategoryClickListener implements View.OnClickListener {
    private final Jibenxinxi_GentuanyouActivity activity;

    GentuanyouOpenCategoryClickListener(Jibenxinxi_GentuanyouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent scanIntent = new Intent(activity, Jibenxinxi_LeixingActivity.class);
        activity.startActivityForResult(scanIntent, 1);
    }
}
