/*
 * Shows an info-entry screen with a grid holding seven placeholder strings, whose height is set to
 * fit three items per row, and an image button that toggles the grid between visible and gone.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvoto.adapter.SimpleListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写信息页面
 */
public class ZiYouXing_TianJiaXinXiActivity extends BaseActivity implements
		View.OnClickListener {

	/** 展开或收起列表的按钮 */
	private ImageView iv_tianjia;
	/** 列表区域 */
	private GridView gv_photomamager;
	/** 模拟数据 */
	private List list;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_tupiantianjia:
			// Each tap flips the grid between visible and gone.
			if (this.gv_photomamager.getVisibility()==View.VISIBLE)
			{
				this.gv_photomamager.setVisibility(View.GONE);
			}else
			{
				this.gv_photomamager.setVisibility(View.VISIBLE);
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yudingliucheng_xinxitianxie_one_activity);

		initViews();
	}

	/**
	 * 绑定layout
	 */
	private void initViews() {
		gv_photomamager = (GridView) findViewById(R.id.gv_photomamager);
		iv_tianjia = (ImageView) findViewById(R.id.iv_tupiantianjia);
		iv_tianjia.setOnClickListener(this);
		initPhotoElements();
	}

	/**
	 * 填充列表
	 */
	private void initPhotoElements() {
		list = new ArrayList();
		for (int i = 0; i < 7; i++) {
			list.add("asdfg" + i);
		}
		SimpleListAdapter adapter = new SimpleListAdapter(this, list);
		gv_photomamager.setAdapter(adapter);

		// 按每行三项计算列表高度
		int size = 0;
		// Rows are the item count divided by three, rounded up, at 55 pixels each; 7 items give 3
		// rows and 165, and 6 give 2 rows and 110.
		if (list.size() % 3 == 0) {
			size = (list.size() / 3) * 55;
		} else {
			size = (list.size() / 3 + 1) * 55;
		}

		LinearLayout.LayoutParams paramsLinear = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, size);
		gv_photomamager.setLayoutParams(paramsLinear);
	}
}
