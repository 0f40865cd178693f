/*
 * Confirms and submits a free-travel order built from a serialized reservation passed in the
 * launching intent. onCreate reads the intent extras first, because initViews parses the
 * reservation's total and the isFromZiyouxing flag decides whether the coupon views, coupon
 * loading and coupon popup exist. Guests are either picked from the saved contact list or typed
 * into the entry form, and the cells in selectedGuestsLayout are the guest list that submission
 * reads. Choosing a coupon moves totalPrice and couponPrice together, and the submit click checks
 * the contact and the guest count before sending one of two create-order requests, picked by
 * isDiyCn.
 */
package com.jalvoto;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvoto.bean.ZiYouDingZhi_YuDing_Entity;
import com.jalvoto.callback.CellActionListener;
import com.jalvoto.callback.CellCheckListener;
import com.jalvoto.callback.IntListener;
import com.jalvoto.cellview.Jingdian_tianxiedingdan_youkeCell;
import com.jalvoto.cellview.Jingdian_youkeListBoxCell;
import com.jalvoto.cellviewmodel.Jingdian_youkeListBoxCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Changyonglianxiren_LiebiaoRSM;
import com.jalvoto.requstservicemodel.Changyonglianxiren_XiugaiRSM;
import com.jalvoto.requstservicemodel.Changyonglianxiren_Xiugai_ResultRSM;
import com.jalvoto.requstservicemodel.ZiYouXing_ZiYouDIngZhiHotels;
import com.jalvoto.requstservicemodel.ZiYouXing_ZiyoudingzhiFlights;
import com.jalvoto.requstservicemodel.ZiyouDingZhiSM;
import com.jalvoto.requstservicemodel.ZiyouxingdingdantijiaoRSM2;
import com.jalvoto.requstservicemodel.Ziyouxingdingdantijiao_stringRSM;
import com.jalvoto.servicemodel.Changyonglianxiren_Liebiao_ResultSM;
import com.jalvoto.servicemodel.YouHuiQuanRSM;
import com.jalvoto.servicemodel.YouHuiQuanSM;
import com.jalvoto.servicemodel.ZiYouXing_TuanQiXiangQing_HotelsSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.tools.ValidateUtils;
import com.jalvoto.view.BiaoTi_SouSuo_View;
import com.jalvoto.view.MyListBox;
import com.prilevex.controls.FlowLayout;
import com.prilevex.facade.UiHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class Ziyoudingzhi_DingDanQueRenActivity extends  BaseActivity implements OnClickListener,IntListener,CellCheckListener,CellActionListener{

	/**
	 * Read from the intent extra "bool" with default true; at submit it picks "hotel.order.create"
	 * with Type DiyCN over "ghotel.order.create" with Type DiyGN.
	 */
	private boolean isDiyCn;
	/**
	 * Deserialized from the "val" extra; supplies guest counts, price, flights and, outside the
	 * isFromZiyouxing flow, the hotel data.
	 */
	private ZiYouDingZhi_YuDing_Entity reservation;

	/* 优惠券相关*/
	private TextView youHuiQuanView;
	private TextView youHuiQuanDetailView;
	private PopupWindow couponPopup;
	private View popupView;
	TextView popupTitleText;
	private TextView popupCouponText;
	private TextView popupTotalText;
	/**
	 * Screen coordinates of the coupon detail view, refilled each time the popup is shown.
	 */
	private int[] popupLocation;
	String selectedCity;
	/**
	 * Added to couponPrice to give the total discount shown in the popup.
	 */
	float otherDiscount;
	private String couponPriceText;
	/**
	 * AutoId of the chosen coupon as returned by the picker; parsed to an int for SaveOffId on
	 * submit, and a blank value means 0.
	 */
	private String selectedCouponId;
	/**
	 * Amount of the coupon currently applied, already subtracted from totalPrice; it starts at 0,
	 * so the first selection adds nothing back.
	 */
	private float couponPrice;
	/**订单提交相关**/
	float totalPrice;
	private int saveOffId;
	/**
	 * From the extra "mIsFromZiyouxing", default false; switches the coupon UI, the hotel list
	 * used for the date and hotels, and the source of the order date.
	 */
	private boolean isFromZiyouxing;
	/**自由行页面参数**/
	private int comboId;
	/**
	 * Taken from the reservation in updateSummary; submission builds one hotel entry per element,
	 * and checkInDate holds the first element's InDate, which becomes the order date.
	 */
	private List<ZiYouXing_TuanQiXiangQing_HotelsSM> hotelList;
	private String checkInDate;
	/**录入游客面板**/
	private EditText nameEdit;
	private EditText certNumEdit;
	private RadioGroup certTypeGroup;
	private RadioButton adultRadio;
	private RadioButton childRadio;
	private TextView addGuestView;
	private TextView contractView;
	private TextView submitOrderView;

	/**团期信息**/
	private TextView guestCountView;
	private TextView dateView;
	private TextView hotelNameView;
	private BiaoTi_SouSuo_View titleSearchView;
	// 常用游客
	private ImageView expandImage;
	private FlowLayout selectedGuestsLayout;
	private MyListBox guestListBox;

	private EditText phoneEdit;
	private EditText contactNameEdit;
	TextView totalPriceView;
	private String contactName;
	private String contactPhone;
	/**
	 * Reused list behind guestListBox; it is cleared and refilled each time the contact list is
	 * bound.
	 */
	private ArrayList<Jingdian_youkeListBoxCellVM> guestItems = new ArrayList<Jingdian_youkeListBoxCellVM>();
	/**
	 * Toggled by the expand icon; reset to false when the user is not logged in, so the next tap
	 * tries again.
	 */
	private boolean isListExpanded = false;

	/**
	 * Today's date, with the month as 1-12, compared with the birth date inside ID numbers to
	 * decide adult or child.
	 */
	private int currentYear;
	private int currentMonth;
	private int currentDay;
	/**
	 * Filled from intent strings; getStringExtra returns null for a missing extra, which replaces
	 * these empty defaults.
	 */
	private String destination="",departure="",departureDate="",returnDate="";
	/**
	 * Coupon entries passed to YouHuiQuanActivity; if the list is empty, a message is shown
	 * instead of opening the picker.
	 */
	ArrayList<Map<String,Object>> coupons = new ArrayList<Map<String,Object>>();
	boolean isInitialized = false;

	private void initViews() {
		// 初始化时间变量，用于游客选择时过滤儿童
		Calendar c = Calendar.getInstance();
		currentYear = c.get(Calendar.YEAR);
		currentMonth = c.get(Calendar.MONTH);
		// Calendar.MONTH is zero-based, so one is added to match the 01-12 month digits of an ID
		// number.
		currentMonth += 1;
		currentDay = c.get(Calendar.DAY_OF_MONTH);

		guestCountView = (TextView) findViewById(R.id.tv_renshu);
		dateView = (TextView) findViewById(R.id.tv_chufariqi);
		hotelNameView = (TextView) findViewById(R.id.hetel_name);

		titleSearchView = (BiaoTi_SouSuo_View) findViewById(R.id.biaoti_souxo_view);
		nameEdit = (EditText) findViewById(R.id.et_youke_xingming);
		certNumEdit = (EditText) findViewById(R.id.et_youke_zhengjianhaoma);
		certTypeGroup = (RadioGroup) findViewById(R.id.rg_certificate_type);
		adultRadio = (RadioButton) findViewById(R.id.rb_youke_chengren);
		childRadio = (RadioButton) findViewById(R.id.rb_youke_ertong);

		expandImage = (ImageView) findViewById(R.id.iv_action_flight_person_list_expand);
		selectedGuestsLayout = (FlowLayout) findViewById(R.id.fl_regular_flight_people);
		guestListBox = (MyListBox) findViewById(R.id.lb_flight_people);
		guestListBox.setCellViewTypes(Jingdian_youkeListBoxCell.class);


		addGuestView = (TextView) findViewById(R.id.iv_action_flight_people_select);
		contractView = (TextView) findViewById(R.id.contract);
		submitOrderView = (TextView) findViewById(R.id.submit_order);
		contactNameEdit = (EditText) findViewById(R.id.et_contact);
		phoneEdit = (EditText) findViewById(R.id.et_contact_mobile);
		totalPriceView = (TextView) findViewById(R.id.total_price);

		youHuiQuanView = ((TextView) findViewById(R.id.youhuiquan));
		youHuiQuanDetailView = (TextView) findViewById(R.id.youhuiquan_detail);
		if(isFromZiyouxing){
			youHuiQuanView.setVisibility(View.VISIBLE);
			youHuiQuanDetailView.setVisibility(View.VISIBLE);
			youHuiQuanView.setOnClickListener(this);
			youHuiQuanDetailView.setOnClickListener(this);
		}

		// The reservation total arrives as a string; this float is the base that coupon selection
		// adjusts. updateSummary then replaces the label with a prefixed total when the string is
		// not blank.
		totalPrice =  Float.parseFloat(reservation.getZongjia());
		totalPriceView.setText(totalPrice + "");
		updateSummary();

	}


	/**
	 * Sends a Contact.Update request for the current user from the form values. The certificate
	 * type is read from the radio group at call time, and contactId is 0 when the form was not
	 * filled from a saved contact.
	 */
	private void updateContact(int contactId,String name, String certificationNum) {
		Changyonglianxiren_XiugaiRSM contact_update = new Changyonglianxiren_XiugaiRSM();

		contact_update.UserId = AccountPreferences.getInstance(this).getUserId();
		Changyonglianxiren_Xiugai_ResultRSM resultRSM = new Changyonglianxiren_Xiugai_ResultRSM();
		resultRSM.Id = contactId;
		resultRSM.Username = name;
		resultRSM.Certificatestype = getCertificateType();
		resultRSM.Certificatesnum = certificationNum;
		contact_update.Contact = resultRSM;
		RequestApi.updateCommonContact("Contact.Update", contact_update,
        new ContactEditCallback2(this));

	}

	/**
	 * Turns the contact list response into list-box view models and marks each one as adult or
	 * child. Only an 18-digit ID card is checked, and its digits 6 to 13 give the birth date as
	 * yyyyMMdd. A gap of more than 18 years means adult. A gap of exactly 18 means adult only if
	 * the birth month is earlier, or the month is the same and the day is earlier, so on the 18th
	 * birthday itself the guest still counts as a child. Other card types and other lengths count
	 * as adult.
	 */
	void bindGuestList(ArrayList<Changyonglianxiren_Liebiao_ResultSM> contacts) {
		guestItems.clear();
		for (int i = 0; i < contacts.size(); i++) {

			Jingdian_youkeListBoxCellVM item = new Jingdian_youkeListBoxCellVM();
			item.setListener(this);
			item.youke_id =contacts.get(i).Id;
			item.xingming = contacts.get(i).Username;
			item.xingbie = contacts.get(i).Sex;
			item.youke_zhengjianleixing = contacts.get(i).Certificatestype;
			if(contacts.get(i).Certificatestype.equals("身份证")){
				if(contacts.get(i).Certificatesnum.length()==18){
					String d=contacts.get(i).Certificatesnum.substring(6, 14);
					int year = Integer.parseInt(d.substring(0,4));
					int month = Integer.parseInt(d.substring(4,6));
					int date = Integer.parseInt(d.substring(6));
					if(currentYear-year>18){
						item.youke_ischengren = true;
					}else if(currentYear-year==18){
						if(currentMonth>month){
							item.youke_ischengren = true;
						}else if(currentMonth==month){
							if(currentDay>date){
								item.youke_ischengren = true;
							}else{
								item.youke_ischengren = false;
							}
						}else{
							item.youke_ischengren = false;
						}
					}else{
						item.youke_ischengren = false;
					}
				}else{
					item.youke_ischengren = true;
				}
			}else{
				 item.youke_ischengren = true;
			}

			item.youke_zhengjianhaoma = contacts.get(i).Certificatesnum;
			item.dianhua = contacts.get(i).Phone;
			item.email = contacts.get(i).Email;

			guestItems.add(item);
		}
		guestListBox.setItems(guestItems);
	}

	/**
	 * 显示优惠券
	 */
	private void initPopup() {
		// Popup for the coupon amount and total discount: focusable and full width. The background
		// drawable lets it close when touched outside.
		popupView = layoutInflater.inflate(R.layout.popup_submit_order_coupon_view, null);
		popupTitleText = (TextView) popupView.findViewById(R.id.text);
		popupCouponText = (TextView) popupView.findViewById(R.id.coupon);
		popupTotalText = (TextView) popupView.findViewById(R.id.total_coupon);
		couponPopup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT,
		LayoutParams.WRAP_CONTENT, true);
		couponPopup.setBackgroundDrawable(new BitmapDrawable());
	}

	// 加载优惠券列表
	private void loadCoupons(){

		// Queries coupons usable for this order, with type 2, the adult and child counts, the
		// combo id and the full undiscounted total. Without a reservation, only the defaults are
		// sent. The reply goes to CouponQueryCallback.
		YouHuiQuanRSM rsm = new YouHuiQuanRSM();
		if(null!=reservation)
	{
			rsm.AdultNum=reservation.getChengrenshu();
			rsm.ChildNum=reservation.getErtongshu();
			rsm.AutoID=comboId;
			rsm.price=Float.parseFloat(reservation.getZongjia());
			rsm.type=2;
			rsm.UserId = AccountPreferences.getInstance(this).userId;
	}
		RequestApi.getInstance().send("order.coupons", rsm, new CouponQueryCallback(this), YouHuiQuanSM.class);
	}

	/**
	 * Fills the header from the reservation and attaches the click listeners, so it must run after
	 * initViews has looked up the views. In the isFromZiyouxing flow the date shown comes from the
	 * first hotel's check-in date; otherwise it is the intent's departure date, shown only when
	 * not blank.
	 */
	private void updateSummary() {

		if (null != reservation) {
			guestCountView.setText("成人：" + reservation.getChengrenshu()
					+ "儿童：" + reservation.getErtongshu());
			if(isFromZiyouxing){
				hotelList = reservation.getHotelsSMList();
				if(null!=hotelList&& hotelList.size()>0){
				checkInDate = hotelList.get(0).InDate;
				dateView.setText(checkInDate);}
			}else{
			if (!UriPathUtil.isBlank(departureDate)) {
				dateView.setText(departureDate);
			}
			}
			if (!UriPathUtil.isBlank(reservation.getZongjia())) {
				totalPriceView.setText("总价格：¥"+reservation.getZongjia());
			}
			hotelNameView.setText(reservation.getWang_fan_di_jiudian()==null?"":reservation.getWang_fan_di_jiudian());
		}
		// Makes this activity the title view's IntListener, so its index events reach
		// onIndexChanged.
		titleSearchView.setInterface_click(this);
		// 游客信息
		expandImage.setOnClickListener(this);
		addGuestView.setOnClickListener(this);
		contractView.setOnClickListener(this);
		submitOrderView.setOnClickListener(this);
		if(isFromZiyouxing){
			// Coupons are requested only in the isFromZiyouxing flow, matching the coupon views
			// made visible in initViews.
			loadCoupons();
		}
	}

	/**
	 * 加载常用联系人列表
	 */
	final void loadContacts() {
		// Requests the current user's saved contacts; ContactListCallback4 receives the response.
		Changyonglianxiren_LiebiaoRSM contacts_list = new Changyonglianxiren_LiebiaoRSM();
		contacts_list.UserId = AccountPreferences.getInstance(this)
				.getUserId();
		RequestApi.listCommonContacts("Contact.List", contacts_list,
				new ContactListCallback4(this));
	}

	/**
	 * 获取证件类型
	 * 
	 * @return String：证件类型
	 */
	private String getCertificateType() {

		// Stays null when no certificate radio button is checked.
		String certificatesType = null;
		switch (certTypeGroup.getCheckedRadioButtonId()) {
		case R.id.rb_certificate_card:
			certificatesType = "身份证";
			break;
		case R.id.rb_certificate_soldier:
			certificatesType = "军官证";
			break;
		case R.id.rb_certificate_passport:
			certificatesType = "护照";
			break;
		}
		return certificatesType;
	}

	@Override
	public void onIndexChanged(int pageIndex) {
		// Index 1 from the title view closes this screen; other indexes do nothing.
		switch (pageIndex) {
		case 1:
			finish();
			break;
		}
	}

	/**
	 * @Title: addGuestCell
	 * @Description: 添加游客单元
	 * 
	 */
	public void addGuestCell(Jingdian_youkeListBoxCellVM viewModel) {
		// Creates a selected-guest cell bound to the view model; the cells in this flow layout are
		// the guests collected at submit.
		Jingdian_tianxiedingdan_youkeCell cell = new Jingdian_tianxiedingdan_youkeCell(
				this);
		cell.setListener(this);
		cell.bind(viewModel);
		selectedGuestsLayout.addView(cell);
	}

	@Override
	public void onCellAction(Jingdian_youkeListBoxCellVM viewModel,
			boolean isAdd, Object payLoad) {

		// isAdd true adds a cell for the model; false removes any cell whose model equals it.
		if (isAdd) {
			addGuestCell(viewModel);
		} else {
			removeGuestCell(viewModel);
		}
	}

	/**
	 * @Title: removeGuestCell
	 * @Description: 移除游客
	 * 
	 */
	public void removeGuestCell(Jingdian_youkeListBoxCellVM viewModel) {
		// 取消选定的游客，检查是否存在，存在则移除
		for (int i = 0; i < selectedGuestsLayout.getChildCount(); i++) {
			// Every child is expected to be a guest cell as added by addGuestCell, and matching
			// uses the view model's equals.
			Jingdian_tianxiedingdan_youkeCell cell = (Jingdian_tianxiedingdan_youkeCell) selectedGuestsLayout
					.getChildAt(i);
			if (cell.viewModel.equals(viewModel)) {
				selectedGuestsLayout.removeView(cell);
			}
		}
	}

	@Override
	public void onCellChecked(Jingdian_youkeListBoxCellVM viewModel,
			boolean isChecked, Object payLoad) {

		// Tapping a checked item deselects it: the model is unmarked, the list is redrawn and its
		// selected-guest cell is removed. Otherwise the model is loaded into the entry form for
		// editing.
		if (isChecked) {
			// 取消选定的游客，检查是否存在，存在则移除

			viewModel.istianjia = false;
			guestListBox.bind();
			removeGuestCell(viewModel);
		} else {
			nameEdit.setText(viewModel.xingming);
			// The id tag becomes contactId when the add button is pressed. The model tag lets that
			// press write the edited values back into this same model.
			nameEdit.setTag(viewModel.youke_id);
			certNumEdit.setText(viewModel.youke_zhengjianhaoma);
			certNumEdit.setTag(viewModel);
			// Radio children 0, 1 and 2 of the group must be the ID card, officer card and
			// passport buttons in that order; any other type leaves the current selection
			// unchanged.
			if (viewModel.youke_zhengjianleixing.equals("身份证")) {
				RadioButton cardType = (RadioButton) certTypeGroup.getChildAt(0);
				cardType.setChecked(true);
			} else if (viewModel.youke_zhengjianleixing.equals("军官证")) {
				RadioButton cardType = (RadioButton) certTypeGroup.getChildAt(1);
				cardType.setChecked(true);
			}else if (viewModel.youke_zhengjianleixing.equals("护照")) {
				RadioButton cardType = (RadioButton) certTypeGroup.getChildAt(2);
				cardType.setChecked(true);
			}
			if(viewModel.youke_ischengren){
				adultRadio.setChecked(true);
			}
			else{
				childRadio.setChecked(true);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the coupon picker result is handled, request 1001 with result 1002; the data
		// supplies the coupon's AutoId and MarketPrice as strings.
		switch(requestCode){
		case 1001:
			if(resultCode==1002)
			{
				selectedCouponId = data.getStringExtra("AutoId");
				couponPriceText = data.getStringExtra("MarketPrice");
				// 只使用一张优惠券，先恢复上一张的优惠
				totalPrice+=couponPrice;
				couponPrice = Float.parseFloat(couponPriceText);
				totalPrice-=couponPrice;
				totalPriceView.setText("总价："+"¥"+totalPrice+"元");

				}
			break;
		}

	}

	@Override
	public void onClick(View view) {

		Intent intent;
		Bundle bundle;
		switch (view.getId()) {
		case R.id.youhuiquan:
			intent= new Intent(this, YouHuiQuanActivity.class);
			bundle= new Bundle();
			bundle.putSerializable("infos", coupons);
			intent.putExtras(bundle);
			// The picker opens only when coupons were loaded; the intent is built either way.
			if(null!=coupons&&coupons.size()>0){
				startActivityForResult(intent, 1001);
			}
			else{
				UiHelper.showMessage("没有可以使用的优惠券");
			}

			break;
		case R.id.iv_action_flight_person_list_expand:
			// Expanding needs a logged-in user; otherwise the flag is reverted, a prompt is shown
			// and the login screen is opened. When logged in, the list is shown and contacts are
			// fetched again on every expand.
			isListExpanded = !isListExpanded;
			if (isListExpanded) {
				if (!AccountPreferences.getInstance(this).isLoggedIn()) {// 未登录
					isListExpanded = false;
					Toast.makeText(this, "请先登录！", Toast.LENGTH_SHORT).show();
					UiHelper.startActivity(DengLuActivity.class);
					return;
				}
				guestListBox.setVisibility(View.VISIBLE);
				// 联网访问游客信息，显示游客选择面板
				loadContacts();
			} else {
				// 隐藏游客选择列表
				guestListBox.setVisibility(View.GONE);
			}
			break;
			case R.id.iv_action_flight_people_select:

				String jipiao_youke_xingming = nameEdit.getText().toString();
				int contactId = 0;
				// The tag is the contact id set when a saved contact was loaded into the form;
				// with no tag, the id stays 0.
				if(nameEdit.getTag()!=null && !nameEdit.getTag().equals("")){
					contactId = Integer.parseInt(nameEdit.getTag().toString());
				}

				String jipiao_youke_zhengjianhaoma = certNumEdit.getText()
						.toString();

				String jipiao_youke_zhengjianleixing;



				// 验证
				if (jipiao_youke_xingming.equals("")||jipiao_youke_xingming==null) {
					Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
					return;
				}
				if (jipiao_youke_zhengjianhaoma.equals("")||jipiao_youke_zhengjianhaoma==null) {
					Toast.makeText(this, "证件号码不能为空", Toast.LENGTH_SHORT).show();
					return;
				}
				// Each certificate type has its own validator. An invalid number, or a
				// ParseException from the ID card check, stops here with a message. With no button
				// checked, no validation runs and the type is empty.
				switch (certTypeGroup.getCheckedRadioButtonId()) {
				case R.id.rb_certificate_card:
					try {
						if (!ValidateUtils
								.isValidIdCard(jipiao_youke_zhengjianhaoma)) {
							Toast.makeText(this, "身份证号码不正确", Toast.LENGTH_SHORT)
									.show();
							return;
						}
					} catch (ParseException e) {
						Toast.makeText(this, "身份证号码不正确", Toast.LENGTH_SHORT)
								.show();
						return;
					}
					jipiao_youke_zhengjianleixing = "身份证";
					break;
				case R.id.rb_certificate_soldier:
					if (!ValidateUtils
							.isValidArmyCard(jipiao_youke_zhengjianhaoma)) {
						Toast.makeText(this, "军官证号码不正确", Toast.LENGTH_SHORT)
								.show();
						return;
					}
					jipiao_youke_zhengjianleixing = "军官证";
					break;
				case R.id.rb_certificate_passport:
					if (!ValidateUtils
							.isValidPassport(jipiao_youke_zhengjianhaoma)) {
						Toast.makeText(this, "护照号码不正确", Toast.LENGTH_SHORT)
								.show();
						return;
					}
					jipiao_youke_zhengjianleixing = "护照";
					break;
				default:
					jipiao_youke_zhengjianleixing = "";
					break;
				}

				// When the form was filled from a list item, the edits are written into that model
				// object itself.
				if (certNumEdit.getTag() != null) {
					Jingdian_youkeListBoxCellVM viewModel = (Jingdian_youkeListBoxCellVM) certNumEdit
							.getTag();
					viewModel.xingming = jipiao_youke_xingming;
					viewModel.youke_zhengjianhaoma = jipiao_youke_zhengjianhaoma;
					viewModel.youke_zhengjianleixing = jipiao_youke_zhengjianleixing;
				}
				// 添加/修改游客信息
				updateContact(contactId,jipiao_youke_xingming, jipiao_youke_zhengjianhaoma);

				// 将对话框字段置空
				nameEdit.setText("");
				// Clearing the tags as well keeps the next manual entry from reusing this
				// contact's id and model.
				certNumEdit.setText("");
				nameEdit.setTag(null);
				certNumEdit.setTag(null);
		break;
		case R.id.youhuiquan_detail:
			if(couponPriceText!=null){
				popupCouponText.setText("优惠券："+couponPriceText+"元");
			}else{
				popupCouponText.setText("优惠券："+"无");
			}
			// The total discount is the coupon amount plus otherDiscount; with no coupon chosen,
			// couponPrice is still 0.
			popupTotalText.setText("共优惠"+(couponPrice +otherDiscount)+"元");
			popupLocation =new int[2];
			youHuiQuanDetailView.getLocationOnScreen(popupLocation);
			int mPopupX=popupLocation[0];
			// Measuring with unspecified specs gives the popup's natural height before it is
			// shown, so it can sit just above the detail view. A view at screen y 800 and a popup
			// 200 tall give y 600.
			popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			int mPopupY=popupLocation[1]-popupView.getMeasuredHeight();
			couponPopup.showAtLocation(youHuiQuanDetailView, Gravity.TOP, mPopupX, mPopupY);
			break;
		case R.id.contract:
			UiHelper.startActivity(JiudianHetongfanbenActivity.class);
			break;
		case R.id.submit_order:
				// The request is filled only when a reservation exists; the contact name and phone
				// are read from their fields inside that block.
				ZiyouxingdingdantijiaoRSM2 rsm = new ZiyouxingdingdantijiaoRSM2();
				if (null != reservation) {
					rsm.tCity = destination ;
					rsm.fCity = departure ;
				rsm.Kid = reservation.getErtongshu();
				rsm.UserId = AccountPreferences.getInstance(
						getApplicationContext()).getUserId();
				rsm.Adult = reservation.getChengrenshu();
				rsm.Remark = "";
				rsm.SaveOffId = 10;
				rsm.FromId = reservation.getHotelId();
				if (isFromZiyouxing) {
					rsm.Date = checkInDate;
				} else {
					rsm.Date = departureDate;
				}
				// A chosen coupon's id becomes SaveOffId; without one it is 0, replacing the 10
				// set above.
				if (!UriPathUtil.isBlank(selectedCouponId)) {
					saveOffId = Integer.parseInt(selectedCouponId);
					rsm.SaveOffId = saveOffId;
				} else {
					rsm.SaveOffId = 0;
				}
				// 游客
				ArrayList<Ziyouxingdingdantijiao_stringRSM> guestArray = new ArrayList<Ziyouxingdingdantijiao_stringRSM>();
				for (int i = 0; i < selectedGuestsLayout.getChildCount(); i++) {
					Ziyouxingdingdantijiao_stringRSM youke = new Ziyouxingdingdantijiao_stringRSM();
					Jingdian_youkeListBoxCellVM item = ((Jingdian_tianxiedingdan_youkeCell) selectedGuestsLayout
							.getChildAt(i)).viewModel;
					youke.Name = item.xingming;
					String guestCertificateType = item.youke_zhengjianleixing;
					// The certificate names map to the API's type codes; an unrecognised name
					// leaves Type unset.
					if ("身份证".equals(guestCertificateType)) {
						youke.Type = "IdCard";
					} else if ("军官证".equals(guestCertificateType)) {
						youke.Type = "ArmyIdentityCard";
					} else if ("护照".equals(guestCertificateType)) {
						youke.Type = "Passport";
					}
					youke.Certificates = item.youke_zhengjianhaoma;
					guestArray.add(youke);
				}

				rsm.Guests = guestArray;
				// 航班
				ArrayList<ZiYouXing_ZiyoudingzhiFlights> flightsArray = new ArrayList<ZiYouXing_ZiyoudingzhiFlights>();
				// Exactly two flight entries are added, outbound first and then return, both taken
				// from the reservation.
				ZiYouXing_ZiyoudingzhiFlights departFlight = new ZiYouXing_ZiyoudingzhiFlights();
				departFlight.ftNums = reservation.getFlightno();
				departFlight.Cabins = reservation.getCangxing();
				departFlight.ftStart = reservation.getChufashijian();
				departFlight.ftEnd = reservation.getDaodashijian();
				flightsArray.add(departFlight);
				ZiYouXing_ZiyoudingzhiFlights returnFlight = new ZiYouXing_ZiyoudingzhiFlights();
				returnFlight.ftNums = reservation.getFanflightno();
				returnFlight.Cabins = reservation.getFancheng_cangxing();
				returnFlight.ftStart = reservation.getFancheng_chufashijian();
				returnFlight.ftEnd = reservation.getFancheng_daodashijian();
				flightsArray.add(returnFlight);
				rsm.Flights = flightsArray;
				contactName = contactNameEdit.getText().toString().trim();
				contactPhone = phoneEdit.getText().toString().trim();
				rsm.Contacts.Email = "";
				// The same phone number is sent as both telephone and mobile, and the email is
				// empty.
				rsm.Contacts.Telphone = contactPhone;
				rsm.Contacts.Mobile = contactPhone;
				rsm.Contacts.Name = contactName;
				// 酒店
				ArrayList<ZiYouXing_ZiYouDIngZhiHotels> hotelArray = new ArrayList<ZiYouXing_ZiYouDIngZhiHotels>();
				if (isFromZiyouxing) {
					// Each hotel in the list books one room: the first of its Rooms, with the
					// reservation's mId as the plan.
					for (int j = 0; j < hotelList.size(); j++) {
						// 酒店
						ZiYouXing_ZiYouDIngZhiHotels hotel = new ZiYouXing_ZiYouDIngZhiHotels();
						hotel.RoomCount = 1;
						hotel.HotelId = "" + hotelList.get(j).HotelCode;
						hotel.PlanId = reservation.getmId();
						hotel.htStart = hotelList.get(j).InDate;
						hotel.htEnd = hotelList.get(j).OutDate;
						hotel.RoomId = "" + hotelList.get(j).Rooms.get(0).RoomId;
						hotelArray.add(hotel);
					}
					rsm.Hotels = hotelArray;
				} else {
					// Outside the isFromZiyouxing flow, a single hotel entry is built from the
					// reservation's own hotel, plan, room and stay dates.
					ZiYouXing_ZiYouDIngZhiHotels hotel = new ZiYouXing_ZiYouDIngZhiHotels();
					hotel.RoomCount = 1;
					hotel.HotelId = reservation.getHotelId();
					hotel.PlanId = reservation.getPlanId();
					hotel.htStart = reservation.getRuzhushijian();
					hotel.htEnd = reservation.getLidianshijian();
					hotel.RoomId = reservation.getRoomId();
					hotelArray.add(hotel);
					rsm.Hotels = hotelArray;
				}
			}
				// An empty phone passes this format check and is then rejected by the empty check
				// below.
				if(!ValidateUtils.isValidPhone(contactPhone)&&!contactPhone.equals("")){
					UiHelper.showMessage("手机号码错误！");
					return;
				}
			if (contactName.equals("") || contactPhone.equals("")) {

				UiHelper.showMessage("用户名或手机号码不能为空！");
			}else if(selectedGuestsLayout.getChildCount()!=(reservation.getChengrenshu()+reservation.getErtongshu())){
				UiHelper.showMessage("游客数量不正确");
			} else {
				// isDiyCn picks the Type value, the endpoint and the callback together.
				if (isDiyCn) {
					rsm.Type = "DiyCN";
					RequestApi.getInstance().send("hotel.order.create", rsm, new OrderSubmitCallback4(this), ZiyouDingZhiSM.class);
				} else {
					rsm.Type = "DiyGN";
					RequestApi.getInstance().send("ghotel.order.create", rsm, new OrderSubmitAltCallback(this), ZiyouDingZhiSM.class);
				}

			}
					break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ziyxing_tijiaodingdan_activity);
		Intent activityIntent = getIntent();
		if(null!=activityIntent){
			// All extras are read before initViews, which depends on reservation and
			// isFromZiyouxing.
			isDiyCn	 	   =  activityIntent.getBooleanExtra("bool", true);
			comboId			=  activityIntent.getIntExtra("comboId", 0);
			destination	   	= activityIntent.getStringExtra("mudidi_name");
			departure       = activityIntent.getStringExtra("chufadi_name");
			departureDate	= activityIntent.getStringExtra("chufa_riqi");
			returnDate		= activityIntent.getStringExtra("fanhui_riqi");
			isFromZiyouxing = activityIntent.getBooleanExtra("mIsFromZiyouxing", false);
			reservation =  (ZiYouDingZhi_YuDing_Entity)activityIntent.getExtras().getSerializable("val");
		}

		initViews();
		// The popup is created only in the isFromZiyouxing flow, where the coupon detail view that
		// shows it is clickable.
		if(isFromZiyouxing){
			initPopup();
		}
	}


	@Override
	protected void onStart() {
		super.onStart();
		// While a user id is stored, contacts are reloaded every time the screen starts, including
		// on return from another screen such as login.
		if (!AccountPreferences.getInstance(this).getUserId()
				.equals("")) {// 已经登录
			loadContacts();
		}
	}

}
