/*
 * Lets the user pick a city from two tabs. onCreate reads the "isLocation" extra into locationMode
 * before initViews, because addSearchView passes it to the single SousuoView it builds. A click
 * that changes tabs sets GlobalState.isLoggedIn (true for tab 0, false for tab 1), moves the
 * cursor indicator, and reloads and re-adds the same view. When onStop2 is called,
 * UiHelper.finishActivity runs.
 */
package com.jalvoto;

import com.prilevex.facade.UiHelper;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.fragment.SousuoView;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.CursorAnimator;
import com.jalvoto.ui.TitleBarUI;

/**
 * City picker with two tabs. Both tabs share one SousuoView, which is told the active tab through
 * loadCities.
 */
public class SousuoActivity extends BaseActivity implements View.OnClickListener, LifecycleListener {

	private TitleBarUI titleBar;
	private LinearLayout contentContainer;
	private RadioButton tabRadio1;
	private RadioButton tabRadio2;
	private CursorAnimator locationChooser;
	EditText searchEdit;
	boolean locationMode ;
	private SousuoView searchView;
	/**
	 * Either 0 or 1. It always matches the tab last passed to searchView.loadCities.
	 */
	private int currentTab = 0;

	private void initViews()
	{
		titleBar = (TitleBarUI) findViewById(R.id.title_sixiang_liebiao_huoqu);
		titleBar.setZhongjianText("选择城市");
		titleBar.setLeftImageResources(R.drawable.back);
		titleBar.setListener(this);

		contentContainer = (LinearLayout)findViewById(R.id.leixing_containter);
		tabRadio1 = (RadioButton)findViewById(R.id.guonei_radio);
		tabRadio2 = (RadioButton)findViewById(R.id.guowai_radio);
		searchEdit = (EditText)findViewById(R.id.ss_edit);

		tabRadio1.setOnClickListener(this);
		tabRadio2.setOnClickListener(this);
		addSearchView();

		searchEdit.setOnEditorActionListener(new SearchEditorActionListener( this));
	}

	/**
	 * Starts on tab 0 without touching GlobalState.isLoggedIn; only tab clicks set that flag.
	 */
	private void addSearchView()
	{
		searchView = new SousuoView(this,locationMode);
		currentTab = 0;
		searchView.loadCities(currentTab);
		contentContainer.addView(searchView);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xianlu_sousuo_activity);
		locationMode = getIntent().getBooleanExtra("isLocation",false);
		initViews();
		// Created after initViews; onClick uses it only when a tab is clicked.
		locationChooser=new CursorAnimator();
		locationChooser.initCursor(this,R.drawable.dixian_guonei);
	}

	@Override
	public void onStart2() {
	}

	@Override
	public void onStop2() {
		UiHelper.finishActivity();
	}

	/**
	 * A click on the tab already shown does nothing. From tab 1, tapping tab 0 clears the
	 * container, unchecks tabRadio2, moves the cursor to 0, loads tab 0's cities and re-adds the
	 * view. Tapping tab 0 again then skips all of this.
	 */
	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
			case R.id.guonei_radio:
			{
				if(currentTab!=0)
				{
					GlobalState.isLoggedIn=true;
					contentContainer.removeAllViews();
					tabRadio2.setChecked(false);
					locationChooser.moveTo(0);
					currentTab = 0;
					searchView.loadCities(currentTab);
					contentContainer.addView(searchView);
				}

				break;
			}
			case R.id.guowai_radio:
			{
				if(currentTab!=1)
				{
					GlobalState.isLoggedIn=false;
					contentContainer.removeAllViews();
					locationChooser.moveTo(1);
					tabRadio1.setChecked(false);
					currentTab = 1;
					searchView.loadCities(currentTab);
					contentContainer.addView(searchView);
				}

				break;
			}
		}
	}

	@Override
	public void onRefresh() {

	}
}
