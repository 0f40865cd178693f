package com.jalvoto;

import android.support.v4.view.ViewPager;

class WodeyoujiPageChangeListener implements ViewPager.OnPageChangeListener
{
    final Gerenzhongxin_WodeyoujiActivity activity;
    
    WodeyoujiPageChangeListener(Gerenzhongxin_WodeyoujiActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onPageSelected(int arg0)
    {
        // Keeps the tab buttons in step with swiping; pages other than 0 and 1 leave the checked
        // tab unchanged.
        if(arg0 == 0)
            activity.tabGroup.check(R.id.person_1_zhutiyou_TabButton);
        
        if(arg0 == 1)
            activity.tabGroup.check(R.id.person_1_youlun_TabButton);
    }
    
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) { }
    
    @Override
    public void onPageScrollStateChanged(int arg0) { }
}
