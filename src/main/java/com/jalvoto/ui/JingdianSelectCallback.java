/*
 * Opens the scenic-spot detail screen whenever an item is chosen, passing the chosen id as the
 * "jingdianID" extra.
 */
package com.jalvoto.ui;

import android.content.Intent;

import com.jalvoto.JingdianDetailActivity;
import com.jalvoto.view.OnItemChosenListener;

class JingdianSelectCallback implements OnItemChosenListener{
    final JingdianUI jingdianUi;
    JingdianSelectCallback(final JingdianUI jingdianui){
        jingdianUi=jingdianui;
    }

    @Override
    public void onItemChosen(int index, Boolean isChosen, String id) {
        Intent i=new Intent(jingdianUi.getContext(),JingdianDetailActivity.class);
        // index and isChosen are not read. A null id becomes the text "null" through string
        // concatenation.
        i.putExtra("jingdianID",""+id);
        jingdianUi.getContext().startActivity(i);
    }

}
