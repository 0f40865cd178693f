/*
 * Opens the product detail screen for a tapped list item and passes the item's id as the "id"
 * extra.
 */
package com.jalvoto;

import android.content.Intent;

import com.jalvoto.cellviewmodel.TongYong_SouSuoJieGuo_ItemVM;
import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;

class ShouYeLunBoItemClickListener implements OnListBoxItemClickListener {
    final ShouYeLunBoListActivity activity;

    ShouYeLunBoItemClickListener(ShouYeLunBoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ListBox sender, Object itemObject) {
        if (itemObject != null) {
            Intent intent = new Intent(this.activity, ChanPinDetailActivity.class);
            // A null id is sent as the string "0", so the detail screen always receives a value.
            // The cast requires list items to be TongYong_SouSuoJieGuo_ItemVM.
            intent.putExtra("id", ((TongYong_SouSuoJieGuo_ItemVM) itemObject).id == null ? "0" : ((TongYong_SouSuoJieGuo_ItemVM) itemObject).id);
            this.activity.startActivity(intent);
        }
    }
}
