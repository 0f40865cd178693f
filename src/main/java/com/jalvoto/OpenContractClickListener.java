/*
 * Opens JiudianHetongfanbenActivity from JiudianDingdanActivity on click. It passes no extras, so
 * the opened screen receives nothing from the order form.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;

class OpenContractClickListener implements View.OnClickListener {

    final JiudianDingdanActivity dingdanActivity;

    OpenContractClickListener(JiudianDingdanActivity activity) {
        dingdanActivity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(dingdanActivity, JiudianHetongfanbenActivity.class);
        dingdanActivity.startActivity(intent);
    }
}
