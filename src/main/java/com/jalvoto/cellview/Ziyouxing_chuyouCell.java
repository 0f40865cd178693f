/*
 * Row for a free-travel leg, showing date, destination city, departure and arrival times and
 * places. It can also show an optional transfer city and an optional section heading. The
 * constructor inflates the layout before looking up the views, and bindData later fills them from
 * a view model.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.Ziyouxing_chuyouCellVM;
import com.prilevex.tools.ViewUtil;

public class Ziyouxing_chuyouCell extends FrameLayout{

	private TextView quView;
    private TextView dateView;
    private TextView cityView;
    private TextView departTimeView;
    private TextView departPlaceView;
    private TextView arriveTimeView;
    private TextView arrivePlaceView;
    private TextView timeLabelView;
    private LinearLayout transferLayout;
    private TextView transferCityView;
    
    private Ziyouxing_chuyouCellVM itemVM;
    	 
	public Ziyouxing_chuyouCell(Context context) {
		super(context);
		// The layout must be inflated before initViews, because every lookup there searches this
		// frame's children.
		ViewUtil.inflateInto(this, R.layout.suijiyou_chufadi_xuanze);
		initViews();
	}
	
	private void initViews() {
		
		quView = (TextView) findViewById(R.id.quTitle);
		dateView = (TextView) findViewById(R.id.chooseDay);
		cityView = (TextView) findViewById(R.id.dintinationCity);		
		departTimeView = (TextView) findViewById(R.id.chuFaShiJian);
		departPlaceView = (TextView) findViewById(R.id.chuFaPlace);
		arriveTimeView = (TextView) findViewById(R.id.daoZhanShiJian);	
		arrivePlaceView = (TextView) findViewById(R.id.daozhanPlace);
		timeLabelView = (TextView) findViewById(R.id.daozhanTitle);
		transferLayout = (LinearLayout) findViewById(R.id.zhongzhuanLL);
		transferCityView = (TextView) findViewById(R.id.chengshi);
		
	}


	
	/**
	 * apply data to views
	 */
	public void bindData(Object item){
		
		// Unlike the other cells, there is no null check here, so a null item fails on the first
		// field access.
		itemVM = (Ziyouxing_chuyouCellVM)item;
		dateView.setText(itemVM.riqi);
		cityView.setText(itemVM.didian);
		departTimeView.setText(itemVM.chufaTime);
		departPlaceView.setText(itemVM.chufadi);
		arrivePlaceView.setText(itemVM.daozhandi);
		arriveTimeView.setText(itemVM.daozhanTime);
		
		// The transfer city is written only when the section is visible; when hidden it keeps its
		// old text but takes no space.
		if (itemVM.iszhongzhuan){
			transferLayout.setVisibility(View.VISIBLE);
			transferCityView.setText(itemVM.zhongzhuandi);
		}
		else{
			transferLayout.setVisibility(View.GONE);
		}
		
		// The heading is shown only when the model asks for it, typically on the first row of a
		// group.
		if (itemVM.isShowQu){
			quView.setVisibility(View.VISIBLE);
			quView.setText(itemVM.qu);
		}
		else
			quView.setVisibility(View.GONE);
    }

}
