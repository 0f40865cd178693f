/*
 * Opens ChanPinDetailActivity for a tapped search result, passing the item's id as the "id" extra;
 * a null model is ignored.
 */
package com.jalvoto.ui;

import android.content.Intent;

import com.jalvoto.ChanPinDetailActivity;
import com.jalvoto.cellviewmodel.TongYong_SouSuoJieGuo_ItemVM;
import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;

class ZhuTiYouItemClickListener implements OnListBoxItemClickListener {

    final ZhuTiYou_SouSuoUI ui;

    ZhuTiYouItemClickListener(ZhuTiYou_SouSuoUI ui) { this.ui = ui; }

    @Override
    public void onItemClick(ListBox listBox, Object model) {
        if (model != null) {
            Intent intent = new Intent(ui.getContext(), ChanPinDetailActivity.class);
            // The model must be a TongYong_SouSuoJieGuo_ItemVM, or the cast throws
            // ClassCastException; its id is passed as is, with no default.
            intent.putExtra("id", ((TongYong_SouSuoJieGuo_ItemVM) model).id);
            ui.getContext().startActivity(intent);
        }
    }
}
