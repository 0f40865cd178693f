/*
 * Opens QianzhengDetailActivity for a tapped row and passes the row's id under the extra key
 * "qianzhengID".
 */
package com.jalvoto.ui;

import android.content.Intent;

import com.jalvoto.QianzhengDetailActivity;
import com.jalvoto.cellviewmodel.Qianzheng_gengduoCellVM;
import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;

class QianzhengItemClickListener implements  OnListBoxItemClickListener{

    final Qianzheng_sousuoUI owner;

    QianzhengItemClickListener(Qianzheng_sousuoUI owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(ListBox box, Object item) {
        // Every item must be a Qianzheng_gengduoCellVM for this cast. A null item still casts, but
        // then the intent is built and never started.
        Qianzheng_gengduoCellVM cellVM = (Qianzheng_gengduoCellVM)item;
        Intent intent = new Intent(owner.getContext(), QianzhengDetailActivity.class);
        if(null != cellVM){
            intent.putExtra("qianzhengID",cellVM.id);
            owner.getContext().startActivity(intent);
        }
    }
}
