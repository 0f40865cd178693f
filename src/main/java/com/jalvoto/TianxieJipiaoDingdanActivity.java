/*
 * Activity for filling in a flight order. It reads the search result from the launching intent,
 * shows its route, flight, seat, date and adult and child counts, and then keeps two things in
 * step: the counts stored in searchParams and the passenger cells in passengerFlow. Passengers are
 * checked in a list box and added as cells. Each add or remove raises or lowers the matching
 * count, and the total price is recomputed from the cells. onCreate must load the layout, then
 * find views, then bind listeners, because each step uses what the one before it set up. Booking
 * is only submitted when both counts equal the number of cells of each type.
 */
package com.jalvoto;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvoto.bean.ChaxunJipiao;
import com.jalvoto.callback.CellActionListener;
import com.jalvoto.callback.CellCheckListener;
import com.jalvoto.cellview.Jingdian_tianxiedingdan_youkeCell;
import com.jalvoto.cellview.Jingdian_youkeListBoxCell;
import com.jalvoto.cellviewmodel.Jingdian_youkeListBoxCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Changyonglianxiren_XiugaiRSM;
import com.jalvoto.requstservicemodel.Changyonglianxiren_Xiugai_ResultRSM;
import com.jalvoto.requstservicemodel.Jipiao_DingdanRSM;
import com.jalvoto.requstservicemodel.Jipiao_Dingdan_LvkeRSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.IdCardUtils;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.tools.ValidateUtils;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.MyListBox;
import com.prilevex.controls.FlowLayout;
import com.prilevex.facade.UiHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 飞机票  填写订单
 */
