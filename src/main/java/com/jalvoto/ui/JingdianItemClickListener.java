/*
 * Opens the scenic-spot detail screen for a tapped list row, passing the row's id to the new
 * activity as the "jingdianID" string extra.
 */
package com.jalvoto.ui;

import android.content.Intent;

import com.jalvoto.JingdianDetailActivity;
import com.jalvoto.cellviewmodel.JingdianListBoxCellVM;
import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;

class JingdianItemClickListener implements OnListBoxItemClickListener{
    final JingdianUI jingdianUi;
    JingdianItemClickListener(final JingdianUI jingdianui){
        jingdianUi=jingdianui;
    }

    @Override
    public void onItemClick(ListBox sender,Object data){
        // A null item passes the cast and is skipped by the check below; an item of any other type
        // makes the cast throw.
        JingdianListBoxCellVM vm=(JingdianListBoxCellVM)data;
        if(vm!=null){
            Intent i=new Intent(jingdianUi.getContext(),JingdianDetailActivity.class);
            // Joining the id with an empty string turns it into text, whatever type id has.
            i.putExtra("jingdianID",""+vm.id);
            jingdianUi.getContext().startActivity(i);
        }
    }

}
