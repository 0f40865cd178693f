/*
 * Pages the home banner through the fragment's bannerViews list. Each page is a prebuilt view that
 * is added to the container when instantiated and removed from it when destroyed. The page count
 * is 0 while the list is null.
 */
package com.jalvoto.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class ShouyePagerAdapter extends PagerAdapter
{	
 
    final ShouyeFragment fragment;
 
    
     
    ShouyePagerAdapter(ShouyeFragment fragment){
    	
       this.fragment = fragment;
       
    }
     
    @Override    
    public void destroyItem(ViewGroup container, int position, Object object) 
    {       
       container.removeView(fragment.bannerViews.get(position));    
       
    }

    
    @Override    
    public int getCount() {    
       return fragment.bannerViews  == null ? 0 : fragment.bannerViews.size();    
    }

    @Override    
    public Object instantiateItem(ViewGroup container, int position) { 
    	
       View view = fragment.bannerViews.get(position);
      
       container.addView(view);
                
       return view;    
       
    }

    @Override    
    public boolean isViewFromObject(View view, Object object) 
    {    
       // instantiateItem returns the view itself as the page key, so a page matches only its own
       // view, by identity.
       return view == object;
       
    }
    
}
