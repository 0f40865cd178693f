/*
 * Pages a list of prebuilt views in a ViewPager and gives each page a ViewPagerItemClickListener2
 * for its position every time the page is instantiated. isViewFromObject relies on instantiateItem
 * returning the view itself, and destroyItem removes that same view by position.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jalvoto.bean.ViewPager_mudidiresult_valueEntity;

import java.util.ArrayList;
import java.util.List;

//目的地——旅游攻略适配器
public class Dianping_MudidiViewPagerAdapter extends PagerAdapter {
	private ArrayList<View> views = new ArrayList<View>();
	Context context;
	List<ViewPager_mudidiresult_valueEntity> entities;

	public Dianping_MudidiViewPagerAdapter(Context context,ArrayList<View> views,List<ViewPager_mudidiresult_valueEntity> entities) {
		this.views = views;
		this.context = context;
		this.entities=entities;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		if (views == null) {
			return 0;
		}
		return views.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		
		   // A View can have only one parent, so a page still attached elsewhere is detached
		   // first; adding it while attached throws IllegalStateException.
		   ViewGroup parent = (ViewGroup) views.get(position).getParent();  

	            if (parent != null) { 

	                parent.removeView(views.get(position));

	            }

			container.addView(views.get(position));
			views.get(position).setOnClickListener(
					new ViewPagerItemClickListener2(this, position));
		
		return views.get(position);

	}
	@Override

    public int getItemPosition(Object object) {

        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page rather than keep
        // them.
        return PagerAdapter.POSITION_NONE;

    }
}
