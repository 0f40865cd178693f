/*
 * Hotel introduction screen that shows a hotel's name, facilities, introduction and transport
 * texts taken from the intent extras "hotelName", "facilities", "intro" and "traffic". onCreate
 * calls initViews, which reads the extras, finds the views and sends the title bar's left-image
 * clicks to HotelIntroCloseListener, and then fillViews, which copies the four strings into the
 * views; that order matters because the view fields are empty before initViews.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jalvoto.view.BiaoTi_SouSuo_View;

public class ZiYouXing_JiuDianJieShaoActivity extends BaseActivity { 
	private BiaoTi_SouSuo_View titleBar;
	private TextView hotelNameText;
	private TextView facilitiesText;
	private TextView introText;
	private TextView trafficText;
	
	private String hotelName;
	private String facilities;
	private String intro;
	private String traffic;
	
	private void fillViews() {
		hotelNameText.setText(hotelName);
		facilitiesText.setText(facilities);
		introText.setText(intro);
		trafficText.setText(traffic);
	}

	/** 加载界面 */
	public void initViews() {
		Intent intent = getIntent();
		
		// A missing extra leaves its field null.
		hotelName = intent.getStringExtra("hotelName");
		facilities = intent.getStringExtra("facilities");
		intro = intent.getStringExtra("intro");
		traffic = intent.getStringExtra("traffic");
		
		hotelNameText = (TextView) this.findViewById(R.id.hotelNameText);
		facilitiesText = (TextView) this.findViewById(R.id.facilitiesText);
		introText = (TextView) this.findViewById(R.id.introduction_text);
		trafficText = (TextView) this.findViewById(R.id.trafficText);
		
		titleBar = (BiaoTi_SouSuo_View) this.findViewById(R.id.biaoti_sousuo_view);	
		titleBar.getZuobianImage().setOnClickListener(
				new HotelIntroCloseListener(this));

	}

	/** 初始化界面 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.ziyouxing_jiudianjieshao);
		
		initViews();
		fillViews();
	}

}
