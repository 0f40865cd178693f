/*
 * Turns tab radio-button checks into ViewPager page changes; WodeyoujiPageChangeListener does the
 * reverse, keeping tabs and pages in step.
 */
package com.jalvoto;

import android.widget.RadioGroup;

class WodeyoujiCheckedListener implements RadioGroup.OnCheckedChangeListener
{
    final Gerenzhongxin_WodeyoujiActivity activity;
    
    WodeyoujiCheckedListener(Gerenzhongxin_WodeyoujiActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // The zhutiyou tab selects page 0 and the youlun tab page 1; any other id is ignored.
        switch (checkedId)
        {
        case R.id.person_1_zhutiyou_TabButton:
            activity.pager.setCurrentItem(0);
            break;
        case R.id.person_1_youlun_TabButton:
            activity.pager.setCurrentItem(1);
            break;
        }
    }
}
