package com.jalvoto;

import android.content.Intent;

import com.jalvoto.cellviewmodel.Jipiao_hangbanCellVM;
import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;

/**
 * Opens the picked flight's cabins: the query goes on under "CHAXUNJIPIAO" with setChufaHangbanhao set to the
 * flight number.
 */
class JipiaoDanchengItemClickListener implements OnListBoxItemClickListener {
    final JipiaoDanchengActivity activity;

    JipiaoDanchengItemClickListener(JipiaoDanchengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ListBox listBox, Object item) {
        activity.query.setChufaHangbanhao(((Jipiao_hangbanCellVM) item).hangbanhao);
        Intent intent = new Intent(activity, JipiaoXiangqingActivity.class);
        intent.putExtra("CHAXUNJIPIAO", activity.query);
        activity.startActivity(intent);
    }
}
