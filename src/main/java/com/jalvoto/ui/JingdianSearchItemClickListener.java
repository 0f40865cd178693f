/*
 * Opens the scenic-spot detail screen for a tapped search-result row, passing its id as the
 * "jingdianID" extra in the same way as the main scenic list.
 */
package com.jalvoto.ui;

import android.content.Intent;

import com.jalvoto.JingdianDetailActivity;
import com.jalvoto.cellviewmodel.Jingdian_fujinJingdianListBoxCellVM;
import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;

class JingdianSearchItemClickListener implements OnListBoxItemClickListener {
    final Jingdian_sousuoUI jingdianSearchUi;
    JingdianSearchItemClickListener(final Jingdian_sousuoUI jdssui){
        jingdianSearchUi=jdssui;
    }

    @Override
    public void onItemClick(ListBox sender,Object data){
        // Rows must be Jingdian_fujinJingdianListBoxCellVM; a null item passes the cast and is
        // skipped by the check below.
        Jingdian_fujinJingdianListBoxCellVM vm=(Jingdian_fujinJingdianListBoxCellVM)data;
        if(vm!=null){
            Intent i=new Intent(jingdianSearchUi.getContext(),JingdianDetailActivity.class);
            // The id is joined with an empty string, so the extra is always sent as a String.
            i.putExtra("jingdianID",""+vm.id);
            jingdianSearchUi.getContext().startActivity(i);
        }
    }

}
