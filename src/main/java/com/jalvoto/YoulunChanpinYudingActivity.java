/*
 * Cruise booking screen that collects passengers, a contact person and an optional coupon, then
 * submits the order. onCreate must bind views before reading the intent, because readIntent writes
 * into those views and the date fields set in initViews feed the age check in bindContacts. A
 * contact list from the server fills a list box. Checking a cell there adds a passenger view to
 * the flow layout, and submission reads passengers only from that flow layout. A coupon picked in
 * a second screen returns through onActivityResult and is taken off totalPrice.
 */
package com.jalvoto;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvoto.bean.YouLun_ChanPinXiangQing_Value;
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
import com.jalvoto.requstservicemodel.YoulundingdantijiaoRSM;
import com.jalvoto.requstservicemodel.Youlundingdantijiao_StringRSM;
import com.jalvoto.servicemodel.Changyonglianxiren_Liebiao_ResultSM;
import com.jalvoto.servicemodel.YouHuiQuanRSM;
import com.jalvoto.servicemodel.YouHuiQuanSM;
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
import java.util.Map;

/**
 * 邮轮预订
 */
public class YoulunChanpinYudingActivity extends BaseActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener, IntListener,
		CellCheckListener, CellActionListener {
	private BiaoTi_SouSuo_View titleSearchView;
	private LinearLayout priceLayout;// 价格布局
	String extraText;
	/**
	 * Added to couponValue when the popup shows the total discount.
	 */
	float extraDiscount;// 其他优惠总额
	TextView popupTotalView;// 弹出总合计
	private TextView couponPriceView;// 优惠券面板弹出点
	private TextView couponLinkView; // 优惠券点击
	TextView totalPriceText;// 总价
	private TextView productName;// 产品名称
	private TextView productCode;// 产品编号
	private TextView dateText;// 出游日期
	private TextView adultCountText;// 人数
	private TextView cabinText;// 仓型
	private TextView addContactButton;// 添加联系人
	private TextView hotelContractLink; // 酒店合同反本1页链接
	private TextView submitButton;// 提交订单

	private EditText contactNameInput;
	private EditText contactPhoneInput;// 联系电话
	private ImageView toggleButton;// 切换按钮
	private FlowLayout passengerFlow;
	private MyListBox contactList;
	private ScrollView scrollView;
	private RelativeLayout rootLayout;

	/**
	 * Number of travellers; submission requires exactly this many passenger views in
	 * passengerFlow.
	 */
	private int adultCount;// 成人数
	private String dateStart;// 出游日期
	private String roomId;// roomId
	private String cabinType; // 仓型
	/**
	 * Starts as the intent's total, is recomputed by updatePrices, then is lowered by the selected
	 * coupon in onActivityResult.
	 */
	float totalPrice;// 总价格
	private String fromId;// 邮轮ID
	private String productTitle;
	private String productNumber;
	/**
	 * Backing list for contactList; it is cleared and refilled on every bindContacts call, so the
	 * entries never accumulate.
	 */
	private ArrayList<Jingdian_youkeListBoxCellVM> passengers;
	/**
	 * Tracks whether the contact list is expanded; the toggle button flips it.
	 */
	private boolean listVisible;

	// 游客
	EditText passengerNameEdit;
	EditText passengerCertEdit;
	private RadioGroup certTypeGroup;
	private RadioButton adultRadio;
	private RadioButton childRadio;

	// 联系人
	private String contactName;
	private String contactPhone;

	/**
	 * Today's date, captured once in initViews; the month is 1-based so it matches the month
	 * digits in an ID card number.
	 */
	private int currentYear;
	private int currentMonth;
	private int currentDay;

	// 弹出优惠券View
	private View popupView;
	private PopupWindow popupWindow;
	private int[] popupLocation;

	// 价格对象
	private long singlePrice = 0;
	private long price2 = 0;
	private long price3 = 0;
	private long price4 = 0;

	/**
	 * Parsed from couponAutoId at submit time; it stays 0 in the request when no coupon was
	 * chosen.
	 */
	private int couponId;// 优惠券自增ID
	private String couponAutoId;// Id
	/**
	 * Amount of the coupon currently applied; onActivityResult adds it back before applying a new
	 * one so that coupons do not stack.
	 */
	float couponValue;// 优惠券优惠价格
	private String marketPrice;// 优惠券金额

	/**
	 * Sent as a serializable extra to the coupon picker, which is only opened when this list is
	 * non-empty.
	 */
	ArrayList<Map<String, Object>> couponInfos = new ArrayList<Map<String, Object>>();

	boolean submitFlag = false;

	/**
	 * The passenger list is created here so that bindContacts can clear it without a null check
	 * failing.
	 */
	public YoulunChanpinYudingActivity() {
		passengers = new ArrayList<Jingdian_youkeListBoxCellVM>();
		listVisible = false;
	}

	// 初始化popupView
	private void initPopup() {
		// Runs after initViews and replaces couponPriceView with the popup's TextView, so later
		// setText calls go to the popup. The on-screen coupon view keeps the click listener it
		// received in initViews.
		popupView = layoutInflater.inflate(
				R.layout.youlun_tianxiedingdan_youhuiquan_popup, null);

		popupTotalView = (TextView) popupView
				.findViewById(R.id.tv_tianxiedingdan_popup_total);
		couponPriceView = (TextView) popupView
				.findViewById(R.id.tv_tianxiedingdan_popup_coupon);
		popupDiscountView = (TextView) popupView
				.findViewById(R.id.tv_tianxiedingdan_popup_discount);
		popupWindow = new PopupWindow(popupView,
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
		// A non-null background lets the focusable popup be dismissed by touching outside it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
	}

	private TextView popupDiscountView;// 弹出共优惠金额

	/**
	 * Sends the edited passenger as a common-contact update. An id of 0 comes from the add-contact
	 * click when no existing contact was loaded into the form. The certificate type is read again
	 * from the radio group, so it is null when nothing is checked.
	 */
	private void updateContact(int contactId, String contactName,
			String contactCertNum) {
		Changyonglianxiren_XiugaiRSM submitRequest = new Changyonglianxiren_XiugaiRSM();
		submitRequest.UserId = AccountPreferences.getInstance(
				YoulunChanpinYudingActivity.this).getUserId();
		Changyonglianxiren_Xiugai_ResultRSM contact = new Changyonglianxiren_Xiugai_ResultRSM();
		contact.Id = contactId;
		contact.Username = contactName;
		contact.Certificatestype = getCertificateType();
		contact.Certificatesnum = contactCertNum;

		submitRequest.Contact = contact;

		RequestApi.updateCommonContact("Contact.Update", submitRequest,
				new ContactUpdateCallback2(this));
	}

	private void submitOrder(YoulundingdantijiaoRSM param) {
		RequestApi.submitCruiseOrder("cruises.order", param,
				new OrderSubmitCallback3(this));
	}

	/**
	 * Rebuilds the contact list box from a contact list; a null list leaves the current entries
	 * untouched.
	 */
	void bindContacts(ArrayList<Changyonglianxiren_Liebiao_ResultSM> list) {
		if ((list != null)) {
			if (passengers != null)// 往常用联系人添加数据源之前,先清空
				passengers.clear();

			for (int i = 0; i < list.size(); i++) {
				Jingdian_youkeListBoxCellVM viewModel = new Jingdian_youkeListBoxCellVM();
				viewModel.setListener(YoulunChanpinYudingActivity.this);
				viewModel.youke_id = list.get(i).Id;
				viewModel.xingming = list.get(i).Username;
				viewModel.xingbie = list.get(i).Sex;

				viewModel.youke_zhengjianleixing = list.get(i).Certificatestype;

				// Only an 18-character ID card number has its birth date examined; any other
				// certificate marks the person as an adult.
				if (!(list.get(i).Certificatestype.equals("身份证") && list.get(i).Certificatesnum
						.length() == 18)) {
					viewModel.youke_ischengren = true;
				} else {
					// 从身份证号中取出生日期，判断是否已满18岁
					String birth = list.get(i).Certificatesnum.substring(6, 14);

					int year = Integer.parseInt(birth.substring(0, 4));
					int month = Integer.parseInt(birth.substring(4, 6));
					int day = Integer.parseInt(birth.substring(6));

					// The person counts as an adult only when strictly more than 18 years have
					// passed, compared year, then month, then day. On the 18th birthday itself the
					// days are equal, so the person is still treated as a child.
					if (!(currentYear - year > 18
							|| (currentYear - year == 18 && currentMonth > month) || (currentYear
								- year == 18
								&& currentMonth == month && currentDay > day))) {
						viewModel.youke_ischengren = false;
					} else {
						viewModel.youke_ischengren = true;
					}
				}

				viewModel.youke_zhengjianhaoma = list.get(i).Certificatesnum;
				viewModel.dianhua = list.get(i).Phone;
				viewModel.email = list.get(i).Email;
				passengers.add(viewModel);
			}

			contactList.setItems(passengers);
		}
	}

	/**
	 * Product name and number come from static fields of YouLun_ChanPinXiangQing_Value rather than
	 * from the intent. Missing extras fall back to 0 or null.
	 */
	private void readIntent() {
		Intent data = getIntent();
		if (data != null) {
			productTitle = YouLun_ChanPinXiangQing_Value.chanpin_ming;// 产品名称
			productNumber = YouLun_ChanPinXiangQing_Value.chanpin_bianhao;// 产品编号
			adultCount = data.getIntExtra("renshu", 0);// 成人
			cabinType = data.getStringExtra("cangxing");// 仓型
			dateStart = data.getStringExtra("pricedate");
			// The long extra is widened into the float totalPrice.
			totalPrice = data.getLongExtra("totalPrice", 0);// 总价格
			singlePrice = data.getLongExtra("singlePrice", 0);// 第一人的价格
			price2 = data.getLongExtra("price2", 0);// 第二人的价格
			price3 = data.getLongExtra("price3", 0);// 第三人的价格
			price4 = data.getLongExtra("price4", 0);// 第四人的价格
			fromId = data.getStringExtra("FromId");// 邮轮ID
			roomId = data.getStringExtra("roomId");// roomId
			// A blank room id becomes "0" so that the Integer.parseInt call at submit time does
			// not fail.
			if (UriPathUtil.isBlank(roomId)) {
				roomId = "0";
			}

			// Runs before updatePrices, so the coupon request carries the total from the intent
			// rather than the recomputed one.
			loadCoupons();// 获取优惠券集合
		}

		productName.setText(productTitle);
		productCode.setText(productNumber);
		dateText.setText(dateStart);
		adultCountText.setText(adultCount + "");
		cabinText.setText(cabinType);
	}

	/**
	 * Must run first in onCreate, because every other step uses the views and date fields assigned
	 * here.
	 */
	private void initViews() {
		Calendar c = Calendar.getInstance();
		currentYear = c.get(Calendar.YEAR);
		currentMonth = c.get(Calendar.MONTH) + 1;
		currentDay = c.get(Calendar.DAY_OF_MONTH);

		contactNameInput = (EditText) findViewById(R.id.ev_tianxiedingdan_youke_contact_name);
		contactPhoneInput = (EditText) findViewById(R.id.ev_tianxiedingdan_youke_contact_phone);
		productName = (TextView) findViewById(R.id.tv_tianxiedingdan_youke_product_name);
		productCode = (TextView) findViewById(R.id.tv_tianxiedingdan_youke_product_code);
		dateText = (TextView) findViewById(R.id.tv_tianxiedingdan_youke_date);
		adultCountText = (TextView) findViewById(R.id.tv_tianxiedingdan_youke_adult_count);
		cabinText = (TextView) findViewById(R.id.tv_tianxiedingdan_youke_cabin);
		titleSearchView = (BiaoTi_SouSuo_View) findViewById(R.id.biaoti_sousuo_tianxiedingdanye_youke2);

		passengerNameEdit = (EditText) findViewById(R.id.ev_tianxiedingdan_youke_passenger_name);
		passengerCertEdit = (EditText) findViewById(R.id.ev_tianxiedingdan_youke_cert_num);
		certTypeGroup = (RadioGroup) findViewById(R.id.rg_tianxiedingdan_youke_slecet_cert);
		adultRadio = (RadioButton) findViewById(R.id.rb_tianxiedingdan_youke_adult);
		childRadio = (RadioButton) findViewById(R.id.rb_tianxiedingdan_youke_child);

		toggleButton = (ImageView) findViewById(R.id.tb_tianxiedingdan_youke_toggle_contact_list);
		passengerFlow = (FlowLayout) findViewById(R.id.fl_tianxiedingdan_youke_passenger_info);
		addContactButton = (TextView) findViewById(R.id.tv_tianxiedingdan_youke_add_contact);
		hotelContractLink = (TextView) findViewById(R.id.tv_tianxiedingdan_youke_hotel_contract_page1);
		submitButton = (TextView) findViewById(R.id.tv_tianxiedingdan_youke_submit);
		priceLayout = (LinearLayout) findViewById(R.id.tv_tianxiedingdan_youke_income);
		totalPriceText = (TextView) findViewById(R.id.tv_tianxiedingdan_youke_total);
		couponPriceView = (TextView) findViewById(R.id.tv_tianxiedingdan_youke_coupon);
		couponLinkView = (TextView) findViewById(R.id.tv_tianxiedingdan_youke_coupon_link);

		scrollView = (ScrollView) findViewById(R.id.sv_tianxiedingdanye);
		rootLayout = (RelativeLayout) findViewById(R.id.rootlayout_tianxiedingdan);
		contactList = (MyListBox) findViewById(R.id.lv_tianxiedingdan_youke);
		contactList.setCellViewTypes(Jingdian_youkeListBoxCell.class);
		contactList.setSupportsBottomRefresh(false);
		contactList.setSupportsPullRefresh(false);

		titleSearchView.setInterface_click(this);
		toggleButton.setOnClickListener(this);
		couponPriceView.setOnClickListener(this);// 优惠券选择
		couponLinkView.setOnClickListener(this);
		addContactButton.setOnClickListener(this);
		hotelContractLink.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	/*
	 * 获取优惠券集合
	 */
	private void loadCoupons() {
		YouHuiQuanRSM param = new YouHuiQuanRSM();
		param.AdultNum = adultCount;
		param.AutoID = Integer.parseInt(fromId);// 邮轮id自增
		param.price = (int) totalPrice;
		param.type = 4;// 邮轮价格
		param.UserId = AccountPreferences
				.getInstance(YoulunChanpinYudingActivity.this).userId;

		RequestApi.getInstance().send("order.coupons", param,
				new CouponListCallback(YoulunChanpinYudingActivity.this),
				YouHuiQuanSM.class);
	}

	/*
	 * 动态加载价格
	 */
	private void updatePrices() {
		if (adultCount > 0) {
			priceLayout.setVisibility(View.VISIBLE);// 可见
			for (int i = 0; i < adultCount; ++i) {
				View priceView = LayoutInflater.from(
						YoulunChanpinYudingActivity.this).inflate(
						R.layout.jinqiu_chanpinxiangqingye_zhifu, null);
				TextView priceLabelText = (TextView) priceView
						.findViewById(R.id.tv_chanpinxiangqingye_qianming);
				TextView priceValueText = (TextView) priceView
						.findViewById(R.id.tv_chanpinxiangqingye_jiage);

				priceLabelText.setText("第" + (i + 1) + "人价格");
				if (i == 0) {
					priceValueText.setText(singlePrice + "元");
				} else if (i == 1) {
					priceValueText.setText(price2 + "元");
				} else if (i == 2) {
					priceValueText.setText(price3 + "元");
				} else if (i == 3) {
					priceValueText.setText(price4 + "元");
				} else {
					priceValueText.setText(singlePrice + "元");
				}

				priceLayout.addView(priceView);
			}

			// Handles one to four adults; any larger count is handled by the branch below, which
			// overwrites totalPrice.
			switch (adultCount) {
			case 1:
				totalPrice = singlePrice;
				break;
			case 2:
				totalPrice = singlePrice + price2;
				break;
			case 3:
				totalPrice = singlePrice + price2 + price3;
				break;
			case 4:
				totalPrice = singlePrice + price2 + price3 + price4;
				break;
			}

			if (adultCount > 4) {
				totalPrice = singlePrice + price2 + price3 + price4 + singlePrice
						* (adultCount - 4);
			}

			totalPriceText.setText("¥" + totalPrice);// 总价
		} else {
			// With zero adults the price rows are hidden and totalPrice keeps the value from the
			// intent.
			priceLayout.setVisibility(View.GONE);// 不可见
		}
	}

	/**
	 * Requests the user's common contacts so the list box can be filled.
	 */
	final void loadContacts() {
		Changyonglianxiren_LiebiaoRSM param = new Changyonglianxiren_LiebiaoRSM();
		param.UserId = AccountPreferences.getInstance(
				YoulunChanpinYudingActivity.this).getUserId();

		RequestApi.listCommonContacts("Contact.List", param,
				new ContactListCallback3(this));
	}

	/**
	 * Maps the checked certificate radio button to its label and returns null when none is
	 * checked.
	 */
	private String getCertificateType() {
		String certificateType = null;

		switch (certTypeGroup.getCheckedRadioButtonId()) {
		case R.id.rb_tianxiedingdan_youke_identity:
			certificateType = "身份证";
			break;
		case R.id.rb_tianxiedingdan_youke_military:
			certificateType = "军官证";
			break;
		case R.id.rb_tianxiedingdan_youke_passport:
			certificateType = "护照";
			break;
		}

		return certificateType;
	}

	/**
	 * Checks the passenger count, then the contact name, then the phone number, then the mobile
	 * format. Only the first failure is shown, and false is returned in that case.
	 */
	private boolean validateInput() {

		boolean isValid = false;

		// Stored in fields because the submit branch of onClick reads them after validation.
		contactName = contactNameInput.getText().toString();
		contactPhone = contactPhoneInput.getText().toString();

		if (passengerFlow.getChildCount() != adultCount) {
			UiHelper.showMessage("选择游客人数与出游人数不符，请重新选择游客！");
		} else if (UriPathUtil.isBlank(contactName)) {
			UiHelper.showMessage("请填写联系人姓名！");
		} else if (UriPathUtil.isBlank(contactPhone)) {
			UiHelper.showMessage("请填写联系人电话！");
		} else {
			if (!ValidateUtils.isMobile(contactPhone)) {
				UiHelper.showMessage("手机号码格式错误！");
			} else {
				isValid = true;
			}

		}
		return isValid;
	}

	@Override
	public void onIndexChanged(int index) {
		// The title bar reports index 1 to close the screen; every other index is ignored.
		switch (index) {
		case 1:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

	}

	public void addPassengerView(Jingdian_youkeListBoxCellVM viewModel) {
		Jingdian_tianxiedingdan_youkeCell passengerView = new Jingdian_tianxiedingdan_youkeCell(
				YoulunChanpinYudingActivity.this);
		passengerView.setListener(YoulunChanpinYudingActivity.this);
		passengerView.bind(viewModel);
		passengerFlow.addView(passengerView);

	}

	/**
	 * Removes the passenger view whose view model equals the given one.
	 */
	public void removePassengerView(Jingdian_youkeListBoxCellVM viewModel) {
		for (int i = 0; i < passengerFlow.getChildCount(); ++i) {
			Jingdian_tianxiedingdan_youkeCell passengerView = (Jingdian_tianxiedingdan_youkeCell) passengerFlow
					.getChildAt(i);

			if (passengerView.viewModel.equals(viewModel)) {
				passengerFlow.removeView(passengerView);
			}

		}
	}

	@Override
	public void onCellAction(Jingdian_youkeListBoxCellVM viewModel,
			boolean isChecked, Object payload) {
		if (isChecked)
			addPassengerView(viewModel);
		else
			removePassengerView(viewModel);
	}

	@Override
	public void onCellChecked(Jingdian_youkeListBoxCellVM cellVM,
			boolean isChecked, Object payload) {

		if (isChecked) {
			cellVM.istianjia = false;// 添加完之后设置为未添加
			contactList.bind();
			removePassengerView(cellVM);
		} else {
			passengerNameEdit.setText(cellVM.xingming);
			// The contact id goes into the name field's tag and the view model into the
			// certificate field's tag. The add-contact click reads them back to choose the contact
			// to update and the model to edit in place.
			passengerNameEdit.setTag(cellVM.youke_id);
			passengerCertEdit.setText(cellVM.youke_zhengjianhaoma);
			passengerCertEdit.setTag(cellVM);
			if (cellVM.youke_zhengjianleixing.equals("身份证")) {
				// Selects the radio button by its position in the group: identity card at 0,
				// officer card at 1, passport at 2.
				RadioButton identityRadio = (RadioButton) certTypeGroup
						.getChildAt(0);
				identityRadio.setChecked(true);
			} else if (cellVM.youke_zhengjianleixing.equals("军官证")) {
				RadioButton militaryRadio = (RadioButton) certTypeGroup
						.getChildAt(1);
				militaryRadio.setChecked(true);
			} else if (cellVM.youke_zhengjianleixing.equals("护照")) {
				RadioButton passportRadio = (RadioButton) certTypeGroup
						.getChildAt(2);
				passportRadio.setChecked(true);
			}

			if (cellVM.youke_ischengren) {
				adultRadio.setChecked(true);
			} else {
				childRadio.setChecked(true);
			}
		}
	}

	@Override
	public void onClick(View source) 
	{
		switch (source.getId()) 
		{

		case R.id.tv_tianxiedingdan_youke_add_contact:// 添加到常用联系人

			String name = passengerNameEdit.getText().toString();
			// With no tag, meaning no contact was loaded, id is 0. Otherwise the tag must hold an
			// integer.
			int id = (passengerNameEdit.getTag() == null || passengerNameEdit.getTag() .equals("")) ? 0 : Integer
					.parseInt(passengerNameEdit.getTag().toString());
			String certNum = passengerCertEdit.getText().toString();
			if (name.equals("") || name == null) {
				Toast.makeText(YoulunChanpinYudingActivity.this,
						"姓名不能为空", Toast.LENGTH_SHORT).show();
				return;
			}
			if (certNum.equals("") || certNum == null) {
				Toast.makeText(YoulunChanpinYudingActivity.this,
						"证件号码不能为空", Toast.LENGTH_SHORT).show();
				return;
			}
			String certificateType = "";

			// Each certificate type has its own number check, and a failed check stops the click
			// with a toast. If no type is checked, certificateType stays empty and no number check
			// runs.
			switch (certTypeGroup.getCheckedRadioButtonId()) {
			case R.id.rb_tianxiedingdan_youke_identity:
				try {
					if (!ValidateUtils.isIdCardNumber(certNum)) {
						Toast.makeText(
								YoulunChanpinYudingActivity.this,
								"身份证号码不正确", Toast.LENGTH_SHORT)
								.show();
						return;
					}
				} catch (ParseException e) {
					Toast.makeText(
							YoulunChanpinYudingActivity.this,
							"身份证号码不正确", Toast.LENGTH_SHORT)
							.show();
					return;
				}

				certificateType = "身份证";
				break;
			case R.id.rb_tianxiedingdan_youke_military:
				certificateType = "军官证";
				if (!ValidateUtils.isOfficerCardNumber(certNum)) {
					Toast.makeText(YoulunChanpinYudingActivity.this,
							"军官证号码不正确", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				break;
			case R.id.rb_tianxiedingdan_youke_passport:
				certificateType = "护照";
				if (!ValidateUtils.isPassportNumber(certNum)) {
					Toast.makeText(YoulunChanpinYudingActivity.this,
							"护照号码不正确", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				break;

			}
			// Writes the edits back into the loaded contact's view model, so the list and
			// passenger views show the new values without a reload.
			if (passengerCertEdit.getTag() != null) 
			{
				Jingdian_youkeListBoxCellVM editedVM = (Jingdian_youkeListBoxCellVM) passengerCertEdit
						.getTag();
				editedVM.xingming = name;
				editedVM.youke_zhengjianhaoma = certNum;
				editedVM.youke_zhengjianleixing = certificateType;
			}
			updateContact(id, name, certNum);
			break;

		case R.id.tv_tianxiedingdan_youke_hotel_contract_page1:// 酒店合同反本1页链接点击
			UiHelper.startActivity(JiudianHetongfanbenActivity.class);
			break;
		case R.id.tb_tianxiedingdan_youke_toggle_contact_list:// 切换按钮
			// Showing the list requires a login. If the user is not logged in, the flag is reset
			// so the next tap tries again.
			listVisible = !listVisible;

			if (listVisible) {

				if (!AccountPreferences.getInstance(
						YoulunChanpinYudingActivity.this).isLoggedIn()) {
					Toast.makeText(YoulunChanpinYudingActivity.this,
							"请先登录！", Toast.LENGTH_SHORT).show();
					UiHelper.startActivity(DengLuActivity.class);
					listVisible = false;
				} else {
					contactList.setVisibility(View.VISIBLE);
				}

			} else
				contactList.setVisibility(View.GONE);
			break;
		case R.id.tv_tianxiedingdan_youke_submit:// 提交预订

			// Builds the order only when validateInput passes; the contact fields it read are
			// reused here.
			if (validateInput() ) {
				YoulundingdantijiaoRSM submitRequest = new YoulundingdantijiaoRSM();
				submitRequest.UserId = AccountPreferences.getInstance(
						getApplication()).getUserId();
				submitRequest.Adults = adultCount;
				submitRequest.RoomTypeId = Integer.parseInt(roomId);
				submitRequest.ContactName = contactName;
				submitRequest.ContactPhone = contactPhone;
				submitRequest.FromId = fromId;
				submitRequest.DateStart = dateStart;

				/* 
				 * 判断是否选择了优惠券
				 */
				if (!UriPathUtil.isBlank(couponAutoId)) {
					couponId = Integer.parseInt(couponAutoId);
					submitRequest.CouponId = couponId;
				} else {
					submitRequest.CouponId = 0;
				}

				// One entry per passenger view in the flow layout, in display order. The
				// certificate label is mapped to the server's code, and any other label leaves
				// CertificateType unset.
				ArrayList<Youlundingdantijiao_StringRSM> passengerList = new ArrayList<Youlundingdantijiao_StringRSM>();
				for (int i = 0; i < passengerFlow.getChildCount(); ++i) {
					Youlundingdantijiao_StringRSM passenger = new Youlundingdantijiao_StringRSM();
					Jingdian_youkeListBoxCellVM vm = ((Jingdian_tianxiedingdan_youkeCell) passengerFlow
							.getChildAt(i)).viewModel;
					passenger.PassengerName = vm.xingming;
					passenger.PassengerType = vm.jipiao_youke_leixing;
					String strCertType = vm.youke_zhengjianleixing;
					if ("身份证".equals(strCertType)) {
						passenger.CertificateType = "IdCard";
					} else if ("军官证".equals(strCertType)) {
						passenger.CertificateType = "ArmyIdentityCard";
					} else if ("护照".equals(strCertType)) {
						passenger.CertificateType = "Passport";
					}
					passenger.CertificateNumber = vm.youke_zhengjianhaoma;
					passengerList.add(passenger);
				}
				submitRequest.Passengers = passengerList;

				submitOrder(submitRequest);
			}
			break;

		case R.id.tv_tianxiedingdan_youke_coupon:// 优惠券选择
			Intent intent = new Intent(this, YouHuiQuanActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("infos", couponInfos);
			intent.putExtras(bundle);
			// The picker is started with request code 1001, which onActivityResult checks together
			// with result code 1002.
			if (couponInfos != null && couponInfos.size()>0) {
				startActivityForResult(intent, 1001);
			}
			else {
				UiHelper.showMessage("没有可以使用的优惠券");
			}
			break;
			
		case R.id.tv_tianxiedingdan_youke_coupon_link:
			// The labels are written into the popup's views, because initPopup rebound
			// couponPriceView.
			if(marketPrice != null){
				couponPriceView.setText("优惠券："+marketPrice+"元");
			}else{
				couponPriceView.setText("优惠券：无");
			}
			popupDiscountView.setText("共优惠"+ (couponValue + extraDiscount) +"元");
			popupLocation = new int[2];
			couponLinkView.getLocationOnScreen(popupLocation);
			// Measures the popup at the full root width with free height, so that its height is
			// known before it is placed.
			popupView.measure(View.MeasureSpec.makeMeasureSpec(couponLinkView.getRootView().getWidth(),
					View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			// Places the popup's bottom edge at the top of the coupon link: y equals the link's
			// screen top minus the measured popup height.
			popupWindow.showAtLocation(couponLinkView, Gravity.NO_GRAVITY,
					popupLocation[0], popupLocation[1] - popupView.getMeasuredHeight());
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/*
		 * 优惠券选择回调
		 */
		if (requestCode == 1001 && resultCode == 1002) {
			couponAutoId = data.getStringExtra("AutoId");
			marketPrice = data.getStringExtra("MarketPrice");
			float previousCoupon = couponValue;
			couponValue = Float.parseFloat(marketPrice);
			totalPrice = totalPrice + previousCoupon - couponValue;
			totalPriceText.setText("总价："+"¥" + totalPrice+"元");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.youlun_chanpin_yuding_activity);

		// The order matters: views first, then intent data and coupons, then price rows. The popup
		// and contacts come last.
		initViews();
		readIntent();
		updatePrices();
		initPopup();// 初始化弹出PopupWindow
		loadContacts();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
