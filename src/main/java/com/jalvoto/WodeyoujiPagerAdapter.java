/*
 * Serves pages from the activity's fragments list, reading it again on every call so the adapter
 * follows whatever list the activity currently holds.
 */
package com.jalvoto;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class WodeyoujiPagerAdapter extends FragmentPagerAdapter
{
    final Gerenzhongxin_WodeyoujiActivity activity;
    
    public WodeyoujiPagerAdapter(Gerenzhongxin_WodeyoujiActivity activity, FragmentManager fm)
    {
        super(fm);
        this.activity = activity;
    }
    
    @Override
    public int getCount()
    {
        // A null list yields zero pages, matching getItem, which returns null in that state.
        return activity.fragments == null ? 0 : activity.fragments.size();
    }
    
    @Override
    public Fragment getItem(int position)
    {
        return activity.fragments == null ? null : activity.fragments.get(position);
    }
}
