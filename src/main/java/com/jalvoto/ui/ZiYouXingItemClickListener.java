/*
 * Opens a detail screen for a tapped free-travel search result, passing the item's id as the "id"
 * extra. ChanPinDetailActivity opens only when recommendType is "Zyx" and searchMode is 1; every
 * other combination opens ZiYouXingDetailActivity.
 */
package com.jalvoto.ui;

import android.content.Intent;

import com.jalvoto.ChanPinDetailActivity;
import com.jalvoto.ZiYouXingDetailActivity;
import com.jalvoto.cellviewmodel.TongYong_SouSuoJieGuo_YouLun_ItemVM;
import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;

class ZiYouXingItemClickListener implements OnListBoxItemClickListener {

    final ZiYouXing_SouSuoui ui;

    ZiYouXingItemClickListener(ZiYouXing_SouSuoui ui) { this.ui = ui; }

    @Override
    public void onItemClick(ListBox listBox, Object model) {
        // The cast runs before the null check; a null model casts to null and the tap is ignored.
        TongYong_SouSuoJieGuo_YouLun_ItemVM item = (TongYong_SouSuoJieGuo_YouLun_ItemVM) model;

        if (item != null) {
            if ("Zyx".equals(ui.recommendType) && ui.searchMode == 1) {
                Intent intent = new Intent(ui.getContext(), ChanPinDetailActivity.class);
                // A missing id is sent as "0".
                intent.putExtra("id", item.id == null ? "0" : item.id);
                ui.getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(ui.getContext(), ZiYouXingDetailActivity.class);
                intent.putExtra("id", item.id == null ? "0" : item.id);
                ui.getContext().startActivity(intent);
            }
        }
    }
}
