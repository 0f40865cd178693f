/*
 * Lets the user narrow return-leg flight results by airline, departure time window, flight
 * duration and stop type, then hands the choices back to the caller. The query passed in under
 * CHAXUNJIPIAO is read once to build an airline request for the reversed route on the return date.
 * Each tab of the radio group rebuilds the shared items list, whose rows pair a display text with
 * a code, and restores the row remembered for that tab. A tap on a row stores that row's code in
 * filter, and the OK button returns filter with result code 1001.
 */
package com.jalvoto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalvoto.adapter.TextOptionAdapter;
import com.jalvoto.bean.ChaxunJipiao;
import com.jalvoto.bean.JipiaoShaixuan;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Jipiao_HangkongGongsiRSM;
import com.jalvoto.tools.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JipiaoShaixuanFanchengActivity extends BaseActivity
		implements AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener {
	
	ListView listView;
	
	private RadioGroup filterGroup;
	private RadioButton airlineButton;
	private RadioButton timeButton;
	private RadioButton durationButton;
	private RadioButton stopButton;
	private RadioButton clearButton;
	TextOptionAdapter filterAdapter;
	private Jipiao_HangkongGongsiRSM carrierRequest;
	/**
	 * Rows shown by the list; each map holds the display text under WENZI and the code put into
	 * the filter under DAIMA. Every rebuild starts with the 不限 row whose code is empty, so
	 * position 0 always means no restriction.
	 */
	List<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();
	/**
	 * These time windows serve as both label and code (type 0 in fillOptions).
	 */
	private String[] timeIntervals = { "00:00-6:00", "6:00-12:00",
			"12:00-18:00", "18:00-24:00" };
	/**
	 * Read in step with durationCodes by index, so both arrays must keep the same length and
	 * order.
	 */
	private String[] durationLabels = { "1小时以下", "1-3小时", "3-6小时", "6-12小时",
			"12-18小时", "18小时以上" };
	private String[] durationCodes = { "0-1", "1-3", "3-6", "6-12", "12-18",
			"18" };
	/**
	 * Mapped by index in fillOptions to the codes Direct, Change and Stop.
	 */
	private String[] stopTypeLabels = { "直达", "中转", "经停" };
    private JipiaoShaixuan filter = new JipiaoShaixuan();

	/**
	 * Chosen row per tab: 0 airline, 1 time, 2 duration, 3 stop type. Positions count the leading
	 * no-restriction row, so 0 means unrestricted.
	 */
	int selectedPositions[]= new int[4];

	private void bindListeners() {
		filterGroup.setOnCheckedChangeListener(this);
		listView.setOnItemClickListener(this);
	}

	/**
	 * Rebuilds items for the time (0), duration (1) or stop (2) tab; any other type leaves only
	 * the leading row. Value i lands at list position i + 1. Example: type 1 with i = 1 adds label
	 * 1-3小时 with code 1-3 at position 2.
	 */
	private void fillOptions(String[] values, int type) {
		items.clear();
		HashMap<String, String> item = new HashMap<String, String>();
		item.put("WENZI", "不限");
		item.put("DAIMA", "");
		items.add(item);
		switch (type) {
		case 0:
			for (int i = 0; i < values.length; i++) {
				item = new HashMap<String, String>();
				item.put("WENZI", values[i]);
				item.put("DAIMA", values[i]);
				items.add(item);
			}
			break;
		case 1:
			for (int i = 0; i < values.length; i++) {
				item = new HashMap<String, String>();
				item.put("WENZI", values[i]);
				item.put("DAIMA", durationCodes[i]);
				items.add(item);
			}
			break;
		case 2:
			for (int i = 0; i < values.length; i++) {
				item = new HashMap<String, String>();
				item.put("WENZI", values[i]);
				if (i == 0)
					item.put("DAIMA", "Direct");
				else if (i == 1)
					item.put("DAIMA", "Change");
				else if (i == 2)
					item.put("DAIMA", "Stop");
				items.add(item);
			}
			break;
		default:
			break;
		}

	}

	
	private void bindViews() {
		listView = (ListView) findViewById(R.id.jipiao_shaixuan_list);
		filterGroup = (RadioGroup) findViewById(R.id.jipiao_shaixuan_filter);
		airlineButton = (RadioButton) findViewById(R.id.jipiao_shaixuan_filter_airline);
		timeButton = (RadioButton) findViewById(R.id.jipiao_shaixuan_filter_time);
		durationButton = (RadioButton) findViewById(R.id.jipiao_shaixuan_filter_duration);
		stopButton = (RadioButton) findViewById(R.id.jipiao_shaixuan_filter_stop);
		clearButton = (RadioButton) findViewById(R.id.jipiao_yuding_chaxun_bucanyu);
		// The starting Intent must carry a CHAXUNJIPIAO query; its return date and reversed cities
		// drive the airline request.
		ChaxunJipiao chaxunJipiao=(ChaxunJipiao)getIntent().getSerializableExtra("CHAXUNJIPIAO");
		// return leg: departure and arrival are swapped
		carrierRequest=new Jipiao_HangkongGongsiRSM(chaxunJipiao.getDaodaChengshiDaima(), chaxunJipiao.getChufaChengshiDaima(), DateUtils.formatDate(chaxunJipiao.getFanhuiDate()), chaxunJipiao.getCangwenLeixing(), chaxunJipiao.getHangbanleixing());
		
		// The airline list is requested as soon as the views exist.
		loadCarriers();
	}

	/**
	 * Resets items to the single no-restriction row before the asynchronous airline request; the
	 * reply arrives through a callback that is handed this activity.
	 */
	private void loadCarriers() {
	      items.clear();
			HashMap<String, String> item= new HashMap<String, String>();
			item.put("WENZI", "不限");
			item.put("DAIMA", "");
			items.add(item);
			RequestApi.listAirlines("flight.aircarrier", carrierRequest,
					new JipiaoShaixuanFanchengCarrierCallback(this));
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// All five tabs go back to the grey background before the checked one is made white, so
		// only the current tab stands out.
		airlineButton.setBackgroundColor(Color.parseColor("#f4f4f4"));
		timeButton.setBackgroundColor(Color.parseColor("#f4f4f4"));
		durationButton.setBackgroundColor(Color.parseColor("#f4f4f4"));
		stopButton.setBackgroundColor(Color.parseColor("#f4f4f4"));
		clearButton.setBackgroundColor(Color.parseColor("#f4f4f4"));
		findViewById(checkedId).setBackgroundColor(Color.parseColor("#ffffff"));
		switch (checkedId) {
		case R.id.jipiao_shaixuan_filter_airline:
			loadCarriers();
			break;
		case R.id.jipiao_shaixuan_filter_time:
			fillOptions(timeIntervals, 0);
			// Restores the row chosen earlier for this tab, since the list was just rebuilt.
			filterAdapter.setSelectedPosition(selectedPositions[1]);
			break;
		case R.id.jipiao_shaixuan_filter_duration:
			fillOptions(durationLabels, 1);
			filterAdapter.setSelectedPosition(selectedPositions[2]);
			break;
		case R.id.jipiao_shaixuan_filter_stop:
			fillOptions(stopTypeLabels, 2);
			filterAdapter.setSelectedPosition(selectedPositions[3]);
			break;
		case R.id.jipiao_yuding_chaxun_bucanyu:
			// The clear tab empties the list and forgets every choice, both the remembered rows
			// and the codes held in filter.
			items.clear();
			for(int i=0;i<selectedPositions.length;i++){
				selectedPositions[i]=0;
			}
			filter.clear();
			break;
		default:
			break;
		}
		// Runs for every tab so the list redraws with the rebuilt items.
		filterAdapter.notifyDataSetChanged();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jipiao_shaixuan_fancheng);
		
		bindViews();
		bindListeners();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A tap on the row already marked selected changes nothing. Otherwise the row's code,
		// empty for the first row, goes into the filter field of the active tab and the position
		// is remembered for when that tab is shown again.
		if (position != filterAdapter.getSelectedPosition()) {
			String daima = items.get(position).get("DAIMA");
			int buttonId = filterGroup.getCheckedRadioButtonId();
			switch (buttonId) {
			case R.id.jipiao_shaixuan_filter_airline:
				filter.setDepAirlineCode(daima);
				selectedPositions[0]= position;
				break;
			case R.id.jipiao_shaixuan_filter_time:
				filter.setDepTimeInterval(daima);
				selectedPositions[1]= position;
				break;
			case R.id.jipiao_shaixuan_filter_duration:
				filter.setUsedHours(daima);
				selectedPositions[2]= position;
				break;
			case R.id.jipiao_shaixuan_filter_stop:
				filter.setStopType(daima);
				selectedPositions[3]= position;
				break;
			default:
				break;
			}
			filterAdapter.setSelectedPosition(position);
			filterAdapter.notifyDataSetChanged();
	
	
		}
	}
	
	/**
	 * Back closes without a result; OK returns filter under SHAIXUAN with result code 1001.
	 */
	public void textViewClick(View view) {
		switch (view.getId()) {
		case R.id.jipiao_fancheng_shaixuan_back:
			this.finish();
			break;
		case R.id.jipiao_fancheng_shaixuan_ok:
			Intent intent=new Intent();
			intent.putExtra("SHAIXUAN", filter);
			setResult(1001,intent);
			this.finish();
			break;

		default:
			break;
		}
	}



}
