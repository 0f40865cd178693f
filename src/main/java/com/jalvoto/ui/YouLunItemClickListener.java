/*
 * Opens YouLunDetailActivity for a tapped, non-null row and passes the row's id under the key
 * "id".
 */
package com.jalvoto.ui;

import android.content.Intent;

import com.jalvoto.YouLunDetailActivity;
import com.jalvoto.cellviewmodel.TongYong_SouSuoJieGuo_YouLun_ItemVM;
import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;

class YouLunItemClickListener implements  OnListBoxItemClickListener{
    final YouLun_SouSuoUI owner;

    YouLunItemClickListener(YouLun_SouSuoUI owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(ListBox listBox, Object item) {
        if (item != null) {

            Intent intent = new Intent(owner.getContext(), YouLunDetailActivity.class);
            // A null id is passed through unchanged here. Each item must be a
            // TongYong_SouSuoJieGuo_YouLun_ItemVM for the cast.
            intent.putExtra("id",((TongYong_SouSuoJieGuo_YouLun_ItemVM)item).id);
            owner.getContext().startActivity(intent);


        }
    }
}
