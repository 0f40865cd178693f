/*
 * Keeps the tab group in step with swipes: selecting page 0 or 1 checks the matching radio button,
 * mirroring WodeyoujiCheckedListener. The scroll callbacks have empty bodies.
 */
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
    public void onPageSelected(int position)
    {
        // Positions other than 0 and 1 leave the tab selection unchanged.
        if(position == 0)
            activity.tabGroup.check(R.id.person_1_zhutiyou_TabButton);
        
        if(position == 1)
            activity.tabGroup.check(R.id.person_1_youlun_TabButton);
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
    
    @Override
    public void onPageScrollStateChanged(int state) { }
}
