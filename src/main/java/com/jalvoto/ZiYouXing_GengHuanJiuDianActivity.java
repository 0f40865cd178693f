/*
 * Hotel-change screen that fills a ListBox with twenty rows carrying the same fixed texts and
 * offers four filter radio buttons. onCreate sets the layout and then calls initViews, which finds
 * the views, binds the buttons and sets up the list in that order. Each button only shows a toast
 * naming its filter; list refreshes go to HotelListRefreshListener.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.jalvoto.cellview.ZiYouXing_GengHuanJiuDian_Item;
import com.jalvoto.cellviewmodel.ZiYouXing_GengHuanJiuDian_ItemVM;
import com.prilevex.controls.ListBox;

import java.util.ArrayList;
import java.util.List;

public class ZiYouXing_GengHuanJiuDianActivity extends BaseActivity implements
		View.OnClickListener {

	ListBox listBox;

	/**
	 * Rebuilt as a new list each time loadItems runs.
	 */
	private List<ZiYouXing_GengHuanJiuDian_ItemVM> items;
	
	private RadioButton priceRadio;
	private RadioButton starRadio;
	private RadioButton distanceRadio;
	private RadioButton otherRadio;

	/** 初始化 */
	private void initViews() {
		listBox = (ListBox) this.findViewById(R.id.list_box);
		
		priceRadio = (RadioButton) this.findViewById(R.id.radioButton1);
		starRadio = (RadioButton) this.findViewById(R.id.radioButton2);
		distanceRadio = (RadioButton) this.findViewById(R.id.radioButton3);
		otherRadio = (RadioButton) this.findViewById(R.id.radioButton4);

		// Runs after the views are found, since both steps use the fields set just above.
		bindClicks();
		setupList();
	}
	
	private void bindClicks(){
		priceRadio.setOnClickListener(this);
		starRadio.setOnClickListener(this);
		distanceRadio.setOnClickListener(this);
		otherRadio.setOnClickListener(this);
		
	}
	
	private void setupList(){
		listBox.setCellViewTypes(ZiYouXing_GengHuanJiuDian_Item.class);
		// Both pull-down and bottom refresh are enabled, and their events go to the listener set
		// below, which is given this activity.
		listBox.setSupportsPullRefresh(true);
		listBox.setSupportsBottomRefresh(true);

		listBox.setRefreshListener(new HotelListRefreshListener(this));

		loadItems();
	}
	
	private void loadItems(){
		items = new ArrayList<ZiYouXing_GengHuanJiuDian_ItemVM>();
		// Builds twenty rows, all with the same name, price, address and star texts.
		for (int i = 0; i < 20; i++) {
			ZiYouXing_GengHuanJiuDian_ItemVM item = new ZiYouXing_GengHuanJiuDian_ItemVM();
			item.jiudianmingcheng = "<北京-华东五市双飞六日游>玩儿转四水乡宿周庄";
			item.jiage = "¥59";
			item.dizhi = "23456756人出游";
			item.xingji = "(五星级大酒店)";
			items.add(item);
		}

		listBox.setItems(items);
	}

	/* @see android.view.View.OnClickListener#onClick(android.view.View) */
	@Override
	public void onClick(View v) {
		// Each button only shows a short toast; the list itself is not changed.
		switch (v.getId()) {
		case R.id.radioButton1:
			Toast.makeText(this, "价格筛选！！！！！", Toast.LENGTH_SHORT).show();
			break;
		case R.id.radioButton2:
			Toast.makeText(this, "星级筛选！！！！！", Toast.LENGTH_SHORT).show();
			break;
		case R.id.radioButton3:
			Toast.makeText(this, "距离筛选！！！！！", Toast.LENGTH_SHORT).show();
			break;
		case R.id.radioButton4:
			Toast.makeText(this, "其他筛选！！！！！", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}

	/** 初始化界面 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.qiwang_jiudian_gengduo);

		initViews();
	}
}
