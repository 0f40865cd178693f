/*
 * Opens the product detail screen for a tapped search result, passing the row's id to the new
 * activity as the "id" extra.
 */
package com.jalvoto.ui;

import android.content.Intent;

import com.jalvoto.ChanPinDetailActivity;
import com.jalvoto.cellviewmodel.TongYong_SouSuoJieGuo_ItemVM;
import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;

class GenTuanYouSearchItemClickListener implements OnListBoxItemClickListener {
    final GenTuanYou_SouSuoUI searchUi;
    GenTuanYouSearchItemClickListener(final GenTuanYou_SouSuoUI stui){
        searchUi=stui;
    }

    @Override
    public void onItemClick(ListBox sender, Object data) {
        // A tap that delivers no row data does nothing.
        if (data != null) {
            Intent i = new Intent(searchUi.getContext(), ChanPinDetailActivity.class);
            // A missing id is sent as the string "0", so the detail screen always gets a value;
            // the cast expects every row to be a TongYong_SouSuoJieGuo_ItemVM.
            i.putExtra("id", ((TongYong_SouSuoJieGuo_ItemVM)data).id == null ? "0" : ((TongYong_SouSuoJieGuo_ItemVM)data).id);
            searchUi.getContext().startActivity(i);
        }
    }

}
