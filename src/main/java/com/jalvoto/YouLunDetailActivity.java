/*
 * Shows one cruise product's detail page and handles its favorite, phone, date-picking and booking
 * actions. onCreate reads the "id" extra, binds views and listeners, then sends the detail request
 * and the favorite-state check. Results come back through callback objects built with this
 * activity, and showDateButtons, showPictures, showContent and showLoadError fill or hide the
 * page. onClick dispatches every tap by view id. The date picked on the picker screen returns
 * through onActivityResult into selectedTuanqi, which booking requires, while the phone dialog
 * hands its number back through onTextChanged.
 */
package com.jalvoto;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvoto.callback.IntListener;
import com.jalvoto.callback.TextActionListener;
import com.jalvoto.bean.YouLun_ChanPinXiangQing_Value;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.CheckcollectionRM;
import com.jalvoto.requstservicemodel.XianLu_shoucang_addRSM;
import com.jalvoto.requstservicemodel.XianLu_shoucang_deleteRSM;
import com.jalvoto.requstservicemodel.YouLunChanPin_RSM;
import com.jalvoto.servicemodel.CheckcollectionRSM;
import com.jalvoto.servicemodel.YouLunChanPin_Result_DatePrice_SM;
import com.jalvoto.servicemodel.YouLunChanPin_Result_Picture_SM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.view.BiaoTi_SouSuo_View;
import com.jalvoto.view.DianhuaDialogView;
import com.jalvoto.view.OnItemChosenListener;
import com.jalvoto.view.TuPianLunBoView;
import com.prilevex.facade.AppServices;
import com.prilevex.facade.UiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as listener for taps (onClick), for the title bar (onIndexChanged), for the
 * phone dialog (onTextChanged, onCancel) and for the banner's favorite checkbox (onItemChosen).
 */
public class YouLunDetailActivity extends BaseActivity implements OnClickListener, IntListener, TextActionListener, OnItemChosenListener {
	/**
	 * Never null after onCreate. It is the product key for the detail request, the favorite add,
	 * remove and check calls, the comments screen and booking.
	 */
	private String youlunId = "";
	private ScrollView scrollView;
	private LinearLayout contentLayout;
	/** 价格 **/
	String price;
	/** 日期**/
	TextView dateText;
	/** 标题数据 **/
	TextView titleText;
	/** 副标题数据 **/
	TextView subtitleText;
	/** 出发地数据 **/
	TextView fromText;
	/** 出发地 **/
	String fromId;
	/** 价格详情，点击价格栏时显示或隐藏 **/
	TextView priceDetailText;
	/** 团期选择按钮 **/
	RadioButton tuanqiButton;
	private RelativeLayout priceLayout;
	/** 费用详情 **/
	private LinearLayout feeLayout;
	/** 预定须知 **/
	private LinearLayout bookingNoticeLayout;
	/** 行程详情 **/
	private LinearLayout itineraryLayout;
	/** 点评 **/
	private LinearLayout commentLayout;
	/** 电话 **/
	private LinearLayout phoneLayout;
	/** 电话 **/
	private TextView phoneText;
	/** 在线预定 **/
	private TextView bookText;
	/**
	 * 图片轮播控件
	 */
	TuPianLunBoView pictureBanner;

	private TableLayout dateTable;
	
	//标题
	private BiaoTi_SouSuo_View titleBar;
	
	//图片链接
	private List<String> pictureUrls;
	
