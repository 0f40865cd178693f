/*
 * Starts GenTuanYou_XuanZeTuanQIActivity for a result with request code 1, so the owner's Activity
 * receives the reply in onActivityResult. The cast requires an Activity context.
 */
package com.jalvoto.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalvoto.GenTuanYou_XuanZeTuanQIActivity;

class SiRenDingZhiTeamPickClickListener implements View.OnClickListener {
    final SiRenDingZhiUI owner;

    SiRenDingZhiTeamPickClickListener(SiRenDingZhiUI owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(owner.getContext(), GenTuanYou_XuanZeTuanQIActivity.class);
        ((Activity) owner.getContext()).startActivityForResult(intent, 1);
    }
}
