package com.jalvoto;

import android.content.Intent;

import com.jalvoto.cellviewmodel.Jipiao_hangban_fanchengCellVM;
import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;

/**
 * Opens the picked flight's cabins: the query goes on under "CHAXUNJIPIAO" with setFanhuiHangbanhao set to the
 * flight number.
 */
class JipiaoFanchengItemClickListener implements OnListBoxItemClickListener {
    final JipiaoFanchengActivity activity;

    JipiaoFanchengItemClickListener(JipiaoFanchengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ListBox listBox, Object item) {
        activity.queryParams.setFanhuiHangbanhao(((Jipiao_hangban_fanchengCellVM) item).hangbanhao);
        Intent intent = new Intent(activity, JipiaoXiangqingFanchengActivity.class);
        intent.putExtra("CHAXUNJIPIAO", activity.queryParams);
        activity.startActivity(intent);
    }
}
