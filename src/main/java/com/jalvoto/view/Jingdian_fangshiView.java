/*
 * A panel of nine travel-category buttons. A click records the choice in three shared GlobalState
 * fields (search type number, category label and search hint) and then passes the label to the
 * StringResultListener. Because the global fields are written before the callback, the listener
 * and any screen that reads GlobalState later see the same choice. setListener must be called
 * before the first click, since every case calls the listener without a null check.
 */
package com.jalvoto.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.callback.StringResultListener;
import com.jalvoto.state.GlobalState;
import com.prilevex.tools.ViewUtil;

public class Jingdian_fangshiView extends FrameLayout implements View.OnClickListener{
	private TextView tripTab, localGroupTab, freeTravelTab, customTab,
			privateCustomTab, themeTab, cruiseTab, visaTab, sightTab;
	//用户所选择的类别
	private String selectedType="";
	private StringResultListener listener;
	public Jingdian_fangshiView(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.jingdian_fangshiview);
		initViews();
	}
	
	private void initViews(){
		tripTab = (TextView) findViewById(R.id.jingdian_fangshiview_genntuan);
		localGroupTab = (TextView) findViewById(R.id.jingdian_fangshiview_difangcanntuan);
		freeTravelTab = (TextView) findViewById(R.id.jingdian_fangshiview_ziyouxing);
		customTab = (TextView) findViewById(R.id.jingdian_fangshiview_ziyoudingzhi);
		privateCustomTab = (TextView) findViewById(R.id.jingdian_fangshiview_siyoudingzhi);
		themeTab = (TextView) findViewById(R.id.jingdian_fangshiview_zhuntiyou);
		cruiseTab = (TextView) findViewById(R.id.jingdian_fangshiview_youlunn);
		visaTab = (TextView) findViewById(R.id.jingdian_fangshiview_qianzheng);
		sightTab = (TextView) findViewById(R.id.jingdian_fangshiview_jingdian);
		
		tripTab.setOnClickListener(this);
		localGroupTab.setOnClickListener(this);
		freeTravelTab.setOnClickListener(this);
		customTab.setOnClickListener(this);
		privateCustomTab.setOnClickListener(this);
		themeTab.setOnClickListener(this);
		cruiseTab.setOnClickListener(this);
		visaTab.setOnClickListener(this);
		sightTab.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Type numbers run 1 to 9 in button order. Each category picks one of three hints: city or
		// sight name, destination or keyword, or visa country or region. For example, the
		// free-travel button sets type 3, category 自由行 and the destination-or-keyword hint, then
		// reports 自由行.
		switch (v.getId()) {
		case R.id.jingdian_fangshiview_genntuan:
			GlobalState.searchType = 1;//跟团游
			GlobalState.searchCategory = "跟团游";
			GlobalState.searchHint = "请输入城市或景点名称";
			selectedType = "跟团游";
			// selectedType keeps the last label chosen, and the listener receives that same
			// string.
			listener.onResult(selectedType);
			break;
		case R.id.jingdian_fangshiview_difangcanntuan:
			GlobalState.searchType = 2;//当地参团
			GlobalState.searchCategory = "当地参团";
			GlobalState.searchHint = "请输入城市或景点名称";
			selectedType = "当地参团";
			listener.onResult(selectedType);
			break;
		case R.id.jingdian_fangshiview_ziyouxing:
			GlobalState.searchType = 3;//自由行
			GlobalState.searchCategory = "自由行";
			GlobalState.searchHint = "请输入目的地或关键字";
			selectedType = "自由行";
			listener.onResult(selectedType);
			break;
		case R.id.jingdian_fangshiview_ziyoudingzhi:
			GlobalState.searchType = 4;//自由定制
			GlobalState.searchCategory = "自由定制";
			GlobalState.searchHint = "请输入目的地或关键字";
			selectedType = "自由定制";
			listener.onResult(selectedType);
			break;
		case R.id.jingdian_fangshiview_siyoudingzhi:
			GlobalState.searchType = 5;//私享定制
			GlobalState.searchCategory = "私享定制";
			GlobalState.searchHint = "请输入目的地或关键字";
			selectedType = "私享定制";
			listener.onResult(selectedType);
			break;
		case R.id.jingdian_fangshiview_zhuntiyou:
			GlobalState.searchType = 6;//主题游
			GlobalState.searchCategory = "主题游";
			GlobalState.searchHint = "请输入城市或景点名称";
			selectedType = "主题游";
			listener.onResult(selectedType);
			break;
		case R.id.jingdian_fangshiview_youlunn:
			GlobalState.searchType = 7;//邮轮
			GlobalState.searchCategory = "邮轮";
			GlobalState.searchHint = "请输入目的地或关键字";
			selectedType = "邮轮";
			listener.onResult(selectedType);
			break;
		case R.id.jingdian_fangshiview_qianzheng:
			GlobalState.searchType = 8;//签证
			GlobalState.searchCategory = "签证";
			GlobalState.searchHint = "请输入签证国家/地区";
			selectedType = "签证";
			listener.onResult(selectedType);
			break;
		case R.id.jingdian_fangshiview_jingdian:
			GlobalState.searchType = 9;//景点
			GlobalState.searchCategory = "景点";
			GlobalState.searchHint = "请输入目的地或关键字";
			selectedType = "景点";
			listener.onResult(selectedType);
			break;
		}
	}
	
	public void setListener(StringResultListener listener){
		this.listener=listener;
	}
}
