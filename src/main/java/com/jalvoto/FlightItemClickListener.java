/*
 * Returns the tapped flight to the calling screen and closes the flight change activity. The
 * flight comes from outbounds or returns, depending on which radio button is checked, and position
 * i indexes that list directly.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class FlightItemClickListener implements AdapterView.OnItemClickListener {


    final ZiYouDingZhi_GengHuanJiPiao_Activity activity;


    FlightItemClickListener(ZiYouDingZhi_GengHuanJiPiao_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        Intent intent=new Intent();

        if(activity.outWardRadioButton.isChecked()){
            intent.putExtra("qucheng",activity.outWardRadioButton.isChecked());
            intent.putExtra("val",(Serializable) activity.outbounds.get(i));
        }

        if(activity.backBoundRadioButton.isChecked()){
            intent.putExtra("fancheng",activity.backBoundRadioButton.isChecked());
            intent.putExtra("val",(Serializable) activity.returns.get(i));
        }

        // The caller receives result code 1111, with the chosen flight under the "val" extra.
        activity.setResult(1111, intent);

        activity.finish();

    }
}
