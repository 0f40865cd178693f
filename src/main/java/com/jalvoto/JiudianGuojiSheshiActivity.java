/*
 * Lists the hotel facilities passed in the Intent under "SHESHI" as plain text rows, one per
 * string, beneath a title bar with a back button.
 */
package com.jalvoto;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalvoto.ui.TitleBarUI;

import java.util.ArrayList;

/**
 * 酒店国际设施
 * 
 */
public class JiudianGuojiSheshiActivity extends BaseActivity {

	/* titlebar */
	private TitleBarUI titleBar;

	/* 服务列表 */
	private ListView serviceListView;

	/* 数据 */
	private ArrayList<String> serviceItems = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.jiudian_guoji_sheshifuwu_layout);
		initTitleBar();
		initList();
	}

	/**
	 * titlebar
	 */
	private void initTitleBar() {
		titleBar = (TitleBarUI) this.findViewById(R.id.titulebar);
		titleBar.setZhongjianText("服务设施");
		titleBar.setLeftImageResources(R.drawable.titlebar_left_btn);
		titleBar.setListener(new GuojiSheshiNavigationListener(this));
	}

	/**
	 * 设置列表数据
	 */
	private void initList() {
		serviceListView = (ListView) findViewById(R.id.list_services);
		// The list from the Intent replaces the empty list the field starts with, and the adapter
		// shows that list as it is.
		serviceItems = this.getIntent().getStringArrayListExtra("SHESHI");
		ArrayAdapter<String> serviceAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, serviceItems);
		serviceListView.setAdapter(serviceAdapter);
	}
}
