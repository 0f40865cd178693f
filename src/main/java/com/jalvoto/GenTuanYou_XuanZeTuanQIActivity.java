/*
 * Lets the user pick a tour date on a month calendar and set adult and child counts, then opens
 * the order confirmation. Tour dates and prices come from static lists on ChanPinXiangQing_Value,
 * and the isFromZiyouxing flag chooses which list to use. onCreate must run in a fixed order:
 * findViews binds the views that readIntent hides, readIntent sets the flag that initCalendar
 * checks, and initCalendar computes the year, month, day and cell width that setupViews passes to
 * CalendarAdapter. The arrow buttons move the adapter one month at a time. The steppers report
 * counts through onDateSelected, and confirm checks the date and head counts before starting the
 * next screen.
 */
package com.jalvoto;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvoto.adapter.CalendarAdapter;
import com.jalvoto.bean.ChanPinXiangQing_Value;
import com.jalvoto.callback.IntListener;
import com.jalvoto.callback.TripleIntListener;
import com.jalvoto.servicemodel.XianLu_TuanQi_Result_SM;
import com.jalvoto.servicemodel.ZiYouXing_TuanQiLieBiao_resultSM;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.view.BiaoTi_SouSuo_View;
import com.jalvoto.view.ZiDingYi_JiaJianKuang_View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * @描述 跟团游选择团期页面
 */