public class TianxieJipiaoDingdanActivity extends BaseActivity implements View.OnClickListener,
		CellCheckListener, CellActionListener {
	private TitleBarUI titleBar;

	private View infoPanel;
	private TextView adultCountText;
	private TextView childCountText;
	private TextView routeText;
	private TextView flightText;
	private TextView dateText; //日期
	private TextView seatText; //仓位
	private TextView totalPriceText;
	EditText nameInput; //姓名
	EditText idNumberInput; //证件号码
	private EditText contactNameInput; //联系人
	private EditText contactPhoneInput; //联系人电话
	RadioGroup passengerTypeGroup; // 游客类型：成人或儿童
	RadioGroup certTypeGroup; //证件类型

	private ImageView adultMinusButton;
	private ImageView adultPlusButton;
	private ImageView childMinusButton;
	private ImageView childPlusButton;

	private ImageView addPassengerButton;
	FlowLayout passengerFlow;
	MyListBox passengerListBox;

	/**
	 * Shared mutable state. It holds the search result from the intent and also the current adult
	 * and child counts that the buttons, add and remove change.
	 */
	private ChaxunJipiao searchParams;

	/** 当前编辑的常用联系人 Id */
	int selectedPassengerId;

	ArrayList<Jingdian_youkeListBoxCellVM> passengerList 
		= new ArrayList<Jingdian_youkeListBoxCellVM>();
	boolean initialized = false;

	/** * 初始化标题栏控件 */
	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.title_bar2);
		titleBar.setZhongjianText("填写订单");
		titleBar.setLeftImageResources(R.drawable.fanhui_but_);
		titleBar.setListener(new OrderNavListener(this));
	}

	/** * 绑定点击监听者 */
	private void bindClickListeners() {
		adultMinusButton.setOnClickListener(this);
		adultPlusButton.setOnClickListener(this);
		childMinusButton.setOnClickListener(this);
		childPlusButton.setOnClickListener(this);
		// The add button gets its own listener instead of this, so onClick never sees its id and
		// its cases cover only the four count buttons.
		addPassengerButton.setOnClickListener(new ContactToggleClickListener(this));

	}

	/** * 初始化视图 */
	private void initViews() {
		infoPanel = findViewById(R.id.info_panel);
		// The panel stays hidden until the text views below have been filled from searchParams,
		// and it is shown again at the end of this method.
		infoPanel.setVisibility(View.GONE);
		adultCountText = (TextView) findViewById(R.id.tv_adult_count);
		childCountText = (TextView) findViewById(R.id.tv_child_count);
		routeText = (TextView) findViewById(R.id.tv_route);
		flightText = (TextView) findViewById(R.id.tv_flight);
		dateText = (TextView) findViewById(R.id.tv_date);
		seatText = (TextView) findViewById(R.id.tv_seat);
		totalPriceText = (TextView) findViewById(R.id.tv_total_price);
		nameInput = (EditText) findViewById(R.id.et_name);
		idNumberInput = (EditText) findViewById(R.id.et_id_number);
		passengerTypeGroup = (RadioGroup) findViewById(R.id.rg_passenger_type);

		certTypeGroup = (RadioGroup) findViewById(R.id.rg_cert_type);
		contactNameInput = (EditText) findViewById(R.id.et_contact_name);
		contactPhoneInput = (EditText) findViewById(R.id.et_contact_phone);

		adultMinusButton = (ImageView) findViewById(R.id.bt_adult_minus);
		adultPlusButton = (ImageView) findViewById(R.id.bt_adult_plus);
		childMinusButton = (ImageView) findViewById(R.id.bt_child_minus);
		childPlusButton = (ImageView) findViewById(R.id.bt_child_plus);

		addPassengerButton = (ImageView) findViewById(R.id.bt_add_passenger);
		passengerFlow = (FlowLayout) findViewById(R.id.pf_passengers);

		// 游客选择列表框
		passengerListBox = (MyListBox) findViewById(R.id.lb_passengers);
		passengerListBox.setCellViewTypes(Jingdian_youkeListBoxCell.class);

		// The launching intent must carry a ChaxunJipiao under "CHAXUNJIPIAO", because every line
		// after this dereferences searchParams.
		searchParams = (ChaxunJipiao) getIntent()
				.getSerializableExtra("CHAXUNJIPIAO");
		LogUtil.debug("TAG", "-------------->获得的传递参数" + searchParams);
		routeText.setText(searchParams.getChufaChengshi() + "—"
				+ searchParams.getDaodaChengshi());
		flightText.setText(searchParams.getChufaHanggongGongsi()
				+ searchParams.getChufaHangbanhao());
		seatText.setText(searchParams.getChufaCangwei());
		dateText.setText(searchParams.getChufaDateStr());
		// Appending "" turns the int into text so that setText(CharSequence) is called rather than
		// the resource-id overload.
		adultCountText.setText(searchParams.getChengrenshu() + ""); // 成人数量
		childCountText.setText(searchParams.getErtongshu() + ""); //儿童数量
		infoPanel.setVisibility(View.VISIBLE);
	}

	/** 提交常用联系人 */
	private void submitContact() {
		Changyonglianxiren_XiugaiRSM requestData = 
			new Changyonglianxiren_XiugaiRSM();
		requestData.UserId = AccountPreferences.getInstance(
				TianxieJipiaoDingdanActivity.this).getUserId();

		Changyonglianxiren_Xiugai_ResultRSM passenger = new Changyonglianxiren_Xiugai_ResultRSM();
		passenger.Id = selectedPassengerId;
		passenger.Username = nameInput.getText().toString().trim();
		passenger.Certificatestype = getCertTypeValue();
		passenger.Certificatesnum = idNumberInput.getText().toString().trim();
		requestData.Contact = passenger;
		RequestApi.updateCommonContact("Contact.Update", requestData,
				new ContactModifyCallback(this));
	}

	/**
	 * 获取游客类型
	 */
	final String getPassengerTypeValue() {
		// Maps the checked radio button to "Adult" or "Child", and returns null when neither is
		// checked.
		String passengerType = null;
		switch (passengerTypeGroup.getCheckedRadioButtonId()) {
		case R.id.rb_adult:
			passengerType = "Adult";
			break;
		case R.id.rb_child:
			passengerType = "Child";
			break;
		}
		return passengerType;
	}

	/**
	 * 获取证件类型
	 */
	final String getCertTypeValue() {
		// Returns the Chinese certificate label. These same strings are matched in onCellChecked
		// and mapped to API codes when the booking is submitted. It returns null when nothing is
		// checked.
		String certType = null;
		switch (certTypeGroup.getCheckedRadioButtonId()) {
		case R.id.rb_cert_id:
			certType = "身份证";
			break;
		case R.id.rb_cert_army:
			certType = "军官证";
			break;
		case R.id.rb_cert_passport:
			certType = "护照";
			break;
		}
		return certType;
	}

	/** 
	 * 更新总费用
	 */
	private void updateTotalPrice() {
		// The total uses the passenger cells, not the counters. For example, 2 adult cells at
		// price 1000 plus tax 50 and 1 child cell at 500 plus tax 0 gives 2*1050+500 = 2600, shown
		// as "¥ 2600.0" because the value is a float.
		float totalPrice = countAdults()
				* (searchParams.getChufaChengrenJiage() + searchParams.getChufaChengrenshui())
				+ countChildren()
				* (searchParams.getChufaErtongJiage() + searchParams.getChufaErtongshui());
		totalPriceText.setText("¥ " + totalPrice);
	}

	/**
	 * 计算成人数量
	 */
	public int countAdults() {
		int adultCount = 0;
		// The cast assumes every child of passengerFlow is a passenger cell, which holds as long
		// as addPassenger is the only place that adds views.
		for (int i = 0; i < passengerFlow.getChildCount(); i++) {
			Jingdian_tianxiedingdan_youkeCell passengerCell = (Jingdian_tianxiedingdan_youkeCell) passengerFlow
					.getChildAt(i);
			if ("Adult".equals(passengerCell.viewModel.jipiao_youke_leixing)) {
				adultCount++;
			}
		}
		return adultCount;
	}

	/**
	 * 添加游客
	 */
	public void addPassenger(Jingdian_youkeListBoxCellVM passengerVM) {
		// 更新游客数
		if ("Adult".equals(passengerVM.jipiao_youke_leixing)) {
			// The counter grows only when the cells already reach it. For example, with a counter
			// of 1 and one adult cell, adding a second adult makes the counter 2. With a counter
			// of 3 and one cell, it stays 3.
			int adultCount = searchParams.getChengrenshu();
			if (countAdults() >= adultCount) {
				searchParams.setChengrenshu(adultCount + 1);
				adultCountText.setText(searchParams.getChengrenshu() + "");
			}
		} else if ("Child".equals(passengerVM.jipiao_youke_leixing)) {
			int childCount = searchParams.getErtongshu();
			if (countChildren() >= childCount) {
				searchParams.setErtongshu(childCount + 1);
				childCountText.setText(searchParams.getErtongshu() + "");
			}
		}

		Jingdian_tianxiedingdan_youkeCell passengerCell = new Jingdian_tianxiedingdan_youkeCell(
				TianxieJipiaoDingdanActivity.this);
		// The activity is registered as the cell's listener, so actions on the cell come back
		// through onCellAction.
		passengerCell.setListener(this);
		passengerCell.bind(passengerVM);
		passengerFlow.addView(passengerCell);
		// The price is recomputed after addView so that the new cell is counted.
		updateTotalPrice();
	}

	/** * 单元格动作被触发时会执行该方法 */
	@Override
	public void onCellAction(Jingdian_youkeListBoxCellVM vm, boolean isChecked, Object tag) {
		if (isChecked) {
			addPassenger(vm);
		}else {
			removePassenger(vm);
		}
	}

	/**
	 * 计算儿童数量
	 */
	public int countChildren() {
		int childCount = 0;
		for (int i = 0; i < passengerFlow.getChildCount(); i++) {
			Jingdian_tianxiedingdan_youkeCell passengerCell = (Jingdian_tianxiedingdan_youkeCell) passengerFlow
					.getChildAt(i);
			if ("Child".equals(passengerCell.viewModel.jipiao_youke_leixing)) {
				childCount++;
			}
		}
		return childCount;
	}

	public void removePassenger(Jingdian_youkeListBoxCellVM passengerVM) {
		for (int i = 0; i < passengerFlow.getChildCount(); i++) {
			Jingdian_tianxiedingdan_youkeCell passengerCell = (Jingdian_tianxiedingdan_youkeCell) passengerFlow
					.getChildAt(i);
			// Cells are matched by passenger id. The count is adjusted before the view is removed,
			// so countAdults and countChildren still include the cell being removed.
			if (passengerCell.viewModel.jipiao_youke_Id == passengerVM.jipiao_youke_Id) {
				if ("Adult".equals(passengerVM.jipiao_youke_leixing)) {
					int adultCount = searchParams.getChengrenshu();
					// For example, with a counter of 2 and two adult cells, 2 <= 2 holds and the
					// counter drops to 1, keeping it in line with the one cell left.
					if (countAdults() <= adultCount) {
						searchParams.setChengrenshu(adultCount - 1);
						adultCountText.setText(searchParams.getChengrenshu() + "");
					}
				} else if ("Child".equals(passengerVM.jipiao_youke_leixing)) {
					int childCount = searchParams.getErtongshu();
					if (countChildren() <= childCount) {
						searchParams.setErtongshu(childCount - 1);
						childCountText.setText(searchParams.getErtongshu() + "");
					}
				}
				passengerFlow.removeView(passengerCell);
				updateTotalPrice();
			}
		}
		// Once no cells remain, the counters go back to 1 adult and 0 children, the same floor
		// that onClick enforces.
		if (passengerFlow.getChildCount() == 0) {
			searchParams.setChengrenshu(1);
			searchParams.setErtongshu(0);
			adultCountText.setText(searchParams.getChengrenshu() + "");
			childCountText.setText(searchParams.getErtongshu() + "");
		}
	}

	//当列表框中的条目被选中的时候，单元格选中事件会触发该方法
	@Override
	public void onCellChecked(Jingdian_youkeListBoxCellVM vm, boolean isChecked, Object tag) {
		// A checked event drops the entry from the order: it clears istianjia, rebinds the list
		// box so the entry redraws, and removes the matching cell. An unchecked event loads the
		// entry into the edit form and remembers its id for submitContact.
		if (isChecked) {
			vm.istianjia = false;
			passengerListBox.bind();
			removePassenger(vm);
		} else {
			selectedPassengerId = vm.jipiao_youke_Id;
			nameInput.setText(vm.xingming);
			String passengerType = vm.jipiao_youke_leixing;
			if ("Adult".equals(passengerType)) {
				passengerTypeGroup.check(R.id.rb_adult);				
			} else if ("Child".equals(passengerType)) {
				passengerTypeGroup.check(R.id.rb_child);				
			}

			String certType = vm.jipiao_youke_zhengjianleixing;
			if ("身份证".equals(certType)) {
				certTypeGroup.check(R.id.rb_cert_id);
			} else if ("军官证".equals(certType)) {
				certTypeGroup.check(R.id.rb_cert_army);
			} else if ("护照".equals(certType)) {
				certTypeGroup.check(R.id.rb_cert_passport);
			}

			idNumberInput.setText(vm.youke_zhengjianhaoma);
		}
	}

	@Override
	public void onClick(View view) {
		// Both counts are read, one may be changed by the button, and both are always written
		// back. Adults cannot go below 1, which shows a toast. Children cannot go below 0, which
		// is silent. There is no upper limit. The price shown does not change here, because it is
		// computed from cells.
		int adultCount = searchParams.getChengrenshu();
		int childCount = searchParams.getErtongshu();
		switch (view.getId()) {
		case R.id.bt_adult_minus:
			if (adultCount > 1) {
				adultCount--;
			} else {
				UiHelper.showToast("至少选择一个成人");
			}
			break;
		case R.id.bt_adult_plus:
			adultCount++;
			break;
		case R.id.bt_child_minus:
			if (childCount > 0)
				childCount--;
			break;
		case R.id.bt_child_plus:
			childCount++;
			break;
		}
		searchParams.setChengrenshu(adultCount);
		searchParams.setErtongshu(childCount);
		adultCountText.setText(searchParams.getChengrenshu() + "");
		childCountText.setText(searchParams.getErtongshu() + "");
		updateTotalPrice();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initTitleBar and initViews call findViewById.
		setContentView(R.layout.activity_tianxie_jipiao_dingdan);

		initTitleBar();
		initViews();
		bindClickListeners();
	}

	/**
	 * 点击事件
	 */
	public void textViewClick(View v) {
		switch (v.getId()) {
		case R.id.bt_passenger_submit://提交游客信息

			// Spaces are removed before the check, so a name made only of spaces is rejected.
			if (TextUtils.isEmpty(nameInput.getText().toString().replace(" ", "").trim())) {
				ToastUtils.showToast(TianxieJipiaoDingdanActivity.this, "姓名输入非法！");
			} else {
				String idNumber = idNumberInput.getText().toString().trim();
				// 证件校验不通过时不提交
				switch (certTypeGroup.getCheckedRadioButtonId()) {
				case R.id.rb_cert_id:
					// The try covers both the format check and the age lookup. A ParseException
					// from either is reported as an invalid number and stops the submission.
					try {
						if (!ValidateUtils.isIdCardNumber(idNumber)) {
							ToastUtils.showToast(TianxieJipiaoDingdanActivity.this, "身份证输入不合法！");
							return;
						} else {
							// The type is taken from the age in the ID number: 12 or older means
							// adult, so age 11 checks the child button. Military and passport
							// numbers always select adult.
							if (IdCardUtils.getAgeFromIdCard(idNumber) >= 12) {
								passengerTypeGroup.check(R.id.rb_adult);
							} else {
								passengerTypeGroup.check(R.id.rb_child);
							}
						}
					} catch (ParseException e) {
						ToastUtils.showToast(TianxieJipiaoDingdanActivity.this, "身份证号码输入不合法！");
						e.printStackTrace();
						return;
					}
					break;
				case R.id.rb_cert_army:
					if (!ValidateUtils.isValidMilitaryCard(idNumber)) {
						ToastUtils.showToast(TianxieJipiaoDingdanActivity.this, "军官证号码输入不合法！");
						return;
					} else {
						passengerTypeGroup.check(R.id.rb_adult);
					}
					break;
				case R.id.rb_cert_passport:
					if (!ValidateUtils.isPassportNumber(idNumber)) {
						ToastUtils.showToast(TianxieJipiaoDingdanActivity.this, "护照号码输入不合法！");
						return;
					} else {
						passengerTypeGroup.check(R.id.rb_adult);
					}
					break;
				}
				submitContact();
			}
			break;
		case R.id.bt_submit_booking://提交预订
			// The checks run in order: at least one passenger, adult counter equal to adult cells,
			// child counter equal to child cells, a non-empty contact name, then a valid mobile
			// number. The first failure shows its toast and nothing is sent.
			if (passengerFlow.getChildCount() == 0) {
				ToastUtils.showToast(TianxieJipiaoDingdanActivity.this, "尚未添加乘客！");
			} else if (searchParams.getChengrenshu() != countAdults()) {
				ToastUtils.showToast(TianxieJipiaoDingdanActivity.this, "当前选择成人数量与添加乘客信息不匹配！");
			} else if (searchParams.getErtongshu() != countChildren()) {
				ToastUtils.showToast(TianxieJipiaoDingdanActivity.this, "当前选择儿童数量与添加乘客信息不匹配！");
			} else {
				String linkName = contactNameInput.getText().toString().trim();
				String linkPhone = contactPhoneInput.getText().toString().trim();

				if (TextUtils.isEmpty(linkName)) {
					ToastUtils.showToast(TianxieJipiaoDingdanActivity.this, "联系人不能为空！");
				} else if (!ValidateUtils.isMobileNumber(linkPhone)) {
					ToastUtils.showToast(TianxieJipiaoDingdanActivity.this, "联系人手机号输入非法！");
				} else {
					Jipiao_DingdanRSM requestData = new Jipiao_DingdanRSM();

					requestData.FlightCat = searchParams.getHangbanleixing();
					requestData.UserId = AccountPreferences.getInstance(
							TianxieJipiaoDingdanActivity.this).getUserId();
					requestData.Adults = searchParams.getChengrenshu();
					requestData.Kids = searchParams.getErtongshu();
					requestData.OrgCityCode = searchParams.getChufaChengshiDaima();
					requestData.DstCityCode = searchParams.getDaodaChengshiDaima();
					requestData.DepDate = searchParams.getChufaDateStr();
					// Only a one-way order is built here, so the return date, flight and cabin
					// fields are sent as empty strings.
					requestData.RtnDate = "";
					requestData.DepFlightNo = searchParams.getChufaHangbanhao();
					requestData.RtnFlightNo = "";
					requestData.DepCabinCode = searchParams.getDepCabinCode();
					requestData.RtnCabinCode = "";
					requestData.DepCabinType = searchParams.getChufaCangwei();
					requestData.DepCabinType = searchParams.getDepCabinType();
					requestData.RtnCabinType = "";
					requestData.ContactName = linkName;
					requestData.ContactMobile = linkPhone;

					List<Jipiao_Dingdan_LvkeRSM> passengers = 
						new ArrayList<Jipiao_Dingdan_LvkeRSM>();
					// Each passenger cell becomes one passenger in the request, in the order the
					// cells appear in the flow layout.
					for (int i = 0; i < passengerFlow.getChildCount(); i++) {
						Jingdian_tianxiedingdan_youkeCell passengerCell = (Jingdian_tianxiedingdan_youkeCell) passengerFlow
								.getChildAt(i);
						Jipiao_Dingdan_LvkeRSM passenger = new Jipiao_Dingdan_LvkeRSM();
						Jingdian_youkeListBoxCellVM vm = passengerCell.viewModel;
						passenger.PassengerName = vm.xingming;
						passenger.PassengerType = vm.jipiao_youke_leixing;

						String certType = vm.jipiao_youke_zhengjianleixing;
						// The Chinese labels are mapped to API codes. Any other label leaves
						// CertificateType as it was after construction.
						if ("身份证".equals(certType)) {
							passenger.CertificateType = "IdCard";
						} else if ("军官证".equals(certType)) {
							passenger.CertificateType = "ArmyIdentityCard";
						} else if ("护照".equals(certType)) {
							passenger.CertificateType = "Passport";
						}

						passenger.CertificateNumber = vm.youke_zhengjianhaoma;
						passengers.add(passenger);
					}
					requestData.Passengers = passengers;

					LogUtil.debug("TAG", "-------------->订票请求数据 requestData = "
							+ requestData);

					// The assembled order is posted as "flight.order", and OrderSubmitCallback2
					// handles the response.
					RequestApi.submitFlightOrder("flight.order", requestData,
							new OrderSubmitCallback2(this));
				}
			}
			break;
		}
	}
}
