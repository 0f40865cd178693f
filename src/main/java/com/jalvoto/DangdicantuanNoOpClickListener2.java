/*
 * Click listener that holds the Dangdicantuan activity; its empty onClick makes a click on its
 * view do nothing.
 */
package com.jalvoto;

import android.view.View;

class DangdicantuanNoOpClickListener2 implements View.OnClickListener {
    private final Jibenxinxi_DangdicantuanActivity activity;

    DangdicantuanNoOpClickListener2(Jibenxinxi_DangdicantuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
