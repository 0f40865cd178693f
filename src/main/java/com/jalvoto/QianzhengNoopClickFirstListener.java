/*
 * Click listener whose onClick is empty, so clicks on the view it is attached to have no effect.
 */
package com.jalvoto;

import android.view.View;

class QianzhengNoopClickFirstListener implements View.OnClickListener {

    final Jibenxinxi_QianzhengActivity activity;

    QianzhengNoopClickFirstListener(Jibenxinxi_QianzhengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
