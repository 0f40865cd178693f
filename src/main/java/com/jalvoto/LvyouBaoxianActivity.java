/*
 * Shows a list of travel insurance entries in a ListBox. onCreate registers the activity with
 * UiHelper and inflates the layout, then initViews sets the cell view type, turns on pull and
 * bottom refresh, attaches item-click and refresh listeners built around this activity, and
 * finally calls loadItems. loadItems builds twenty view models locally with fixed title, content
 * and price text and hands them to the list in one call.
 */
package com.jalvoto;

import android.os.Bundle;

import com.jalvoto.cellviewmodel.LvYouBaoXianActivityVM;
import com.jalvoto.view.LvYouBaoXianActivity_item;
import com.prilevex.controls.ListBox;
import com.prilevex.facade.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class LvyouBaoxianActivity extends BaseActivity {

    ListBox listBox;

    private void initViews() {
        // The list is fully configured with cell type, refresh flags and listeners before any
        // items are set on it.
        this.listBox = (ListBox)findViewById(R.id.list);
       this.listBox.setCellViewTypes(LvYouBaoXianActivity_item.class);
        this.listBox.setSupportsBottomRefresh(true);
        this.listBox.setSupportsPullRefresh(true);
        this.listBox.setOnItemClickListener(new LvyouBaoxianItemClickListener(this));
        this.listBox.setRefreshListener(new LvyouBaoxianRefreshListener(this));

       loadItems();
    }

    /**
     * 加载item
     */
    private void loadItems() {
        List<Object> objects = new ArrayList<Object>();
        for(int i = 0; i < 20; i++){
            LvYouBaoXianActivityVM vm = new LvYouBaoXianActivityVM();
            vm.titleValue = "中国平安境内长线保险";
            vm.contentValue = "中国平安境内长线保险中国平安境内长线保险中国平安境内长线保险中国平安境内长线保险中国平安境内长线保险中国平安境内长线保险中国平安境内长线保险中国平安境内长线保险中国平安境内长线保险中国平安境内长线保险";
            vm.priceValue = "69";
            // The count text runs from 200 for the first row to 219 for the twentieth.
            vm.renshuValue = (i + 200) + "";

            objects.add(vm);
        }

        this.listBox.setItems(objects);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The current activity is set before super.onCreate and again in onResume, so UiHelper
        // points back at this screen each time it returns to the foreground.
        UiHelper.setCurrentActivity(this);
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_lvyou_baoxian);
        this.initViews();
    }

    @Override
    protected void onResume() {
        UiHelper.setCurrentActivity(this);
        super.onResume();
    }
}
