/*
 * Lets the user pick one international-hotel filter option (price range, star level or landmark)
 * and hands it back to the calling screen as an activity result. onCreate sets up the title bar.
 * initViews then loads the price options and the saved keyword history and builds the history
 * popup, and only after that does bindListeners attach the handlers. Checking a radio button
 * empties the shared filterItems list, puts a "不限" row first and asks RequestApi for that option's
 * entries, passing a callback object. Tapping the keyword box drops down the saved keywords.
 * Tapping a grid cell packs that row's fields into an Intent, sets result code 1001 and finishes.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvoto.adapter.SingleChoiceAdapter;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Jiudian_ShaixuanRSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.ui.TitleBarUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 酒店国际关键字
 * 
 */
public class JiudianGuojiGuanjianziActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener,
		RadioGroup.OnCheckedChangeListener {

	/* 城市ID */
	private String cityId;
	/* titlebar */
	private TitleBarUI titleBar;
	/* 筛选列 */
	private GridView filterGrid;
	/**
	 * Single-choice adapter over filterItems; onItemClick compares its selected position so that
	 * tapping the cell that is already selected does nothing.
	 */
	SingleChoiceAdapter filterAdapter;
	/**
	 * Grid rows shared by all three filter modes. Each load method clears the list and inserts
	 * "不限" at index 0, so a grid position is also an index here. onItemClick reads the keys Name,
	 * Low, High, maxStarRating and Daima, and any key a row lacks becomes a null extra.
	 */
	List<HashMap<String, String>> filterItems = new ArrayList<HashMap<String, String>>();
	/* 历史popup */
	private PopupWindow historyPopup;
	/* 历史查询容器 */
	private LinearLayout historyContainer;
	/* 价格,星级,位置 */
	private RadioGroup radioGroup;
	private RadioButton priceRadioButton, starRadioButton,
			landmarkRadioButton;
	private View popupContentView, popupFooterView;
	private ListView historyList;
	private TextView clearHistoryView;
	EditText searchEdit;
	/**
	 * Holds at most five keywords split from the "history" preference. It stays null when nothing
	 * is saved or after clearing, and onClick then shows no popup.
	 */
	String[] historyKeywords;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.jiudian_guoji_guanjianzi_layout);
		initTitleBar();
		initViews();
		// Must run after initViews, because clearHistoryView is only assigned inside initPopup;
		// calling it earlier would throw a NullPointerException.
		bindListeners();
	}

	/**
	 * TitleBar
	 */
	private void initTitleBar() {
		titleBar = (TitleBarUI) this.findViewById(R.id.titulebar);
		titleBar.setZhongjianText("关键字");
		titleBar.setLeftImageResources(R.drawable.titlebar_left_btn);
		titleBar.setListener(new GuojiNavigationListener(this));
	}

	/**
	 * findViewById
	 */
	private void initViews() {
		radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
		priceRadioButton = (RadioButton) findViewById(R.id.price);
		starRadioButton = (RadioButton) findViewById(R.id.star);
		landmarkRadioButton = (RadioButton) findViewById(R.id.landmark);
		searchEdit = (EditText) findViewById(R.id.keywords);
		filterGrid = (GridView) findViewById(R.id.grid);
		historyContainer = (LinearLayout) findViewById(R.id.history_container);
		// The grid reads filterItems directly, so the rows added later by the load methods and
		// their callbacks appear without swapping adapters.
		filterAdapter = new SingleChoiceAdapter(filterItems, this);
		filterGrid.setAdapter(filterAdapter);
		initData();
		initPopup();
	}

	private void bindListeners() {
		radioGroup.setOnCheckedChangeListener(this);
		searchEdit.setOnEditorActionListener(new GuojiKeywordEditorListener(this));
		searchEdit.setOnClickListener(this);
		filterGrid.setOnItemClickListener(this);
		// The clear-history text sits in the popup list's footer, and its id routes to the second
		// case of onClick.
		clearHistoryView.setOnClickListener(this);
	}
	
	
	private void initPopup() {
		LayoutInflater inflater = LayoutInflater.from(this);
		popupContentView = inflater.inflate(R.layout.lvyou_list_layout, null);
		popupFooterView = inflater.inflate(R.layout.clear_history_layout, null);
		historyList = (ListView) popupContentView.findViewById(R.id.list);
		historyList.setOnItemClickListener(new HistoryItemClickListener(this));
		clearHistoryView = (TextView) popupFooterView
				.findViewById(R.id.clear_history);
		// The footer is added before any adapter is set on historyList, which ListView requires on
		// older platform versions.
		historyList.addFooterView(popupFooterView);
		
		// No width is set here; onClick sets it to the keyword box's width each time before
		// showing the popup.
		historyPopup = new PopupWindow(this);
		historyPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		historyPopup.setContentView(popupContentView);
		historyPopup.setBackgroundDrawable(this.getResources().getDrawable(
				R.drawable.bg_dropdown_btn));
		// The background drawable together with outside-touchable lets a touch outside close the
		// popup, and focusable lets it receive keys such as Back.
		historyPopup.setOutsideTouchable(true);
		historyPopup.setAnimationStyle(android.R.style.Animation_Dialog);
		historyPopup.update();
		historyPopup.setTouchable(true);
		historyPopup.setFocusable(true);
	}

	/** Init data */
	private void initData() {
		// Read before the load methods run because every filter request carries it; a missing
		// extra leaves it null.
		cityId = getIntent().getStringExtra("cityId");
		loadPriceFilter();
		loadHistory();
	}

	/**
	 * 读取历史纪录
	 */
	private void loadHistory() {
		// History is one comma-joined string in the "record" preferences. For example,
		// "a,b,c,d,e,f,g" splits into 7 parts and only the first five are kept.
		String temp = getSharedPreferences("record", MODE_PRIVATE).getString(
				"history", "");
		if (!TextUtils.isEmpty(temp)) {
			String[] buf = temp.split(",");
			if (buf.length > 5) {
				historyKeywords = new String[5];
				System.arraycopy(buf, 0, historyKeywords, 0, 5);
			} else
				historyKeywords = buf;
		}
	}

	private void loadPriceFilter() {
		// Clears the list and reinserts the "不限" row before the request, so old entries from
		// another mode never mix with the new ones.
		filterItems.clear();
		HashMap<String, String> all = new HashMap<String, String>();
		all.put("Name", "不限");
		all.put("Low", "0");
		all.put("High", "0");
		filterItems.add(all);

		Jiudian_ShaixuanRSM rsq_ShaixuanData = new Jiudian_ShaixuanRSM();
		rsq_ShaixuanData.City = cityId;
		rsq_ShaixuanData.Type = "GHotel";
		// The Option value chooses which list the server returns; the star and landmark loaders
		// send "Level" and "Landmark" instead.
		rsq_ShaixuanData.Option = "Price";
		RequestApi.filterHotelsByPrice("common.selection", rsq_ShaixuanData,
				new GuojiPriceFilterCallback(this));
	}

	private void loadStarFilter() {
		filterItems.clear();
		HashMap<String, String> all = new HashMap<String, String>();
		all.put("Name", "不限");
		// Here the "不限" row carries an empty maxStarRating, while the price row carries Low and
		// High as "0".
		all.put("maxStarRating", "");
		filterItems.add(all);

		Jiudian_ShaixuanRSM rsq_ShaixuanData = new Jiudian_ShaixuanRSM();
		rsq_ShaixuanData.City = cityId;
		rsq_ShaixuanData.Type = "GHotel";
		rsq_ShaixuanData.Option = "Level";
		RequestApi.filterHotelsByLevel("common.selection", rsq_ShaixuanData,
				new GuojiStarFilterCallback(this));
	}

	private void loadLandmarkFilter() {
		filterItems.clear();
		HashMap<String, String> all = new HashMap<String, String>();
		all.put("Name", "不限");
		filterItems.add(all);
		Jiudian_ShaixuanRSM rsq_ShaixuanData = new Jiudian_ShaixuanRSM();
		rsq_ShaixuanData.City = cityId;
		rsq_ShaixuanData.Type = "GHotel";
		rsq_ShaixuanData.Option = "Landmark";
		RequestApi.filterHotelsByLandmark("common.selection",
				rsq_ShaixuanData, new GuojiLandmarkFilterCallback(this));
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Ids that match no case change nothing.
		switch (checkedId) {
		case R.id.price:
			loadPriceFilter();
			break;
		case R.id.star:
			loadStarFilter();
			break;
		case R.id.landmark:
			loadLandmarkFilter();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.keywords:
			// The popup width is read from searchEdit at click time, after layout, so it matches
			// the box. A new ArrayAdapter is built on every click so that it reflects the current
			// historyKeywords.
			if (historyKeywords != null && historyKeywords.length != 0) {
				historyContainer.setVisibility(View.GONE);
				historyPopup.setWidth(searchEdit.getWidth());
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
						R.layout.history_text_item, R.id.txt, historyKeywords);
				historyList.setAdapter(adapter);
				// Showing only when the popup is not already visible avoids showing the same
				// window twice on repeated taps.
				if (!historyPopup.isShowing())
					historyPopup.showAsDropDown(searchEdit, 0, 0);
			}
			break;
		case R.id.clear_history:
			ToastUtils.showToast(this, "清空历史记录！");
			// clear() removes every key in the "record" file, not just "history"; commit writes
			// synchronously before the popup closes.
			getSharedPreferences("record", MODE_PRIVATE).edit().clear()
					.commit();
			historyKeywords = null;
			if (historyPopup.isShowing())
				historyPopup.dismiss();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// The popup is dismissed before the activity goes away so its window is not leaked; any
		// exception from dismiss is swallowed.
		try {
			if (historyPopup != null)
				historyPopup.dismiss();
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Re-tapping the selected cell returns without setting a result or finishing.
		if (position == filterAdapter.getSelected())
			return;
		filterAdapter.setSelected(position);
		filterAdapter.notifyDataSetChanged();
		Intent data = new Intent();
		String type = "";
		// The checked button decides the TYPE label and which GlobalState counter stores the
		// position. For example, picking the third price row (position 2) gives TYPE "价格",
		// GlobalState.dayCount = 2 and QueryText equal to that row's Name. If no button is
		// checked, TYPE stays "".
		switch (radioGroup.getCheckedRadioButtonId()) {
		case R.id.price:
			type = "价格";
			GlobalState.dayCount = position;
			break;
		case R.id.star:
			type = "星级";
			GlobalState.adultCount = position;
			break;
		case R.id.landmark:
			type = "位置";
			GlobalState.childCount = position;
			break;
		}
		data.putExtra("TYPE", type);
		data.putExtra("QueryText",
				this.filterItems.get(position).get("Name"));
		ToastUtils.showToast(this, "酒店国际关键字：" + filterItems.get(position).get("Name"));
		data.putExtra("minRate",
				this.filterItems.get(position).get("Low"));
		data.putExtra("maxRate",
				this.filterItems.get(position).get("High"));
		data.putExtra("maxStarRating",
				this.filterItems.get(position).get("maxStarRating"));
		data.putExtra("Daima",
				this.filterItems.get(position).get("Daima"));
		// Callers have to check for result code 1001 to read these extras.
		setResult(1001, data);
		finish();
	}
}
