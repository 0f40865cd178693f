/*
 * Shows review items in a ListBox that supports pull-to-refresh at the top and load-more at the
 * bottom. onCreateView registers the activity with UiHelper, inflates the layout, configures the
 * list, attaches a scroll listener and fills the list with fifteen built items. onResume registers
 * the activity again.
 */
package com.jalvoto.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.GenTuanYou_DianPing_QuanBu_ItemVM;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.view.GenTuanYou_DianPing_QuanBu_Item;
import com.prilevex.controls.ListBox;
import com.prilevex.facade.UiHelper;

import java.util.ArrayList;

public class GenTuanYou_DianPing_QuanBuFragment extends Fragment {

    private View rootView;

    ListBox listBox;

    // 初始化控件
    private void initComponent() {

        // Looked up from rootView, so this must run after inflation.
        listBox = (ListBox) rootView.findViewById(R.id.tuanyou_dianping_quanbu_ListBox);

        // 设置item元素
        listBox.setCellViewTypes(GenTuanYou_DianPing_QuanBu_Item.class);
        listBox.setSupportsBottomRefresh(true); // 底部上拉加载更多
        listBox.setSupportsPullRefresh(true); // 顶部下拉刷新
    }

    private void bindListener() {
        // GenTuanYouScrollListener is given this fragment and handles the list's scroll events.
        listBox.setOnScrollListener(new GenTuanYouScrollListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        UiHelper.setCurrentActivity(getActivity());

        LogUtil.error("111111111", "you  come in the GenTuanYou_DianPing_QuanBuFragment");

        rootView = inflater.inflate(2130903292, container, false);

        initComponent();
        bindListener();

        loadMockItems();

        return rootView;
    }

    private void loadMockItems() {
        ArrayList list = new ArrayList();

        // Builds fifteen items with the same text and user name. Even indexes 0, 2 … 14 set
        // youyong to true, which gives eight true and seven false.
        for (int i = 0; i < 15; i++) {
            GenTuanYou_DianPing_QuanBu_ItemVM mock = new GenTuanYou_DianPing_QuanBu_ItemVM();

            mock.neirongValue = "一分价钱一分货。一分价钱一分货。一分价钱一分货。一分价钱一分货。一分价钱一分货。一分价钱一分货。一分价钱一分货。一分价钱一分货。";
            mock.shijianVale = "2015-3-26";
            mock.yonghumingValue = "旅行者";

            if (i % 2 == 0) { // 偶数
                mock.youyong = true;
            } else {
                mock.youyong = false;
            }
            list.add(mock);
        }

        // The whole list is handed to the ListBox at once.
        listBox.setItems(list);
    }

    @Override
    public void onResume() {
        // Set again before super so that UiHelper refers to this activity whenever the fragment
        // resumes.
        UiHelper.setCurrentActivity(getActivity());
        super.onResume();
    }
}
