/*
 * Shows the review list for the id passed as "mid", with two tabs and a button that opens
 * Dianping_PinglunActivity for the same id. Each tab restyles itself and reloads the list with
 * sort value -1 or 1. Each load clears items and sends a "dianping.comment" request whose results
 * go to CommentListLoader.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvoto.network.RequestApi;
import com.jalvoto.cellviewmodel.DianpingkongjianmudidipinglunliebiaoVM;
import com.jalvoto.requstservicemodel.DianpingmudidipinglunliebiaoRSM;
import com.jalvoto.ui.TitleBarUI;

import java.util.ArrayList;

public class Dianping_PinglunLiebiaoActivity extends BaseActivity implements
		View.OnClickListener {
	TitleBarUI titleBar;
	ListView listView;
	private String targetId;
	/**
	 * Cleared before every request, so each load starts from an empty list.
	 */
	ArrayList<DianpingkongjianmudidipinglunliebiaoVM> items = new ArrayList<DianpingkongjianmudidipinglunliebiaoVM>();
	DianpingkongjianmudidipinglunliebiaoVM selectedItem;
	private TextView submitView;

	/**
	 * Indexes 0 and 1 line up with tabTitleIds and tabIndicatorIds; initViews fills both arrays
	 * before any tab listener can call selectTab.
	 */
	private TextView[] tabTitles = new TextView[2];
	private TextView[] tabIndicators = new TextView[2];
	private int[] tabTitleIds = new int[] { R.id.tab_pinglun_title_1,
			R.id.tab_pinglun_title_2 };
	private int[] tabIndicatorIds = new int[] { R.id.tab_pinglun_indicator_1,
			R.id.tab_pinglun_indicator_2 };

	boolean isFirstLoad = true;

	private void init() {
		targetId = getIntent().getStringExtra("mid");

		initTitleBar();
		initViews();

		// The first load sends sort -1, the same request that tab 1 sends.
		loadComments(-1);
	}

	private void loadComments(int sort) {
		DianpingmudidipinglunliebiaoRSM liebiaoRSM = new DianpingmudidipinglunliebiaoRSM(
				2, targetId, sort);

		items.clear();

		RequestApi.listDestinationReviews("dianping.comment", liebiaoRSM,
				new CommentListLoader(this));
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) this.findViewById(R.id.titlebar);
		titleBar.setLeftImageResources(R.drawable.btn_back);
		titleBar.setZhongjianText("点评");
		titleBar.setListener(new PinglunFavoriteCallback(this));

	}

	private void selectTab(int index) {
		// The chosen tab gets colour 0xFF00B0E3 and a visible indicator; the other tab turns
		// opaque black and its indicator is set to GONE, so it takes no layout space.
		for (int i = 0; i < tabTitles.length; i++) {
			if (i == index) {
				tabTitles[i].setTextColor(0xFF00B0E3);
				tabIndicators[i].setVisibility(View.VISIBLE);
			} else {
				tabTitles[i].setTextColor(0xFF000000);
				tabIndicators[i].setVisibility(View.GONE);
			}
		}
	}

	private void initViews() {
		submitView = (TextView) this.findViewById(R.id.pinglun_submit);
		this.listView = (ListView) this.findViewById(R.id.lv_pinglunliebiao);

		submitView.setOnClickListener(this);

		// Resolve tab title and indicator views
		for (int i = 0; i < tabTitles.length; i++) {
			tabTitles[i] = (TextView) this.findViewById(tabTitleIds[i]);
			tabIndicators[i] = (TextView) this.findViewById(tabIndicatorIds[i]);
		}

		// Bind tab listener
		for (int i = 0; i < tabTitles.length; i++) {
			tabTitles[i].setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();

		switch (i) {
		case R.id.pinglun_submit:
			Intent intent = new Intent(this, Dianping_PinglunActivity.class);
			// Passes the same "mid" on, and the review screen parses it as an integer when
			// submitting.
			intent.putExtra("mid", targetId);
			startActivity(intent);
			break;
		case R.id.tab_pinglun_title_1:
			selectTab(0);
			loadComments(-1);
			break;

		case R.id.tab_pinglun_title_2:
			selectTab(1);
			loadComments(1);
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_pinglunliebiao);

		init();
	}

}
