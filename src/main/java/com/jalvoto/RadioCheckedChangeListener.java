/*
 * Makes the tour date buttons act as one choice. When a button is checked, it turns white, and its
 * id looks up the autoId stored on the activity. Every other button in ttourButton is then greyed
 * and unchecked. Unchecking by itself does nothing, so grey is applied only when another button
 * becomes checked.
 */
package com.jalvoto;

import android.widget.CompoundButton;

class RadioCheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{
    final ChanPinDetailActivity activity;
    
    RadioCheckedChangeListener(ChanPinDetailActivity activity)
    {
        this.activity = activity;
    }
    
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (isChecked)
        {
            buttonView.setTextColor(this.activity.getResources().getColor(
                    R.color.xianlu_value_bai));
            this.activity.autoId =
                    this.activity.tourAutoIds.get(buttonView.getId());
                    
            for (int i = 0; i < this.activity.ttourButton.size(); i++)
            {
                if (this.activity.ttourButton.get(i).getId() != buttonView.getId())
                {
                    this.activity.ttourButton.get(i).setTextColor(this.activity.getResources()
                            .getColor(R.color.xianlu_value_hui));
                    this.activity.ttourButton.get(i).setChecked(false);
                }
            }
        }
    }
}