	private TableRow currentRow;
	//团期
	private List<String> dateList;
	//日期button集合
	List<RadioButton> dateButtons;
	//按钮宽度
	private int buttonWidth;
	/**
	 * Builds up to six date radio buttons, three per table row, from the first entries of prices,
	 * and records their dates in dateList.
	 */
	void showDateButtons(ArrayList<YouLunChanPin_Result_DatePrice_SM> prices) {
		// With null or empty prices the table is hidden and dateList keeps its earlier contents,
		// so the booking check still sees those dates.
		if (prices == null || prices.size() < 1) {
			dateTable.setVisibility(View.GONE);
			return;
		}
		dateTable.setVisibility(View.VISIBLE);
		if (dateList != null) {
			dateList.clear();
		}
		// Caps the buttons at six, so for 8 prices only prices 0 to 5 are shown.
		int sheet = 6;
		if (prices.size() < 6) {
			sheet = prices.size();
		}
		for (int i = 0; i < sheet; i++) {
			// dateList is also passed to the detail screens and decides whether booking is
			// allowed.
			dateList.add(prices.get(i).Datetime);
		}
		//每行最多三个日期按钮
		currentRow = new TableRow(this);
		currentRow.setPadding(0, 5, 0, 5);
		for (int j = 0; j < dateList.size(); j++) {
			RadioButton btn = new RadioButton(this);
			// All buttons share buttonWidth, which initViews computes so that three buttons plus
			// their margins fill one row.
			TableRow.LayoutParams params = new TableRow.LayoutParams(buttonWidth, TableRow.LayoutParams.MATCH_PARENT);
			params.setMargins(getResources().getDimensionPixelOffset(R.dimen.math_10dp), 0, getResources().getDimensionPixelOffset(R.dimen.math_10dp), 0);
			btn.setLayoutParams(params);
			btn.setButtonDrawable(android.R.color.transparent);
			btn.setGravity(Gravity.CENTER);
			btn.setBackgroundResource(R.drawable.shape_btn_press_style_selector);
			btn.setTextColor(getResources().getColor(R.color.white));
			btn.setText(dateList.get(j));
			btn.setSingleLine(true);
			// The view id is the date's index, 0 to 5.
			btn.setId(j);
			currentRow.addView(btn);
			// Row breaks: with 4 dates, buttons 0 to 2 are attached when j is 2, and button 3 goes
			// into a new row that is attached when j equals size-1, which is 3. With 6 dates, rows
			// are attached at j=2 and j=5, and the empty row created at j=5 is never attached.
			if (j == 2) {
				dateTable.addView(currentRow);
				currentRow = null;
				currentRow = new TableRow(this);
				currentRow.setPadding(0, 5, 0, 5);
			} else if (j == 5) {
				dateTable.addView(currentRow);
				currentRow = null;
				currentRow = new TableRow(this); currentRow.setPadding(0, 5, 0, 5);
			} else if (j == dateList.size()-1) {
				dateTable.addView(currentRow);
				currentRow = null;
			}
			dateButtons.add(btn);
		}
		bindDateListeners();
	}

