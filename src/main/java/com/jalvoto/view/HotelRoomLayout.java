/*
 * A row for one hotel room, inflated from item_hotel_room, that shows the room's name, description
 * and average price next to a check box. The constructor stores the listener and position in
 * package fields and then builds click handlers for the check box and the whole container, passing
 * them this view.
 */
package com.jalvoto.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.servicemodel.JiudianXiangqing_Guonei_RoomsSM;
import com.jalvoto.tools.BeanJson;
import com.jalvoto.tools.LogUtil;

public class HotelRoomLayout extends FrameLayout {

	private TextView nameText;
	private TextView priceText;
	int position;
	OnValueChangeListener listener;
	private LinearLayout container;
	private TextView descriptionText;
	CheckBox checkBox;

	public HotelRoomLayout(Context context,OnValueChangeListener listener,int position) {
		super(context);
		this.listener=listener;
		this.position=position;
		LayoutInflater.from(context).inflate(R.layout.item_hotel_room, this,
				true);
		initViews();
	}

	private void initViews() {
		nameText = (TextView) findViewById(R.id.tv_ir_roomName);
		priceText = (TextView) findViewById(R.id.tv_ir_price);
		descriptionText = (TextView) findViewById(R.id.tv_ir_description);
		checkBox = (CheckBox) findViewById(R.id.cb_ir_isSelect);
		container = (LinearLayout) findViewById(R.id.ll_ir_container);
		checkBox.setOnClickListener(new CheckBoxClickListener(this));
		container.setOnClickListener(new ContainerClickListener(this));
	}
	
	/**
	 * CheckBox.setChecked does not invoke an OnClickListener, so setting the state here does not
	 * run the click handlers.
	 */
	public void setCheckBox(boolean isChecked){
		checkBox.setChecked(isChecked);
	}

	/**
	 * value must have at least one rate plan; the first plan's AverageRate is shown, so 328
	 * becomes (￥328元). The whole value is also logged as JSON.
	 */
	public void setFangJian_Vlaue(JiudianXiangqing_Guonei_RoomsSM value) {
		LogUtil.error("asd", value.RatePlans.size()+BeanJson.toJson(value));
		nameText.setText(value.Name);
		descriptionText.setText(value.Description);
		priceText.setText("(￥" + value.RatePlans.get(0).AverageRate + "元)");
	}
}
