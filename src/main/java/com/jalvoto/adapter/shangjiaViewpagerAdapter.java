/*
 * Pages through a list of views built beforehand, one page per view. instantiateItem detaches the
 * view from any earlier parent before adding it to the container, and gives it a
 * ShangjiaClickListener with its position. destroyItem removes that view again. Because
 * getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the ViewPager rebuild every
 * page.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jalvoto.bean.ViewPager_shangjiaresult_valueEntity;

import java.util.ArrayList;
import java.util.List;

public class shangjiaViewpagerAdapter extends PagerAdapter {
    private ArrayList<View> views = new ArrayList<View>();
    Context context;
    List<ViewPager_shangjiaresult_valueEntity> items;

    public shangjiaViewpagerAdapter(ArrayList<View> views, Context context,List<ViewPager_shangjiaresult_valueEntity> items) {
        this.views = views;
        this.context = context;
        this.items = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        // A null views list yields zero pages instead of throwing.
        return views == null ? 0 : views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 先从原父容器中移除，避免重复添加
        ViewGroup viewGroup = (ViewGroup) views.get(position).getParent();
        if (viewGroup != null) {
            viewGroup.removeView(views.get(position));
        }
        container.addView(views.get(position));
        views.get(position).setOnClickListener(new ShangjiaClickListener(this, position));

        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its view itself, as returned by instantiateItem.
        return view == object;
    }

}
