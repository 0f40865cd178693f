/*
 * Opens ChanPinDetailActivity for a tapped, non-null search result and passes its id under the key
 * "id".
 */
package com.jalvoto.ui;

import android.content.Intent;

import com.jalvoto.ChanPinDetailActivity;
import com.jalvoto.cellviewmodel.TongYong_SouSuoJieGuo_ItemVM;
import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;

class SiXiangDingZhiSearchItemClickListener implements OnListBoxItemClickListener {

    final SiXiangDingZhi_SouSuoUI owner;

    SiXiangDingZhiSearchItemClickListener(SiXiangDingZhi_SouSuoUI owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(ListBox listBox, Object item) {
        if (item != null) {
            Intent intent = new Intent(owner.getContext(), ChanPinDetailActivity.class);
            // A null id is sent as "0". The cast requires every item to be a
            // TongYong_SouSuoJieGuo_ItemVM.
            intent.putExtra("id", ((TongYong_SouSuoJieGuo_ItemVM) item).id==null?"0":((TongYong_SouSuoJieGuo_ItemVM) item).id);
            owner.getContext().startActivity(intent);
        }
    }
}
