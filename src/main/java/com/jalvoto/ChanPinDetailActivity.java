/*
 * Shows one tour route's detail page for the route id passed in the intent extra "id". onCreate
 * stores that id in lineId, and initViews binds the views and works out the width of each date
 * button. It then sends the detail request, wires the listeners and asks whether the route is
 * already a favorite. Each network request passes this activity to its callback object. loadTuanqi
 * fills the grid of departure dates, keeping ttour, tourAutoIds and ttourButton in step, and
 * loadPicture fills the picture carousel. lineId goes into every request, and lineId, autoId and
 * ttour go to each detail screen this page opens.
 */
package com.jalvoto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvoto.bean.ChanPinXiangQing_Value;
import com.jalvoto.callback.IntListener;
import com.jalvoto.callback.TextActionListener;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.CheckcollectionRM;
import com.jalvoto.requstservicemodel.XianLu_XiangQing_RSM;
import com.jalvoto.requstservicemodel.XianLu_shoucang_addRSM;
import com.jalvoto.requstservicemodel.XianLu_shoucang_deleteRSM;
import com.jalvoto.servicemodel.CheckcollectionRSM;
import com.jalvoto.servicemodel.XianLu_TuanQi_Result_SM;
import com.jalvoto.servicemodel.XianLu_XiangQing_Picture_Result_SM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.view.BiaoTi_SouSuo_View;
import com.jalvoto.view.CustomWebView;
import com.jalvoto.view.DianhuaDialogView;
import com.jalvoto.view.OnItemChosenListener;
import com.jalvoto.view.TuPianLunBoView;
import com.prilevex.facade.AppServices;
import com.prilevex.facade.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class ChanPinDetailActivity extends BaseActivity implements	
		View.OnClickListener, IntListener,TextActionListener,OnItemChosenListener {

	LinearLayout container;
	TextView tourNumber, tourName, startPrice, tourPrice, tourTime, tourFrom;
	CustomWebView webView;
	RadioButton bt;
	private RelativeLayout relativeLayout;
	private LinearLayout feiyongxiangqing;
	private LinearLayout yudingxuzhi;
	private LinearLayout xingchengxiangqing;
	private LinearLayout dianping;
	private LinearLayout qianzheng;
	private TextView dianhua;
	private TextView yuding;
	TuPianLunBoView picSwitcher;
	String price;
	private TableLayout rg1;
	private List<String> ttour;
	ScrollView scrollView;

	String pictureTitle = "";

	/**
	 * Holds the row being filled while date buttons are laid out; a finished row is added to rg1
	 * and a new one started.
	 */
	private TableRow tr;// 动态判断添加新的一行
	List<RadioButton> ttourButton;
	/**
	 * Set once in initViews from the screen width, so that three buttons and their side margins
	 * fill one row.
	 */
	private int buttonWidth; // 按屏幕宽度计算，每行三个
	String autoId;
	List<String> tourAutoIds;
	private List<String> picUrlList;

	private BiaoTi_SouSuo_View titleView;
	
    /**
     * The image getter holds a reference to this activity.
     */
    Html.ImageGetter asyncImageGetter = new ChanPinImageGetter(this);


	/**
	 * 从网络返回之后加载默认团期
	 * 
	 * @param
	 */
	void loadTuanqi(ArrayList<XianLu_TuanQi_Result_SM> tuanQi) {
		// With a null or empty list the show-more button keeps its layout visibility, and
		// tourDateCount stays 0.
		if (tuanQi != null && tuanQi.size() > 0) {
			tourDateCount = tuanQi.size();
			// 大于9才开放显示更多按钮，否则隐藏
			
			if (tourDateCount < 9) {
				bt.setVisibility(View.GONE);
			}
		}
		
		// ttour and tourAutoIds are filled at the same time, so position i in each refers to the
		// same departure date.
		tourAutoIds = new ArrayList<String>();
		for (int i = 0; i < tuanQi.size(); i++) {
        	ttour.add(tuanQi.get(i).tourdate);
        	tourAutoIds.add("" + tuanQi.get(i).autoid);
        }
		// Rows are closed after index 2 and index 5, and at the last index. So the first two rows
		// hold three buttons each and every later date goes into the third row. For example, 10
		// dates give rows of 3, 3 and 4.
		tr = new TableRow(this);
		tr.setPadding(0, 5, 0, 5);
		for (int i = 0; i < ttour.size(); i++) {
			RadioButton rb = new RadioButton(this);
			TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(
					buttonWidth, LayoutParams.MATCH_PARENT);
			layoutParams.setMargins(
					getResources()
							.getDimensionPixelOffset(R.dimen.common_margin2),
					0,
					getResources()
							.getDimensionPixelOffset(R.dimen.common_margin2),
					0);
			rb.setLayoutParams(layoutParams);
			// A transparent button drawable hides the radio circle, so only the background
			// drawable shows whether the button is checked.
			rb.setButtonDrawable(android.R.color.transparent);
			rb.setGravity(Gravity.CENTER);
			rb.setBackgroundResource(R.drawable.chanpin_xiangqingyektuanqi);
			rb.setTextColor(getResources().getColor(R.color.text_blue));
			rb.setText(ttour.get(i));
			rb.setSingleLine(true);
			// The view id equals the list position, which links the button back to ttour and
			// tourAutoIds.
			rb.setId(i);
			tr.addView(rb);
			
			// 每行三个
			if (i == 2) {
				// When the list ends exactly at index 2 or 5, the new empty row made here is never
				// added, because the last-index branch is an else-if.
				rg1.addView(tr);
				tr = null;
				tr = new TableRow(this);
				tr.setPadding(0, 5, 0, 5);
			} else if (i == 5) {
				rg1.addView(tr);
				tr = null;
				tr = new TableRow(this);
				tr.setPadding(0, 5, 0, 5);
			} else if (i == ttour.size() - 1) {
				rg1.addView(tr);
				tr = null;
			}
			ttourButton.add(rb);
		}
		// Listeners are attached only after every button exists; setCheckListeners goes through
		// ttourButton as it stands when called.
		setCheckListeners();
	}
	

	/**
	 * 加载图片
	 */
	final void loadPicture(ArrayList<XianLu_XiangQing_Picture_Result_SM> pictureLists) {
		
		// A null list leaves both picUrlList and the carousel unchanged.
		if (pictureLists != null) {
			for (int i = 0; i < pictureLists.size(); i++) {
				// Each picture path from the server is made absolute by putting the server base
				// and a slash in front of it.
				String url = com.jalvoto.tools.HttpUtils.SERVER + "/" + pictureLists.get(i).Url;
				picUrlList.add(url);
			}
			// When pictureTitle is blank, the carousel shows the current search category as its
			// title instead.
			picSwitcher.setLunBo_TuPian( UriPathUtil.isBlank(pictureTitle) == true? GlobalState.searchCategory : pictureTitle, picUrlList, null);
		}
	}

	private void initViews() {
		tourNumber = (TextView) findViewById(R.id.tour_number);
		tourName = (TextView) findViewById(R.id.tour_name);
		startPrice = (TextView) findViewById(R.id.tour_startPrice);
		tourPrice = (TextView) findViewById(R.id.tour_price);
		tourTime = (TextView) findViewById(R.id.tour_time);
		tourFrom = (TextView) findViewById(R.id.tour_from);
		webView = (CustomWebView) findViewById(R.id.webView);
		titleView = (BiaoTi_SouSuo_View) findViewById(R.id.chanpinDetailTitle);
		bt = (RadioButton) findViewById(R.id.chanpin_xiangqing_yekShaiXuan);
		relativeLayout = (RelativeLayout) findViewById(R.id.shaixuan_bg);
		feiyongxiangqing = (LinearLayout) findViewById(R.id.chanpin_feiyongxiangqing);
		yudingxuzhi = (LinearLayout) findViewById(R.id.chanpin_yudingxuzhi);
		xingchengxiangqing = (LinearLayout) findViewById(R.id.chanpin_xingchengxiangqing);
		dianping = (LinearLayout) findViewById(R.id.chanpin_dianping);
		qianzheng = (LinearLayout) findViewById(R.id.chanpin_qianzheng);
		dianhua = (TextView) findViewById(R.id.chanpin_xiangqing_dianhuazixun);
		yuding = (TextView) findViewById(R.id.chanpin_xiangqing_yudingyiding);
		picSwitcher = (TuPianLunBoView) findViewById(R.id.tour_pic);
		picUrlList = new ArrayList<>();
		rg1 = (TableLayout) findViewById(R.id.chanpin_xiangqin_yeQizhongxin_gengduoTuanQi);
		container = (LinearLayout) findViewById(R.id.chanpinxiangqing_container);
		scrollView = (ScrollView) findViewById(R.id.chanpinDetailScrollview);
		WebSettings settings = webView.getSettings();
		// JavaScript is on and zoom is off for the embedded page.
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(false);
		ttour = new ArrayList<String>();
		ttourButton = new ArrayList<RadioButton>();
		// Each button has common_margin2 on both sides, which makes six margins for a row of
		// three, plus margin1 at each screen edge. Integer division drops any remainder. For
		// example, with a width of 1080, margin1 of 20 and common_margin2 of 10, the result is
		// (1080 − 40 − 60) / 3 = 326.
		buttonWidth = (deviceWidth -
        		getResources().getDimensionPixelOffset(R.dimen.margin1)*2 -
        		getResources().getDimensionPixelOffset(R.dimen.common_margin2)*6)/3;
		
		changeQianzhengBtnState();
		loadDetail();
		setListeners();
	}

	private void changeQianzhengBtnState(){
		// The visa entry is hidden while GlobalState.showLoading is true. onClick checks the same
		// flag before opening the visa screen.
		if(GlobalState.showLoading){
			qianzheng.setVisibility(View.GONE);
		}else{
			qianzheng.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 设置监听
	 */
	private void setListeners() {
		titleView.setInterface_click(this);
		bt.setOnClickListener(this);
		relativeLayout.setOnClickListener(this);
		feiyongxiangqing.setOnClickListener(this);
		yudingxuzhi.setOnClickListener(this);
		dianping.setOnClickListener(this);
		qianzheng.setOnClickListener(this);
		xingchengxiangqing.setOnClickListener(this);
		dianhua.setOnClickListener(this);
		yuding.setOnClickListener(this);
		// The carousel reports favorite checkbox changes to onItemChosen.
		picSwitcher.setListenerOfTuPian(this);
	}

	private void setCheckListeners() {
		for (int i = 0; i < ttourButton.size(); i++) {
			ttourButton.get(i).setOnCheckedChangeListener(
					new RadioCheckedChangeListener(this));
		}
	}
	
	/**
	 * 收藏功能
	 */
	private void savePackageTour() {
		// Adding, deleting and checking a favorite all use type code 1 and lineId to identify the
		// route.
		XianLu_shoucang_addRSM requestSM = new XianLu_shoucang_addRSM();
		// The title is taken from whatever tourName shows at the moment of the call.
		requestSM.Title = tourName.getText().toString();
		requestSM.Fromid = lineId;
		requestSM.Userid = AccountPreferences.getInstance(this).getUserId();
		// price is sent as it stands; nothing in this class assigns it.
		requestSM.Price = price;
		requestSM.Type = "1";
		RequestApi.addRouteFavorite("personal.add", requestSM, new FavoriteAddCallback(this));
	}

	private void cancelSavePackageTour() {
		// 取消收藏
		XianLu_shoucang_deleteRSM reSM = new XianLu_shoucang_deleteRSM();
		reSM.Id = lineId;
		reSM.Userid = AccountPreferences.getInstance(this).getUserId();
		reSM.Type = "1";
		RequestApi.removeRouteFavorite("personal.collection.delete", reSM, new FavoriteDeleteCallback(this));
	}

	private void autoFetchCollectionStatus(){
		String userId = AccountPreferences.getInstance(this).getUserId();
		// The user id comes from stored account preferences, whether or not the user is logged in.
		CheckcollectionRSM reSM = new CheckcollectionRSM(userId, lineId, 1);
		RequestApi.getInstance().send("personal.collection.check", reSM, new CheckCollectionCallback(this), CheckcollectionRM.class);
	}

	private String lineId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tour_detail);

		lineId = getIntent().getStringExtra("id");
		// A missing extra becomes an empty string, so later requests and intents never receive a
		// null id.
		lineId = lineId == null ? "" : lineId;
		
		initViews();
		// Runs after initViews, so the detail request is sent before the favorite-status request.
		autoFetchCollectionStatus();
	}

	public void loadDetail() {
		XianLu_XiangQing_RSM pdRSM = new XianLu_XiangQing_RSM();
		pdRSM.id = lineId;
		RequestApi.getRouteDetail("line.detail", pdRSM, new ChanPinDetailCallback(this));
	}

	private int tourDateCount = 0;

	@Override
	public void onIndexChanged(int index) {
		switch (index) {
		// Index 1 from the title view closes the page; other indexes are ignored.
		case 1:
			this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onTextChanged(String instr) {
		// 点击电话咨询
		if(instr!=null&&!instr.equals("")){
			Intent phoneIntent = new Intent("android.intent.action.CALL",
					Uri.parse("tel:"+instr));
			startActivity(phoneIntent);
		}
	}

	@Override
	public void onCancel() {
		
	}

	@Override
	public void onItemChosen(int mark, Boolean t, String content) {
		// Only mark 0, the favorite checkbox, is handled: t true adds the favorite and false
		// removes it.
		if (AccountPreferences.getInstance(ChanPinDetailActivity.this)
				.isLoggedIn() == true) {
			switch (mark) {
			case 0:
				if (t == true) {
					// 加入收藏网络请求
					savePackageTour();
				} else {// 取消收藏
					LogUtil.error("", "this is llgo " + t);
					cancelSavePackageTour();
				}
				break;
			default:
				break;
			}
		} else {
			// A logged-out user has the checkbox reset to unchecked, so it does not show a
			// favorite that was never saved. The user then gets a toast and is sent to the login
			// screen.
			picSwitcher.setcheckBoxButton(false);
			Toast.makeText(this, "请先登录！", Toast.LENGTH_SHORT).show();
			UiHelper.startActivity(DengLuActivity.class);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.chanpin_xiangqing_yekShaiXuan:
			Intent intent = new Intent(getApplicationContext(),
					GenTuanYou_XuanZeTuanQIActivity.class);
			intent.putExtra("id", lineId);
			// autoId is passed as it stands; nothing in this class assigns it.
			intent.putExtra("autoid", autoId);
			startActivity(intent);
			break;
		case R.id.shaixuan_bg: // 显示隐藏web页面
			// Each tap on the filter background switches the web view between visible and gone.
			if (webView.getVisibility() == View.VISIBLE) {
				webView.setVisibility(View.GONE);
				break;
			}
			webView.setVisibility(View.VISIBLE);
			break;
		case R.id.chanpin_feiyongxiangqing: // 费用详情
			Intent intentFeiyongxiangqing = new Intent(ChanPinDetailActivity.this,
					GenTuanYou_FeiYongXiangQingActivity.class);
			// The fee-detail and booking-notice entries open the same activity and differ only in
			// the "val" and "name" extras.
			intentFeiyongxiangqing.putExtra("val", ChanPinXiangQing_Value.feiyongxiangqing);
			intentFeiyongxiangqing.putExtra("id", lineId);
			intentFeiyongxiangqing.putExtra("autoid", autoId);
			intentFeiyongxiangqing.putExtra("name", "费用详情");
			intentFeiyongxiangqing.putStringArrayListExtra("kexuantuanqi_list",
					(ArrayList<String>) ttour);
			startActivity(intentFeiyongxiangqing);
			break;
		case R.id.chanpin_yudingxuzhi: // 查看预订须知
			
			Intent intentYudingxuzhi = new Intent(ChanPinDetailActivity.this,
					GenTuanYou_FeiYongXiangQingActivity.class);
			intentYudingxuzhi.putExtra("val", ChanPinXiangQing_Value.yudingxuzhi);
			intentYudingxuzhi.putExtra("name", "预订须知");
			intentYudingxuzhi.putExtra("id", lineId);
			intentYudingxuzhi.putExtra("autoid", autoId);
			intentYudingxuzhi.putStringArrayListExtra("kexuantuanqi_list",
					(ArrayList<String>) ttour);
			startActivity(intentYudingxuzhi);
			break;
		case R.id.chanpin_xingchengxiangqing: // 查看行程详情

			Intent intentXiangqing = new Intent(ChanPinDetailActivity.this,
					GenTuanYou_XingChengXiangQingActivity.class);
			intentXiangqing.putExtra("autoid", autoId);
			intentXiangqing.putExtra("id", lineId);
			intentXiangqing.putStringArrayListExtra("kexuantuanqi_list",
					(ArrayList<String>) ttour);
			startActivity(intentXiangqing);
			break;
		case R.id.chanpin_dianping: // 查看点评
			Intent dianpingIntent = new Intent(ChanPinDetailActivity.this,
					GenTuanYou_DianPingActivity.class);
			dianpingIntent.putExtra("id", lineId);
			startActivity(dianpingIntent);
			break;
		case R.id.chanpin_qianzheng:
			// The visa screen gets its settings through shared GlobalState strings rather than
			// intent extras, so those strings must be set before it starts.
			if(GlobalState.showLoading == false){
				GlobalState.defaultStrings.noNetworkText = "签证";
				GlobalState.defaultStrings.loadingText = ChanPinXiangQing_Value.qianzheng;
				UiHelper.startActivity(GenTuanYou_FeiYongXiangQingActivity.class);	
			}
			break;
		case R.id.chanpin_xiangqing_dianhuazixun:
			DianhuaDialogView dialogView = new DianhuaDialogView(this);
			dialogView.loadPhone();
			// The dialog reports the chosen number back through onTextChanged.
			dialogView.setListener(this);
			AppServices.dialogs.showDialog(dialogView, -1, -1, Gravity.CENTER, null);
			break;
		case R.id.chanpin_xiangqing_yudingyiding: //预订选择团期
			// Booking is refused when no date buttons were built. Otherwise the booking entry
			// opens the same date-selection screen as the show-more button.
			if(ttourButton.size() ==0 || ttourButton == null){//路线团期为空，不能申请团期
				UiHelper.showMessage("暂时没有团期，不可以预订");
			}else{
				Intent tuanIntent = new Intent(getApplicationContext(),
						GenTuanYou_XuanZeTuanQIActivity.class);
				tuanIntent.putExtra("id", lineId);
				tuanIntent.putExtra("autoid", autoId);
				startActivity(tuanIntent);
			}
			break;
		default:
			break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