	/**
	 * 设置轮播图片
	 */
	final void showPictures(ArrayList<YouLunChanPin_Result_Picture_SM> picture_sms) {
		// A null list leaves the banner as it was. An empty list clears pictureUrls and hands the
		// banner no URLs.
		if (picture_sms == null) { 
			return; 
		}
		if (pictureUrls != null) { 
			pictureUrls.clear(); 
		}

		for (int i = 0; i < picture_sms.size(); i++) {
			// Each picture's Url is turned into a full address by ImageUrlHelper before it is
			// shown.
			pictureUrls.add(ImageUrlHelper.toImageUrl(picture_sms.get(i).Url));
		}
		pictureBanner.setLunBo_TuPian(GlobalState.searchCategory, pictureUrls, null);
	}
	/** 绑定日期点击事件 **/
	private void bindDateListeners() {
		for (int i = 0; i < dateButtons.size(); i++) {
			// Each button gets its own listener object holding this activity.
			dateButtons.get(i).setOnCheckedChangeListener(new RadioCheckedListener(this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_youlun_detail);
		youlunId = this.getIntent().getStringExtra("id");
		// A missing extra becomes "", so later requests send an empty id rather than null.
		youlunId = youlunId == null ? "" : youlunId;
		// initViews must come first, because it creates the views and the dateList, dateButtons
		// and pictureUrls lists that showDateButtons and showPictures fill.
		initViews();
		loadDetail();
		// When no one is logged in, opening the page shows a toast and starts the login screen.
		checkCollection();
	}
	private void initViews() {
		scrollView = (ScrollView) findViewById(R.id.scroll_young_detail_content);
		contentLayout = (LinearLayout) findViewById(R.id.layout_youlun_detail_content);
		dateText = (TextView) findViewById(R.id.youlun_detail_date);
		titleText = (TextView) findViewById(R.id.youlun_detail_title);
		subtitleText = (TextView) findViewById(R.id.youlun_detail_subtitle);
		fromText = (TextView) findViewById(R.id.youlun_detail_shipfrom);
		priceDetailText = (TextView) findViewById(R.id.youlun_detail_price_detail);
		priceLayout = (RelativeLayout) findViewById(R.id.youlun_detail_price_parent);
		titleBar = (BiaoTi_SouSuo_View) findViewById(R.id.chanpinxianglu_titlebar);
		tuanqiButton = (RadioButton) findViewById(R.id.youlun_detail_tuanqi);
		feeLayout = (LinearLayout) findViewById(R.id.youlun_detail_fee);
		bookingNoticeLayout = (LinearLayout) findViewById(R.id.youlun_detail_booking_notice);
		itineraryLayout = (LinearLayout) findViewById(R.id.youlun_detail_itinerary);
		commentLayout = (LinearLayout) findViewById(R.id.youlun_detail_comment);
		phoneLayout = (LinearLayout) findViewById(R.id.youlun_detail_phone);
		phoneText = (TextView) findViewById(R.id.youlun_detail_phone_text);
		bookText = (TextView) findViewById(R.id.youlun_detail_book);
		pictureBanner = (TuPianLunBoView) findViewById(R.id.youlun_detail_title_picture);
		pictureUrls = new ArrayList<String>();
		dateTable = (TableLayout) findViewById(R.id.youlun_detail_date_layout);
		dateList = new ArrayList<String>();
		dateButtons = new ArrayList<RadioButton>();
		
		// The phone row is hidden whenever GlobalState.showLoading is true.
		if(GlobalState.showLoading){
			phoneLayout.setVisibility(View.GONE);
		}else{
			phoneLayout.setVisibility(View.VISIBLE);
		}
	
		// Example: with deviceWidth 1080, a left padding of 30 and 10dp equal to 30 px, (1080 - 60
		// - 180) / 3 = 280 px per button. Six margins are subtracted because each of the three
		// buttons has 10dp on both sides.
		buttonWidth = (deviceWidth - getResources().getDimensionPixelOffset(R.dimen.chanpinxiangqing_kexuantuanqi_linearpaddingleft)*2 - getResources().getDimensionPixelOffset(R.dimen.math_10dp)*6)/3;
		
		bindListeners();
	}
	private void bindListeners() {
		pictureBanner.setListenerOfTuPian(this);
		titleBar.setInterface_click(this);
		tuanqiButton.setOnClickListener(this);
		feeLayout.setOnClickListener(this);
		bookingNoticeLayout.setOnClickListener(this);
		commentLayout.setOnClickListener(this);
		phoneLayout.setOnClickListener(this);
		itineraryLayout.setOnClickListener(this);
		phoneText.setOnClickListener(this);
		bookText.setOnClickListener(this);
		priceLayout.setOnClickListener(this);
	}

	/**
	 * Hides both the scroll view and its content before showing the failure message, so no
	 * half-filled page stays visible.
	 */
	final void showLoadError() {
		scrollView.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		UiHelper.showMessage("数据加载失败");
	}

	final void showContent() {
		scrollView.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.VISIBLE);
	}

	 //添加收藏
	private void addCollection() {
		XianLu_shoucang_addRSM model = new XianLu_shoucang_addRSM();
		// The favorite stores the title as currently displayed and the price field, which stays
		// null unless something sets it.
		model.Title = titleText.getText().toString();
		model.Fromid = youlunId;
		model.Userid = AccountPreferences.getInstance(this).getUserId();
		model.Price = price;
		// Type "4" matches the type sent by removeCollection and the 4 passed to the favorite
		// check.
		model.Type = "4";
		RequestApi.addRouteFavorite("personal.add", model, new CollectAddCallback2(this));
	}

	//取消收藏
	private void removeCollection() {
		XianLu_shoucang_deleteRSM model = new XianLu_shoucang_deleteRSM();
		model.Id = youlunId;
		model.Userid = AccountPreferences.getInstance(this).getUserId();
		model.Type = "4";
		RequestApi.removeRouteFavorite("personal.collection.delete", model, new CollectDeleteCallback2(this));
	}
	//检查收藏状态
	private void checkCollection() {
		// Unlike onItemChosen, this path does not reset the banner checkbox.
		if (!AccountPreferences.getInstance(this).isLoggedIn()) {
			ToastUtils.showToast(this, "请先登陆");
			UiHelper.startActivity(DengLuActivity.class);
		} else {
			String userId = AccountPreferences.getInstance(this).getUserId();
			CheckcollectionRSM model = new CheckcollectionRSM(userId, youlunId, 4);
			RequestApi.getInstance().send("personal.collection.check", model, new CheckCollectionCallback3(this), CheckcollectionRM.class);
		}
	}
	
	public void loadDetail(){
		YouLunChanPin_RSM model = new YouLunChanPin_RSM();
		model.id = youlunId;
		RequestApi.listCruiseProducts("cruises.detail", model, new ProductDetailCallback(this));
	}
	
	@Override
	public void onIndexChanged(int index) {
		// Only index 1 closes the screen; every other index is ignored.
		switch (index) {
		case 1:
			finish();
			break;

		default:
			break;
		}
	}
	
	@Override
	public void onItemChosen(int id, Boolean isNoFavoriting, String words) {
		if (AccountPreferences.getInstance(this).isLoggedIn()) {
			// 如果已登录
			switch (id) {
			// Only choice id 0 is handled. isNoFavoriting true adds the favorite and false removes
			// it.
			case 0:
				if(isNoFavoriting){
					addCollection();
				}else{
					removeCollection();
				}
				break;
			}
		} else {
			// 如果未登录，取消收藏选中状态
			pictureBanner.setcheckBoxButton(false);
			Toast.makeText(this, "请先登录！", Toast.LENGTH_SHORT).show();
			UiHelper.startActivity(DengLuActivity.class);
		}
	
	}
	
	@Override
	public void onTextChanged(String text) {
		if (text!=null && !text.equals("")) {
			// ACTION_CALL dials directly and needs the CALL_PHONE permission; without it the dialer
			// opens with the number. Null or empty numbers are ignored.
			startActivity(new Intent(checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
					? Intent.ACTION_CALL : Intent.ACTION_DIAL,Uri.parse("tel:" + text)));
		}
	}
	@Override
	public void onCancel() { 
		
	}
	
	/**
	 * Stays null until the date picker returns an OK result for request 1. Tapping the date
	 * buttons built by showDateButtons does not set it here.
	 */
	String selectedTuanqi;

	/**
	 * 获取其他页面传回参数
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		
		// A cancelled date picker keeps the previous selection.
		case RESULT_CANCELED :
			break;
		default :
			// Request code 1 is the date picker started from the tuanqi button.
			switch (requestCode) {
			case 1:
				// A result without an Intent keeps the previous selection.
				if(data != null) {
					selectedTuanqi = data.getStringExtra("tuanqi");
				}
				
				break;
			default:
				break;
			}
			break;
		}
	}
	
	@Override
	public void onClick(View v) {
		// Only cases that leave a non-null intent and then break reach the startActivity at the
		// end. The price toggle leaves it null, and the cases that start or show something
		// themselves return early.
		Intent intent = null;
		switch (v.getId()) {
		case R.id.youlun_detail_tuanqi:
			intent = new Intent(this, YouLun_XuanZeTuanQIActivity.class);
			intent.putExtra("type", "youlun");
			startActivityForResult(intent, 1);
			return;
		case R.id.youlun_detail_price_parent:
			if (priceDetailText.getVisibility() == View.VISIBLE) {
				priceDetailText.setVisibility(View.GONE);
			} else {
				priceDetailText.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.youlun_detail_fee:
			intent = new Intent(this, GenTuanYou_FeiYongXiangQingActivity.class);
			// The fee, booking-notice and itinerary entries open the same screen and differ only
			// in the "val" content and the "name" title.
			intent.putExtra("val", YouLun_ChanPinXiangQing_Value.feiyongxiangqing); 
			intent.putExtra("name", "费用详情");
			intent.putExtra("fromid", fromId);
			intent.putExtra("tag", "youlun");
			// This cast succeeds because initViews creates dateList as an ArrayList.
			intent.putStringArrayListExtra("kexuantuanqi_list", (ArrayList<String>)dateList);
			break;
		case R.id.youlun_detail_booking_notice:
			intent = new Intent(this, GenTuanYou_FeiYongXiangQingActivity.class);
			intent.putExtra("val", YouLun_ChanPinXiangQing_Value.yudingxuzhi); 
			intent.putExtra("name", "预订须知");
			intent.putExtra("fromid", fromId);
			intent.putExtra("tag", "youlun");
			intent.putStringArrayListExtra("kexuantuanqi_list", (ArrayList<String>)dateList);
			break;
		case R.id.youlun_detail_itinerary:
			intent = new Intent(this, GenTuanYou_FeiYongXiangQingActivity.class);
			intent.putExtra("val", YouLun_ChanPinXiangQing_Value.xingchengxiangqing); 
			intent.putExtra("name", "行程详情");
			intent.putExtra("fromid", fromId);
			intent.putExtra("tag", "youlun");
			intent.putStringArrayListExtra("kexuantuanqi_list", (ArrayList<String>)dateList);
			break;
		case R.id.youlun_detail_comment:
			intent = new Intent(this, GenTuanYou_DianPingActivity.class);
			intent.putExtra("id", youlunId);
			break;
		case R.id.youlun_detail_phone_text:
			DianhuaDialogView phoneDialog = new DianhuaDialogView(this);
			phoneDialog.loadPhone();
			phoneDialog.setListener(this);
			AppServices.dialogs.showDialog(phoneDialog, -1, -1, Gravity.CENTER, null);
			return;
		case R.id.youlun_detail_book:	
			//邮轮点击预订---将邮轮商品ID和团期传给选房页面
			if (dateList!=null&&dateList.size()>=1) {
				if (UriPathUtil.isBlank(selectedTuanqi)) {
					UiHelper.showMessage("请选择团期");
					return;
				} else{
					intent = new Intent(this, YouLunChooseRoomActivity.class);
					intent.putExtra("youlunID", youlunId);//参数为邮轮商品ID
					intent.putExtra("tuanqi", selectedTuanqi);//团期时间
					startActivity(intent);
					return;
				}
			} else {
				UiHelper.showMessage("暂时没有团期，不能预订");
				return;
			}
		}	
		if (intent != null) {
			startActivity(intent);
		}
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
