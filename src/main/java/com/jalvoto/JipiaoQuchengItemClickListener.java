package com.jalvoto;

import android.content.Intent;

import com.jalvoto.cellviewmodel.Jipiao_hangban_quchengCellVM;
import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;

/**
 * Opens the picked flight's cabins: the query goes on under "CHAXUNJIPIAO" with setChufaHangbanhao set to the
 * flight number.
 */
class JipiaoQuchengItemClickListener implements OnListBoxItemClickListener {
    final JipiaoQuchengActivity activity;

    JipiaoQuchengItemClickListener(JipiaoQuchengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ListBox listBox, Object item) {
        activity.queryParams.setChufaHangbanhao(((Jipiao_hangban_quchengCellVM) item).hangbanhao);
        Intent intent = new Intent(activity, JipiaoXiangqingActivity.class);
        intent.putExtra("CHAXUNJIPIAO", activity.queryParams);
        activity.startActivity(intent);
    }
}
