/*
 * Shows one of two Jiudian_Chengshi_Fragment views, for index 0 or 1, under a title bar and a pair
 * of tab radio buttons. onCreate builds the title bar, looks up the views and attaches the index 0
 * fragment, then creates the tab cursor. Each tab click clears the container before adding a fresh
 * fragment, so only one fragment view is attached at a time. getFirstLetter derives an index key
 * for a city name from CityManager tokens.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.jalvoto.fragment.Jiudian_Chengshi_Fragment;
import com.jalvoto.tools.CityItem;
import com.jalvoto.tools.CityManager;
import com.jalvoto.tools.CursorAnimator;
import com.jalvoto.ui.TitleBarUI;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class JiudianChengshiActivity extends BaseActivity implements View.OnClickListener{
	private TitleBarUI titleBar;
	LinearLayout container;
	EditText searchEdit;
	private RadioButton firstTabRadio,secondTabRadio;
	/**
	 * Created in onCreate after initViews, so it exists before any tab click is handled.
	 */
	private CursorAnimator tabHelper;
	
	private void initViews(){
		container = (LinearLayout)findViewById(R.id.linearLayout_container);
		firstTabRadio = (RadioButton)findViewById(R.id.radioButton_tab1);
		secondTabRadio = (RadioButton)findViewById(R.id.radioButton_tab2);
		searchEdit = (EditText)findViewById(R.id.editText_zanshi);
		
		firstTabRadio.setOnClickListener(this);
		secondTabRadio.setOnClickListener(this);
		addFragment();
	}
	
	private void initTitleBar(){
		titleBar = (TitleBarUI)findViewById(R.id.titleBar);
		titleBar.setZhongjianText("搜索");
		titleBar.setRightText("确定");
		titleBar.setLeftImageResources(R.drawable.ic_launcher);
		titleBar.setListener(new ChengshiTitleBarListener(this));
	}
	
	private void addFragment(){
		Jiudian_Chengshi_Fragment fragment = new Jiudian_Chengshi_Fragment(this,0);
		container.addView(fragment);
	}
	
	/**
	 * Returns a one-character key, or the city unchanged when the China collation locale is
	 * missing or CityManager yields no tokens. Only the first token is used, because the loop
	 * breaks after it. A type 2 token contributes the first character of its target and any other
	 * type gives "#": a first token of type 2 with target "beijing" gives "b".
	 */
	public String getFirstLetter(String city) {
		String index = city;
		if(Arrays.asList(Collator.getAvailableLocales()).contains(Locale.CHINA)){ 
			ArrayList<CityItem> tokens = CityManager.getInstance().getTokens(city);
			if(tokens == null || tokens.size() == 0)
				return index;
			StringBuffer sb = new StringBuffer(); 
			for (CityItem chp : tokens) {
				if(chp.type == 2){
					sb.append(chp.target.charAt(0));
				}else{
					sb.append("#");
				}
				index = sb.toString(); 
				break; 
			} 
		}
		return index;
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.radioButton_tab1:
			// Clearing first keeps a single fragment view in the container; the other radio is
			// unchecked by hand because the two buttons are not grouped.
			container.removeAllViews();
			secondTabRadio.setChecked(false);
			tabHelper.moveTo(0);
			Jiudian_Chengshi_Fragment fragment = new Jiudian_Chengshi_Fragment(this,0);
			container.addView(fragment);
			break;
		case R.id.radioButton_tab2:
			container.removeAllViews();
			tabHelper.moveTo(1);
			firstTabRadio.setChecked(false);
			Jiudian_Chengshi_Fragment fragment1 = new Jiudian_Chengshi_Fragment(this,1);
			container.addView(fragment1);
			break;
		default:
			break;
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jiudian_chengshi_main);
		initTitleBar();
		initViews();
		tabHelper = new CursorAnimator();
		tabHelper.initCursor(this, R.drawable.tab_button);
	}
	
}
