/*
 * Lists attractions near the city stored in AccountPreferences, in pages of pageSize. onCreate
 * finds the views, configures the ListBox for pull-down and bottom refresh and for item clicks,
 * and then requests the current page. Refresh, item-click and data callbacks are separate objects
 * that each receive this activity. The title bar's onStop2 closes the screen.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.cellview.jingdian_fujinJingdianListBoxCell;
import com.jalvoto.cellviewmodel.Jingdian_fujinJingdianListBoxCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Jingdian_fujinRSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.ui.TitleBarUI;
import com.prilevex.controls.ListBox;
import com.prilevex.facade.UiHelper;

import java.util.ArrayList;

public class Jingdian_fujinjingdianActivity extends BaseActivity implements LifecycleListener {

    private TitleBarUI titleBar;
    ListBox listBox; // 景点列表
    /**
     * Stays null until loadNearby first creates it.
     */
    ArrayList<Jingdian_fujinJingdianListBoxCellVM> cellItems = null;
    private String cityName;
    /**
     * Page numbers start at 1, and page 1 is the one that clears cellItems.
     */
    int pageIndex = 1;
    int pageSize = 10;

    private void initViews() {
        titleBar = (TitleBarUI) findViewById(R.id.top_bar);
        titleBar.setZhongjianText("附近景点");
        titleBar.setLeftImageResources(R.drawable.fanhuitubiao);
        titleBar.setListener(this);
        listBox = (ListBox) findViewById(R.id.listview);

        // The city is read once here, so a later change in preferences is not picked up until the
        // screen is created again.
        cityName = AccountPreferences.getInstance(this).getLocationCity();
    }

    private void configureList() {
        listBox.setCellViewTypes(jingdian_fujinJingdianListBoxCell.class);
        listBox.setSupportsBottomRefresh(true);
        listBox.setSupportsPullRefresh(true);
        listBox.setRefreshListener(new NearbyRefreshListener(this));
        listBox.setOnItemClickListener(new NearbyItemClickListener(this));
    }

    /**
     * With pageIndex 1 the list is cleared and page 1 of 10 items is requested; with pageIndex 2
     * the existing items are kept and page 2 is requested.
     */
    final void loadNearby() {
        if (cellItems == null) {
            cellItems = new ArrayList<>();
        }
        if (pageIndex == 1) {  // 加载第一页时全部刷新。
            cellItems.clear();
        }
        Jingdian_fujinRSM rsm = new Jingdian_fujinRSM(cityName);
        rsm.Page = pageIndex;
        rsm.PageSize = pageSize;
        RequestApi.listNearbyAttractions("scenic.nearby", rsm, new NearbyDataCallback(this));
    }

    @Override
    public void onStart2() {

    }

    /**
     * Closes the screen through UiHelper; the other title callbacks do nothing.
     */
    @Override
    public void onStop2() {
        UiHelper.finishActivity();
    }

    @Override
    public void onRefresh() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jingdian_fujinjingdian_activity);
        initViews();
        configureList();
        loadNearby();
    }
}
