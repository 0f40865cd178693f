/*
 * Shows the day-by-day itinerary of a group-tour route and lets the user go on to choose a tour
 * date. onCreate reads the route ids and the list of available dates from the launching Intent,
 * binds the title bar and the "choose date" button, and then requests the itinerary. The request's
 * callback is given this activity. showDays inflates one row per itinerary day into riqi_linear
 * and records each row and its collapsed flag in two parallel lists.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.XianLuXingCheng_RSM;
import com.jalvoto.servicemodel.XianLu_XingCheng_Result_SM;
import com.jalvoto.view.BiaoTi_SouSuo_View;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟团游行程详情
 */
public class GenTuanYou_XingChengXiangQingActivity extends BaseActivity {
	/**
	 * These per-row view fields are reassigned on every pass of showDays, so afterwards they refer
	 * only to the last inflated day.
	 */
	private RelativeLayout dianji_rel;
	private LinearLayout rizi_zhankai;
	private LinearLayout zhankai_linear;
	private TextView img_rizi;// 天数的详情
	private TextView qidian_text;// 起点信息
	private WebView jieshao;// 介绍Webview
	private TextView zhusu_text;
	private TextView wucan_text;
	private BiaoTi_SouSuo_View biaoti;
	String autoId;// 景点id
	private ImageView xianlu_tupian;
	String id;
	ArrayList<String> kexuanTuanQiList;
	/**
	 * Holds the inflated day rows in itinerary order, index-aligned with flaglist.
	 */
	private List<LinearLayout> linwearlist = new ArrayList<LinearLayout>();
	/**
	 * Holds one expanded/collapsed flag per day row; each starts as false.
	 */
	private List<Boolean> flaglist = new ArrayList<Boolean>();
	private TextView xuanzetuan;
	private LinearLayout riqi_linear;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gentuanyou_richeng_xiangqing_activity);
		Intent intent = getIntent();
		// Views are bound and the itinerary is requested only when an Intent is present; otherwise
		// the screen stays empty.
		if (intent != null) {
			kexuanTuanQiList = intent.getStringArrayListExtra("kexuantuanqi_list");
			autoId = intent.getStringExtra("autoid");
			id = intent.getStringExtra("id");
			initViews();
			loadJourney();
		}

	}

	// 事件监听
	private void initListeners() {

	}

	// 绑定控件
	private void initViews() {
		riqi_linear = (LinearLayout) findViewById(R.id.riqi_linear);
		biaoti = (BiaoTi_SouSuo_View) findViewById(R.id.biaoti);
		xuanzetuan = (TextView) findViewById(R.id.xuanzetuan);
		// Forwards the same available-date list and both ids to the date picker, so that screen
		// receives exactly what this one was launched with.
		xuanzetuan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(GenTuanYou_XingChengXiangQingActivity.this, GenTuanYou_XuanZeTuanQIActivity.class);
				intent.putStringArrayListExtra("kexuantuanqi_list", kexuanTuanQiList);
				intent.putExtra("id", id);
				intent.putExtra("autoid", autoId);
				startActivity(intent);
			}
		});
		biaoti.getZuobianImage().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();
			}
		});
		initListeners();
	}

	private void loadJourney() {
		XianLuXingCheng_RSM rsm = new XianLuXingCheng_RSM();
		rsm.Id = id;
		// An empty Day is sent together with the route Id under the "line.journey" method name.
		rsm.Day = "";
		RequestApi.getRouteItinerary("line.journey", rsm, new XingChengLoader(this));
	}

	final void showDays(ArrayList<XianLu_XingCheng_Result_SM> items) {
		for (int i = 0; i < items.size(); i++) {
			// A new row is inflated per item with a null parent and is attached to riqi_linear
			// only at the end of the loop body.
			rizi_zhankai = (LinearLayout) getLayoutInflater().inflate(R.layout.gentuanyou_xingchengrizhan_item, null);
			img_rizi = (TextView) rizi_zhankai.findViewById(R.id.img_rizi);
			qidian_text = (TextView) rizi_zhankai.findViewById(R.id.qidian_text);
			jieshao = (WebView) rizi_zhankai.findViewById(R.id.jieshao_webview);
			zhusu_text = (TextView) rizi_zhankai.findViewById(R.id.zhusu_text);
			wucan_text = (TextView) rizi_zhankai.findViewById(R.id.wucan_text);
			xianlu_tupian = (ImageView) rizi_zhankai.findViewById(R.id.xianlutupian);

			dianji_rel = (RelativeLayout) rizi_zhankai.findViewById(R.id.dianji_rel);
			// The header's tag starts as false, matching the false pushed into flaglist for the
			// same row.
			dianji_rel.setTag(false);
			dianji_rel.setOnClickListener(new ToggleVisibilityListener(this));
			// 可展开区域
			zhankai_linear = (LinearLayout) rizi_zhankai.findViewById(R.id.zhankai_linear);
			// Day labels are 1-based; index 0 shows "第1天", index 2 shows "第3天".
			img_rizi.setText("第" + (i + 1) + "天");
			qidian_text.setText(items.get(i).Startplace);
			wucan_text.setText(items.get(i).Dinner);
			zhusu_text.setText(items.get(i).Accommodation);
			jieshao.getSettings().setJavaScriptEnabled(true);
			// Introduction is HTML; it is rendered with a null base URL as UTF-8, with JavaScript
			// enabled just above.
			jieshao.loadDataWithBaseURL(null, items.get(i).Introduction, "text/html", "utf-8", null);
			riqi_linear.addView(rizi_zhankai);
			linwearlist.add(rizi_zhankai);
			flaglist.add(false);
		}
	}

}
