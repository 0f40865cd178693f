/*
 * Shows a title bar and a combo search view, and starts a search with an empty keyword as soon as
 * the layout is built. The activity listens to the title bar's lifecycle callbacks, and only
 * onStop2 acts.
 */
package com.jalvoto;

import android.app.Activity;
import android.os.Bundle;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.ui.ZiYouXing_SouSuoui;
import com.prilevex.facade.UiHelper;

public class Ziyouxing_remenGengduoActivity extends Activity implements LifecycleListener {

	private TitleBarUI titleBar;

	private void initViews() {
		titleBar = (TitleBarUI) findViewById(R.id.title_bar);
		titleBar.setZhongjianText("自由行");
		titleBar.setLeftImageResources(R.drawable.filter);
		titleBar.setListener(this);
		searchView = (ZiYouXing_SouSuoui) findViewById(R.id.sousuo);
		searchView.searchCombos("");
	}

	@Override
	public void onStart2() {
		
	}

	/**
	 * Finishing goes through UiHelper rather than calling finish on this activity.
	 */
	@Override
	public void onStop2() {
		UiHelper.finishActivity();
	}

	@Override
	public void onRefresh() {
		

	}
	
	private ZiYouXing_SouSuoui searchView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ziyouxing_sousuo_activity);
		initViews();
	}
}
