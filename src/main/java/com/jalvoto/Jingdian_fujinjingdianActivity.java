package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.cellview.jingdian_fujinJingdianListBoxCell;
import com.jalvoto.cellviewmodel.Jingdian_fujinJingdianListBoxCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.network.RequestCallback;
import com.jalvoto.requstservicemodel.Jingdian_fujinRM;
import com.jalvoto.requstservicemodel.Jingdian_fujinRSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.BusinessUtils;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.ui.TitleBarUI;
import com.prilevex.controls.ListBox;
import com.prilevex.controls.ListBoxRefreshListener;
import com.prilevex.controls.OnListBoxItemClickListener;
import com.prilevex.facade.UiHelper;

import java.util.ArrayList;

public class Jingdian_fujinjingdianActivity extends BaseActivity implements LifecycleListener {

    private TitleBarUI titleBar;
    ListBox listBox; // 景点列表
    /**
     * Stays null until the first load. Item clicks index into it by position across all loaded
     * pages.
     */
    ArrayList<Jingdian_fujinJingdianListBoxCellVM> cellItems = null;
    private String cityName;
    /**
     * Starts at 1. A pull refresh resets it to 1 and each bottom refresh adds 1 before loading.
     */
    int pageIndex = 1;
    int pageSize = 10;

    private void initViews() {
        titleBar = (TitleBarUI) findViewById(R.id.top_bar);
        titleBar.setZhongjianText("附近景点");
        titleBar.setLeftImageResources(R.drawable.fanhuitubiao);
        titleBar.setListener(this);
        listBox = (ListBox) findViewById(R.id.listview);

        // Read once here; a later change of location city is not seen until the activity is
        // recreated.
        cityName = AccountPreferences.getInstance(this).getLocationCity();
    }

    private void configureList() {
        listBox.setCellViewTypes(jingdian_fujinJingdianListBoxCell.class);
        listBox.setSupportsBottomRefresh(true);
        listBox.setSupportsPullRefresh(true);
        listBox.setRefreshListener(new ListBoxRefreshListener() {
            @Override
            public void refreshData() {
                pageIndex = 1;
                // 下载数据并更新列表
                loadNearby();
            }

            @Override
            public void requireMoreData() {
                pageIndex += 1;
                // 下载数据并更新列表
                loadNearby();
            }
        });
        listBox.setOnItemClickListener(new OnListBoxItemClickListener() {
            @Override
            public void onItemClick(ListBox listBox, Object item) {
                //  跳转到景点详情页，将当前的景点id传过去
                Jingdian_fujinJingdianListBoxCellVM cellViewModel = (Jingdian_fujinJingdianListBoxCellVM) item;
                Intent intent = new Intent(Jingdian_fujinjingdianActivity.this, JingdianDetailActivity.class);
                intent.putExtra("jingdianID", cellViewModel.id + "");
                startActivity(intent);
            }
        });
    }

    final void loadNearby() {
        if (cellItems == null) {
            cellItems = new ArrayList<>();
        }
        // Page 1 drops all rows loaded so far, so a pull refresh starts over. Other pages append
        // to the rows already loaded.
        if (pageIndex == 1) {  // 加载第一页时全部刷新。
            cellItems.clear();
        }
        Jingdian_fujinRSM rsm = new Jingdian_fujinRSM(cityName);
        rsm.Page = pageIndex;
        rsm.PageSize = pageSize;
        RequestApi.request("scenic.nearby", rsm, new RequestCallback<ArrayList<Jingdian_fujinRM>>() {

            @Override
            public void onDataReceived(ArrayList<Jingdian_fujinRM> result) {
                for (int index = 0; index < result.size(); index++) {
                    Jingdian_fujinRM rm = result.get(index);
                    Jingdian_fujinJingdianListBoxCellVM cellViewModel = new Jingdian_fujinJingdianListBoxCellVM();
                    cellViewModel.id = rm.Id;
                    cellViewModel.tupianUrl = rm.AlbumPath;
                    cellViewModel.biaoti = rm.Name;
                    cellViewModel.address = rm.Location;
                    cellViewModel.juli = rm.Distance;
                    cellViewModel.desc = rm.Descript;
                    cellViewModel.jiage = rm.Price;

                    // "酒店" becomes "1" and "景点" becomes "2", each with its icon. Any other type is
                    // kept as sent, without an icon.
                    cellViewModel.type = rm.Type;
                    if (rm.Type != null ) {
                        if (rm.Type.equals("酒店")) {
                            cellViewModel.type = "1";
                            cellViewModel.jingdianIconResId = BusinessUtils.getJingdianIconResId("1");
                        } else if (rm.Type.equals("景点")) {
                            cellViewModel.type = "2";
                            cellViewModel.jingdianIconResId = BusinessUtils.getJingdianIconResId("2");
                        }
                    }

                    cellItems.add(cellViewModel);
                }
                // The flag is true when the page came back short, for example 7 rows for a
                // pageSize of 10, meaning no further page follows.
                listBox.setItems(cellItems);
                listBox.setHasMoreData(!(result.size() < pageSize));
            }

            @Override
            public void onFail(Exception exception) {
                ToastUtils.ToastExceptionResponse(getBaseContext(), exception, true, null);
            }
        });
    }

    @Override
    public void onStart2() {

    }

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
        // The refresh and click listeners are installed before the first load starts.
        configureList();
        loadNearby();
    }
}
