/*
 * Room-type row with title, price difference, bed, wifi and breakfast texts plus a checkbox. A tap
 * on the checkbox reports the new state through an optional callback. setChecked lets the owner
 * update the box from outside without that callback firing.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.Ziyouxing_fangxingCellVM;
import com.prilevex.tools.ViewUtil;

public class Ziyouxing_fangxingCell extends FrameLayout implements View.OnClickListener{
	private TextView titleView;
	private TextView priceDiffView;
	private TextView bedView;
	private TextView wifiView;
	private TextView breakfastView;
	private CheckBox selectCheckBox;
	private Ziyouxing_fangxingCellVM itemVM;
	
	 
	public Ziyouxing_fangxingCell(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.suijiyou_fangxingxuanze);
		initViews();
	}
	
	private void initViews() {	
		
		titleView = (TextView) findViewById(R.id.hotelTitle);
		priceDiffView = (TextView) findViewById(R.id.priceDiff);
		

		bedView = (TextView) findViewById(R.id.bed);		
		wifiView = (TextView) findViewById(R.id.wifi);
		breakfastView = (TextView) findViewById(R.id.breakfast);
		
		selectCheckBox = (CheckBox) findViewById(R.id.fangxingCheckBox);
		// This cell handles the checkbox's clicks itself and relays them through onClick.
		selectCheckBox.setOnClickListener(this);
	}

	/**
	 * apply data to views
	 */
	public void bindData(Object item) {		
		// No null check, so the item must be a non-null room model.
		itemVM = (Ziyouxing_fangxingCellVM)item;
		titleView.setText(itemVM.biaoti);
		
		// The price difference gets a currency sign prefix; for example, "120" shows as "¥120".
		priceDiffView.setText("\u00a5" +itemVM.chajia);		
		bedView.setText(itemVM.chuang);
		wifiView.setText(itemVM.wifi);
		
		breakfastView.setText(itemVM.zaocan);
    }
	
	@Override
	public void onClick(View v) {
		// Only the checkbox id is handled; by click time the box has already toggled, so isChecked
		// reports the new state.
		switch(v.getId())
		{
		case R.id.fangxingCheckBox:
			if(checkedListener != null)
				checkedListener.onChecked(selectCheckBox.isChecked());
			break;	
			
		default:
			break;
			
		}
	}
	
	/**
	 * Changing the state in code does not trigger the click listener, so the callback is not
	 * called.
	 */
	public void setChecked(boolean isChecked)
	{
		selectCheckBox.setChecked(isChecked);
	}
	
	
	
	
	/**
	 * Optional; a null callback simply makes taps update only the checkbox.
	 */
	OnCheckedChangeListener checkedListener;
	public void setOncheckedChageListener(OnCheckedChangeListener listener)
	{
		this.checkedListener = listener;
	}
	
	
	
	


}
