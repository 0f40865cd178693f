/*
 * Lists travel-insurance products. onCreate sets the layout, then initViews finds the title bar
 * and list, sets the back icon, title and title-bar listener, and requests the first page of
 * insurance.list. The reply goes to BaoXianLiebiaoCallback, and item clicks go to
 * BaoXianItemClickListener; both are built with this activity. The items and adapter fields are
 * not filled in this class.
 */
package com.jalvoto;

import android.os.Bundle;
import android.widget.ListView;

import com.jalvoto.adapter.OrderListAdapter;
import com.jalvoto.network.RequestApi;
import com.jalvoto.servicemodel.BaoXian_liebiaoRSM;
import com.jalvoto.servicemodel.BaoXian_liebiao_SM;
import com.jalvoto.ui.TitleBarUI;

import java.util.ArrayList;
import java.util.Map;

public class BaoXianActivity extends BaseActivity{

    ListView listView;
    private TitleBarUI titleBar;

    private int page = 1;
    private int pageSize = 10;
    ArrayList<Map<String ,Object>> items = new ArrayList<Map<String,Object>>();
    OrderListAdapter adapter = null;

    private void initViews() {
    	titleBar = (TitleBarUI) findViewById(R.id.titleBar);
        listView = (ListView) findViewById(R.id.listView);

        initTitleBar();
        // The request is sent before the item click listener is attached.
        loadList(page,pageSize);
        
        listView.setOnItemClickListener(new BaoXianItemClickListener(this));
        
    }

    private void loadList(int page, int pageSize) {
    	BaoXian_liebiaoRSM rsm=new BaoXian_liebiaoRSM(page,pageSize);
    	// Only page 1 with 10 rows is ever requested, because page and pageSize are not changed
    	// anywhere in this class.
    	RequestApi.getInstance().send("insurance.list", rsm, new BaoXianLiebiaoCallback(this), BaoXian_liebiao_SM.class);

    }

    private void initTitleBar() {
    	titleBar.setLeftImageResources(R.drawable.back_normal);
        titleBar.setZhongjianText("旅游保险");
        titleBar.setListener(new BaoXianLifecycleListener(this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoxian);
        initViews();
    }
}