public class GenTuanYou_XuanZeTuanQIActivity extends BaseActivity implements View.OnClickListener, IntListener,
		TripleIntListener{

	private ImageView riqi_left, riqi_right;// 左右按钮
	private TextView tales;
	private ZiDingYi_JiaJianKuang_View asslut_jjk, child_jjk;// 自定义加减框
	private BiaoTi_SouSuo_View biaoti;
	private GridView mGridView;
	private TextView chengren_tex, ertong_text, confirm;
	TextView tuanqi_text;
	CalendarAdapter adapter;
	int year;
	int month;
	/**
	 * Maps each tour-date string to that date's id (autoid or Id) as a string.
	 */
	Map<String, String> maps = new HashMap<String, String>();
	private RelativeLayout time_rel;
	private LinearLayout yuyue;
	private String fromId;// 从上个页面传过来的景点编号
	private String zongjiage_data;// 总价格数据
	ArrayList<XianLu_TuanQi_Result_SM> date_list;
	ArrayList<ZiYouXing_TuanQiLieBiao_resultSM> ziyouxing_date_list;
	String autoId;// 景点编号
	String tuanqi_date;// 团期日期

	/**
	 * True when the Intent's isFromZiyouxing extra is set; it hides the time and booking rows,
	 * retitles the header and switches initCalendar to ziyouxing_date_list.
	 */
	boolean flag;

	/**
	 * Maps each tour-date string to its display label, "¥" followed by the adult price, and is
	 * handed to CalendarAdapter.
	 */
	private Map<String, String> datePriceMap = new HashMap<String, String>();

	private int day;
	/**
	 * Pixel width of one calendar cell, worked out in initCalendar.
	 */
	private int width;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gentuanyou_riqi_activity);
		findViews();
		readIntent();
		initCalendar();
		setupViews();

	}

	private void readIntent() {
		Intent intent = getIntent();
		if (intent != null) {
			fromId = intent.getStringExtra("id");
			autoId = intent.getStringExtra("autoid");
			flag = intent.getBooleanExtra("isFromZiyouxing", false);
		}
		if (flag == true) {
			time_rel.setVisibility(View.GONE);
			yuyue.setVisibility(View.GONE);
			biaoti.setZhongJianWenZi("选择团期");
		}
	}

	private void findViews() {
		// The date lists are read from static fields that the previous screen fills, not from the
		// Intent.
		if (ChanPinXiangQing_Value.date_list != null) {

			date_list = ChanPinXiangQing_Value.date_list;
			LogUtil.info("tag", "====datePrice_list======" + date_list);
		}
		if (ChanPinXiangQing_Value.ziyouxing_date_list != null) {
			ziyouxing_date_list = ChanPinXiangQing_Value.ziyouxing_date_list;
		}

		time_rel = (RelativeLayout) findViewById(R.id.time_rel);
		yuyue = (LinearLayout) findViewById(R.id.yuyue);
		biaoti = (BiaoTi_SouSuo_View) findViewById(R.id.biaoti);
		tuanqi_text = (TextView) findViewById(R.id.tuanqi_text);
		riqi_left = (ImageView) findViewById(R.id.riqi_left);
		riqi_right = (ImageView) findViewById(R.id.riqi_right);
		confirm = (TextView) findViewById(R.id.confirm);
		chengren_tex = (TextView) findViewById(R.id.chengren_text);
		ertong_text = (TextView) findViewById(R.id.ertong_text);
		asslut_jjk = (ZiDingYi_JiaJianKuang_View) findViewById(R.id.assult_jjk);
		child_jjk = (ZiDingYi_JiaJianKuang_View) findViewById(R.id.child_jjk);
		mGridView = (GridView) findViewById(R.id.gridview);
		tales = (TextView) findViewById(R.id.tales);
	}

	private void setupViews() {
		biaoti.setInterface_click(this);
		// year and month are already set by initCalendar here; for example, March 2024 shows
		// "2024年3月".
		tales.setText(year + "年" + month + "月");
		asslut_jjk.setEditLis(this, asslut_jjk.getId());
		child_jjk.setEditLis(this, child_jjk.getId());
		confirm.setOnClickListener(this);
		riqi_left.setOnClickListener(this);
		riqi_right.setOnClickListener(this);
		adapter = new CalendarAdapter(this, width, year, month, day, datePriceMap);
		mGridView.setAdapter(adapter);
		mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		mGridView.setOnItemClickListener(new TourDateItemClickListener(this));
	}

	private void initCalendar() {

		if (flag == true) {
			if (ziyouxing_date_list != null) {
				// CalendarAdapter.selectedDays is a static map shared across instances; it is
				// cleared first so that dates from an earlier visit do not linger.
				CalendarAdapter.selectedDays.clear();
				for (int i = 0; i < ziyouxing_date_list.size(); i++) {
					datePriceMap.put(ziyouxing_date_list.get(i).Tourdate, "¥" + ziyouxing_date_list.get(i).AdultPrice);
					maps.put(ziyouxing_date_list.get(i).Tourdate, ziyouxing_date_list.get(i).Id + "");
					// Overwritten on every pass, so it ends up holding the last listed date's
					// adult price.
					zongjiage_data = ziyouxing_date_list.get(i).AdultPrice + "";
					LogUtil.info("tag", "===zongjiagedata==" + zongjiage_data);
					// Every listed tour date starts unselected.
					CalendarAdapter.selectedDays.put(ziyouxing_date_list.get(i).Tourdate, false);
				}
			}
		} else {
			if (date_list != null) {
				CalendarAdapter.selectedDays.clear();
				for (int i = 0; i < date_list.size(); i++) {
					datePriceMap.put(date_list.get(i).tourdate, "¥" + date_list.get(i).adultprice.toString());
					maps.put(date_list.get(i).tourdate, date_list.get(i).autoid + "");
					zongjiage_data = date_list.get(i).adultprice.toString();
					LogUtil.info("tag", "===zongjiagedata==" + zongjiage_data);
					CalendarAdapter.selectedDays.put(date_list.get(i).tourdate, false);
				}
			}
		}
		// 获取当前年月日
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		// Calendar.MONTH is 0-based, so 1 is added to get 1–12.
		month = c.get(Calendar.MONTH) + 1;
		day = c.get(Calendar.DATE);
		// The row width, minus the grandparent's left padding taken twice for both sides, is split
		// into 7 columns for the week. For example, (1080 − 2·20) / 7 gives 148 through integer
		// division.
		width = (deviceWidth - ((LinearLayout) mGridView.getParent().getParent()).getPaddingLeft() * 2) / 7;
	}

	@Override
	public void onIndexChanged(int index) {

		// Index 1 from the title view closes the screen; index 0 does nothing.
		switch (index) {
			case 0:
				break;
			case 1:
				finish();
				break;
		}
	}

	@Override
	public void onDateSelected(int id, int num, int t_id) {
		// id is the stepper button that was pressed, num is the new count and t_id is the id of
		// the stepper it belongs to. Any stepper other than assult_jjk is treated as the child
		// stepper.
		switch (id) {
			case R.id.jiajiankuang_plus:

				switch (t_id) {
					case R.id.assult_jjk:
						if (num > 0) {
							chengren_tex.setVisibility(View.VISIBLE);
							chengren_tex.setText(num + "成人    ");

						} else {
							chengren_tex.setVisibility(View.GONE);
						}
						break;
					default:

						if (num > 0) {
							ertong_text.setVisibility(View.VISIBLE);
							ertong_text.setText(num + "儿童");
						} else {
							ertong_text.setVisibility(View.GONE);
						}

						break;
				}
				break;
			case R.id.jiajiankuang_minus:

				switch (t_id) {
					case R.id.assult_jjk:
						if (num > 0) {
							chengren_tex.setVisibility(View.VISIBLE);
							chengren_tex.setText(num + "成人    ");
						} else {
							chengren_tex.setVisibility(View.GONE);
							// On a minus press down to zero, the adult label is cleared as well as
							// hidden, so confirm's empty-text check then treats the order as
							// having no adults.
							chengren_tex.setText("");
						}
						break;
					default:

						if (num > 0) {
							ertong_text.setVisibility(View.VISIBLE);
							ertong_text.setText(num + "儿童");
						} else {
							ertong_text.setVisibility(View.GONE);
						}
						break;
				}

				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.riqi_left:
				// Moving back from January wraps to December of the previous year; for example,
				// 2024/1 becomes 2023/12.
				if (month == 1) {
					month = 12;
					year -= 1;
				} else {
					month -= 1;
				}
				tales.setText(year + "年" + month + "月");
				adapter.setYearMonth(year, month);
				break;
			case R.id.riqi_right:
				// Moving forward from December wraps to January of the next year.
				if (month == 12) {
					month = 1;
					year += 1;
				} else {
					month += 1;
				}
				tales.setText(year + "年" + month + "月");
				adapter.setYearMonth(year, month);
				break;
			case R.id.confirm:

				// Validation works on the label texts rather than the stepper values: first a date
				// must be chosen, then at least one label must be non-empty, then the adult label
				// itself must be non-empty.
				if (tuanqi_text.getText().toString().equals("")) {
					Toast.makeText(this, "请选择团期", Toast.LENGTH_SHORT).show();
				} else if ((chengren_tex.getText().toString() + ertong_text.getText().toString()).equals("")) {
					Toast.makeText(this, "请选择人数", Toast.LENGTH_SHORT).show();
				} else {
					LogUtil.info("tag", "========chengren_text.getText().toString()=====" + chengren_tex.getText().toString());
					if (chengren_tex.getText().toString().equals("") || chengren_tex.getText().toString() == null) {
						Toast.makeText(this, "当前不能只为儿童！", Toast.LENGTH_SHORT).show();
					} else {
						Intent intent = new Intent(GenTuanYou_XuanZeTuanQIActivity.this,
								GenTuanYou_DingDanQueRenActivity.class);
						intent.putExtra("tuanqi", tuanqi_text.getText()); // 团期
						intent.putExtra("ertong", child_jjk.getEditValue() + ""); // 儿童
						intent.putExtra("chengren", asslut_jjk.getEditValue() + ""); // 成人
						intent.putExtra("fromid", fromId); // 从哪儿来
						intent.putExtra("autoid", autoId); // 景点id
						// The total is the price per head times the stepper counts; for example, 2
						// adults at 300 and 1 child at 150 gives 750.
						int zongjiage = adultprice * asslut_jjk.getEditValue() + childprice * child_jjk.getEditValue();
						intent.putExtra("jiage", zongjiage + ""); // 总价
						startActivity(intent);
					}
				}

				break;
		}

	}

	int adultprice = 0;// 成人价格
	int childprice = 0;// 儿童价格

}
