/*
 * Collects a visa booking. The visa id, name and unit price come from the launching Intent. The
 * user picks a date on a calendar screen, sets a head count, adds applicants from the
 * common-contact list and types the booker's name and phone before submitting. addPassenger and
 * removePassenger keep the applicant cells in passengerLayout in step with the entries in
 * orderRequest.Passengers, and the list cells call them through onCellAction and onCellChecked.
 * validateOrder stores personNum, which submitOrder copies into the request, so a submit must
 * follow a passing validation.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.callback.CellActionListener;
import com.jalvoto.callback.CellCheckListener;
import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.cellview.Jingdian_tianxiedingdan_youkeCell;
import com.jalvoto.cellview.Jingdian_youkeListBoxCell;
import com.jalvoto.cellviewmodel.Jingdian_youkeListBoxCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Changyonglianxiren_LiebiaoRSM;
import com.jalvoto.requstservicemodel.Changyonglianxiren_XiugaiRSM;
import com.jalvoto.requstservicemodel.Changyonglianxiren_Xiugai_ResultRSM;
import com.jalvoto.requstservicemodel.QianzhengyudingRSM;
import com.jalvoto.requstservicemodel.Qianzhengyuding_PassengersRSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.MyListBox;
import com.prilevex.controls.FlowLayout;
import com.prilevex.facade.UiHelper;

import java.util.ArrayList;

/**
 * 签证预订
 */
public class Qianzheng_yudingActivity extends BaseActivity implements
		View.OnClickListener, CellCheckListener, CellActionListener,
		LifecycleListener {

	private TitleBarUI titleBar;
	private TextView visaNameText;
	private TextView priceText2;
	private TextView personCountText;
	private TextView submitButton;
	private EditText contactNameEdit;
	private EditText contactPhoneEdit;
	private ImageView minusButton;
	private ImageView plusButton;
	private ImageView passengerToggle;
	EditText passengerNameEdit;
	EditText passengerNumberEdit;

	private TextView idCardButton;
	private TextView militaryCardButton;
	private TextView passportButton;
	private TextView saveButton;
	private FlowLayout passengerLayout;
	MyListBox passengerListBox;

	/**
	 * Request that submitOrder sends. initViews creates it and addPassenger fills it with
	 * applicants, so addPassenger must not run before initViews.
	 */
	private QianzhengyudingRSM orderRequest;

	private TextView dateText;

	/**
	 * Last count the plus and minus handlers read back from personCountText. validateOrder reads
	 * the displayed text, not this field.
	 */
	private int personCount = 1;
	/**
	 * Cleared by loadContacts before each contact-list request.
	 */
	ArrayList<Jingdian_youkeListBoxCellVM> passengers = new ArrayList<Jingdian_youkeListBoxCellVM>();
	/**
	 * Toggled by a passengerToggle click: true shows passengerListBox and false hides it. It
	 * starts false.
	 */
	private boolean passengerListExpanded = false;

	public int visaId = 0;
	public String visaName = "";
	/**
	 * Certificate type that updateContact sends. It is set by the three type buttons or copied
	 * from a tapped contact, and it starts as the value the yconan2 button sets.
	 */
	private String certificateType = "身份证";
	private String priceText = "";
	/**
	 * Unit price parsed from priceText in onCreate. When that extra is blank it stays 0, so every
	 * total the plus and minus handlers show is 0.
	 */
	private int price = 0;
	private String date = "";
	/**
	 * Head count that validateOrder sets and submitOrder sends.
	 */
	private int personNum = 0;

	private void initViews() {
		titleBar = (TitleBarUI) findViewById(R.id.titleBar);
		titleBar.setZhongjianText("产品预定");
		titleBar.setLeftImageResources(R.drawable.back2);
		titleBar.setListener(this);

		visaNameText = (TextView) findViewById(R.id.tv3);
		priceText2 = (TextView) findViewById(R.id.tv4);
		minusButton = (ImageView) findViewById(R.id.jiadrizuo);
		personCountText = (TextView) findViewById(R.id.tv2);
		plusButton = (ImageView) findViewById(R.id.jiayoudrizuo);
		passengerToggle = (ImageView) findViewById(R.id.luxingyou);

		contactNameEdit = (EditText) findViewById(R.id.dingdanliuyuaninfo2);
		contactPhoneEdit = (EditText) findViewById(R.id.dingdanliuyuaninfo1);
		submitButton = (TextView) findViewById(R.id.tiao22);

		passengerNameEdit = (EditText) findViewById(R.id.jiuditianxie_youzhizuo2);
		passengerNumberEdit = (EditText) findViewById(R.id.hangbanhaoedit);

		idCardButton = (TextView) findViewById(R.id.yconan2);
		militaryCardButton = (TextView) findViewById(R.id.lconan2);
		passportButton = (TextView) findViewById(R.id.juconan2);
		saveButton = (TextView) findViewById(R.id.bccjconan2);
		dateText = (TextView) findViewById(R.id.qianzhengdate);
		passengerLayout = (FlowLayout) findViewById(R.id.ly333);
		passengerListBox = (MyListBox) findViewById(R.id.lb222);
		// Contact rows render as Jingdian_youkeListBoxCell. Pull and bottom refresh are both off,
		// so the list changes only through loadContacts.
		passengerListBox.setCellViewTypes(Jingdian_youkeListBoxCell.class);
		passengerListBox.setSupportsPullRefresh(false);// 关掉下拉刷新
		passengerListBox.setSupportsBottomRefresh(false);

		plusButton.setOnClickListener(this);
		minusButton.setOnClickListener(this);
		passengerToggle.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		idCardButton.setOnClickListener(this);
		militaryCardButton.setOnClickListener(this);
		passportButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		dateText.setOnClickListener(this);

		// visaName and priceText must already hold the Intent extras, which onCreate reads before
		// it calls this method.
		visaNameText.setText("[" + visaName + "]");
		orderRequest = new QianzhengyudingRSM();

		priceText2.setText("¥" + priceText + "元");
	}

	/**
	 * Requests the common contacts of the current account. YudingListCallback handles the reply,
	 * so passengers stays empty until that reply arrives.
	 */
	final void loadContacts() {
		if (passengers != null) {
			passengers.clear();
		}

		Changyonglianxiren_LiebiaoRSM rsm = new Changyonglianxiren_LiebiaoRSM();
		rsm.UserId = AccountPreferences.getInstance(this).getUserId();
		RequestApi.listCommonContacts("Contact.List", rsm,
				new YudingListCallback(this));
	}

	/**
	 * Checks, in this order: a date has been chosen, at least one applicant cell exists, the
	 * displayed head count equals the number of applicant cells, then the booker's name and phone
	 * are not blank. It shows a message and returns false at the first failure. Example: the count
	 * shows 3 but two cells were added, so 3 != 2 and the mismatch message appears.
	 */
	private Boolean validateOrder() {
		if (UriPathUtil.isBlank(date)) {
			UiHelper.showMessage("请填写出行日期");
			return false;
		}

		personNum = 0;
		String personCountStr = this.personCountText.getText().toString();
		if (UriPathUtil.isBlank(personCountStr)) {
			this.personNum = 0;
		} else {
			// Trimmed first because Integer.parseInt rejects surrounding spaces.
			personCountStr = personCountStr.trim();
			this.personNum = Integer.parseInt(personCountStr);
		}

		if (this.passengerLayout.getChildCount() == 0) {
			UiHelper.showMessage("请选择申请人并填写信息");
			return false;
		}
		if (this.personNum != this.passengerLayout.getChildCount()) {
			UiHelper.showMessage("申请人数量不匹配,请重新选择");
			return false;
		}

		String contactName = contactNameEdit.getText().toString();
		String contactPhone = contactPhoneEdit.getText().toString();

		if (UriPathUtil.isBlank(contactName)) {
			UiHelper.showMessage("请填写预定人姓名");
			return false;
		}
		if (UriPathUtil.isBlank(contactPhone)) {
			UiHelper.showMessage("请填写预定人电话");
			return false;
		}

		return true;
	}

	/**
	 * Sends the form's name, number and current certificateType as a contact with the given id,
	 * and YudingSaveCallback handles the reply. A blank name or number shows a message and sends
	 * nothing.
	 */
	public void updateContact(int searchContactId) {
		String name = this.passengerNameEdit.getText().toString().trim();
		String number = this.passengerNumberEdit.getText().toString().trim();

		if (name.equals("")) {
			UiHelper.showMessage("请填写姓名");
		} else {
			if (number.equals("")) {
				UiHelper.showMessage("请填写证件号");
			} else {
				Changyonglianxiren_XiugaiRSM rsm = new Changyonglianxiren_XiugaiRSM();
				rsm.UserId = AccountPreferences.getInstance(this).getUserId();

				Changyonglianxiren_Xiugai_ResultRSM contact = new Changyonglianxiren_Xiugai_ResultRSM();
				contact.Id = searchContactId;
				contact.Username = name;
				contact.Certificatestype = certificateType;
				contact.Certificatesnum = number;

				rsm.Contact = contact;

				RequestApi.updateCommonContact("Contact.Update", rsm,
						new YudingSaveCallback(this));
			}
		}

	}

	/**
	 * Builds a form cell for the chosen contact plus a matching passenger entry and adds that
	 * entry to orderRequest.Passengers. setPassenger links the entry to the cell, so
	 * removePassenger can later find the cell both by its view model and by its entry.
	 */
	public void addPassenger(Jingdian_youkeListBoxCellVM passengerVM) {

		Jingdian_tianxiedingdan_youkeCell passengerCell = new Jingdian_tianxiedingdan_youkeCell(
				this);
		passengerCell.setListener(this);
		passengerCell.bind(passengerVM);

		Qianzhengyuding_PassengersRSM passengerRSM = new Qianzhengyuding_PassengersRSM();
		passengerRSM.PassengerName = passengerVM.xingming;
		passengerRSM.CertificateType = passengerVM.youke_zhengjianleixing;
		passengerRSM.CertificateNum = passengerVM.youke_zhengjianhaoma;

		orderRequest.Passengers.add(passengerRSM);

		passengerCell.setPassenger(passengerRSM);
		passengerLayout.addView(passengerCell);
	}

	/**
	 * Walks the applicant cells. It removes the view whose view model equals vm and removes
	 * passengerRSM from orderRequest.Passengers when a cell holds it. It then clears the form and
	 * gives the first type button the selected background.
	 */
	public void removePassenger(Jingdian_youkeListBoxCellVM vm, Object dataObj) {
		// Cast without a check, so callers must pass the entry that addPassenger attached to the
		// cell.
		Qianzhengyuding_PassengersRSM passengerRSM = (Qianzhengyuding_PassengersRSM) dataObj;

		for (int i = 0; i < passengerLayout.getChildCount(); i++) {
			Jingdian_tianxiedingdan_youkeCell cellView = (Jingdian_tianxiedingdan_youkeCell) passengerLayout
					.getChildAt(i);
			if (cellView.viewModel.equals(vm)) {
				passengerLayout.removeView(cellView);
			}

			if (cellView.passenger.equals(passengerRSM)) {
				orderRequest.Passengers.remove(passengerRSM);
			}

			passengerNameEdit.setText("");
			passengerNumberEdit.setText("");
			idCardButton
					.setBackgroundResource(R.drawable.selected_dot_border_circle);
			militaryCardButton
					.setBackgroundResource(R.drawable.dot_border_circle);
			passportButton.setBackgroundResource(R.drawable.dot_border_circle);
		}
	}

	/**
	 * Called by the cells. When add is true a contact was chosen; otherwise dataObj carries the
	 * passenger entry to remove.
	 */
	@Override
	public void onCellAction(Jingdian_youkeListBoxCellVM vm, boolean add,
			Object dataObj) {
		if (add) {
			addPassenger(vm);
		} else {
			removePassenger(vm, dataObj);
		}
	}

	@Override
	public void onStart2() {

	}

	/**
	 * checked true removes the contact from the order and rebinds the list so its row no longer shows as
	 * added. checked false copies its name, type and number into the edit form.
	 */
	@Override
	public void onCellChecked(Jingdian_youkeListBoxCellVM vm, boolean checked,
			Object defaultData) {
		if (checked) {
			vm.istianjia = false;
			passengerListBox.bind();
			removePassenger(vm, defaultData);
		} else {
			passengerNameEdit.setText(vm.xingming);
			certificateType = vm.youke_zhengjianleixing;
			// Highlights the button that matches the contact's type. A type other than these three
			// leaves the button backgrounds as they were.
			if (vm.youke_zhengjianleixing.equals("身份证")) {
				idCardButton
						.setBackgroundResource(R.drawable.selected_dot_border_circle);
				militaryCardButton
						.setBackgroundResource(R.drawable.dot_border_circle);
				passportButton
						.setBackgroundResource(R.drawable.dot_border_circle);
			} else if (vm.youke_zhengjianleixing.equals("军官证")) {
				militaryCardButton
						.setBackgroundResource(R.drawable.selected_dot_border_circle);
				idCardButton
						.setBackgroundResource(R.drawable.dot_border_circle);
				passportButton
						.setBackgroundResource(R.drawable.dot_border_circle);
			} else if (vm.youke_zhengjianleixing.equals("护照")) {
				passportButton
						.setBackgroundResource(R.drawable.selected_dot_border_circle);
				idCardButton
						.setBackgroundResource(R.drawable.dot_border_circle);
				militaryCardButton
						.setBackgroundResource(R.drawable.dot_border_circle);
			}
			passengerNumberEdit.setText(vm.youke_zhengjianhaoma);

		}
	}

	@Override
	public void onStop2() {
		// Lifecycle callback reached through the title bar listener; it closes the screen through
		// UiHelper.
		UiHelper.finishActivity();
	}

	@Override
	public void onRefresh() {

	}

	/**
	 * Fills the remaining order fields and sends the order, with YudingSubmitCallback handling the
	 * reply. personNum comes from the last validateOrder call.
	 */
	public void submitOrder() {
		orderRequest.UserId = AccountPreferences.getInstance(this).getUserId();

		orderRequest.VId = visaId;
		orderRequest.VisaName = visaName;

		orderRequest.Date = date;
		orderRequest.PersonNum = personNum;
		orderRequest.ContactName = contactNameEdit.getText().toString().trim();
		orderRequest.ContactPhone = contactPhoneEdit.getText().toString()
				.trim();
		RequestApi.bookVisa("visa.order", orderRequest,
				new YudingSubmitCallback(this));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 2001 is the request code used when the date text starts JiudianRiliActivity. Only that
		// request with result code 1001 is read for the picked date under RILIRESULT.
		if (requestCode == 2001 && resultCode == 1001) {
			date = data.getStringExtra("RILIRESULT");
			dateText.setText(date);
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {

		case R.id.juconan2:
			certificateType = "护照";
			passportButton
					.setBackgroundResource(R.drawable.selected_dot_border_circle);
			idCardButton.setBackgroundResource(R.drawable.dot_border_circle);
			militaryCardButton
					.setBackgroundResource(R.drawable.dot_border_circle);
			break;

		case R.id.lconan2:
			certificateType = "军官证";
			militaryCardButton
					.setBackgroundResource(R.drawable.selected_dot_border_circle);
			idCardButton.setBackgroundResource(R.drawable.dot_border_circle);
			passportButton
					.setBackgroundResource(R.drawable.dot_border_circle);
			break;

		case R.id.yconan2:
			certificateType = "身份证";
			idCardButton
					.setBackgroundResource(R.drawable.selected_dot_border_circle);
			militaryCardButton
					.setBackgroundResource(R.drawable.dot_border_circle);
			passportButton
					.setBackgroundResource(R.drawable.dot_border_circle);
			break;

		// Sends the form through updateContact with id 0.
		case R.id.bccjconan2:
			updateContact(0);

			Changyonglianxiren_XiugaiRSM rsm = new Changyonglianxiren_XiugaiRSM();
			rsm.UserId = AccountPreferences.getInstance(this).getUserId();

			rsm.Contact = new Changyonglianxiren_Xiugai_ResultRSM();
			rsm.Contact.Id=0;
			rsm.Contact.Username=passengerNameEdit.getText().toString().trim();
			rsm.Contact.Certificatestype=idCardButton.getText().toString().trim();
			rsm.Contact.Certificatesnum=passengerNumberEdit.getText().toString().trim();

			break;

		// Reads the count back from the text and lowers it only while it is above 1, so it never
		// drops below 1. The total shown is unit price times the new count: with price 300 and a
		// shown count of 3, one tap displays 2 and 600.
		case R.id.jiadrizuo:
			personCount = Integer
					.parseInt(this.personCountText.getText().toString().trim());
			if (personCount > 1) {
				this.personCountText.setText("" + (personCount - 1));
				priceText2.setText("￥" + price * (personCount - 1) + "元");
			}

			break;

		// Has no upper bound. With price 300 and a shown count of 2, the label becomes 3 and the
		// total 900.
		case R.id.jiayoudrizuo:

			personCount = Integer
					.parseInt(this.personCountText.getText().toString().trim());
			this.personCountText.setText("" + (personCount + 1));
			priceText2.setText("￥" + price * (personCount + 1) + "元");

			break;

		case R.id.qianzhengdate:
			intent = new Intent(Qianzheng_yudingActivity.this,
					JiudianRiliActivity.class);
			startActivityForResult(intent, 2001);
			break;

		case R.id.luxingyou:
			passengerListExpanded = !passengerListExpanded;
			if (passengerListExpanded) {
				passengerListBox.setVisibility(View.VISIBLE);
			} else {
				passengerListBox.setVisibility(View.GONE);
			}
			break;

		// submitOrder runs only after validation passes, because it sends the personNum that
		// validateOrder sets.
		case R.id.tiao22:
			if (validateOrder()) {
				submitOrder();
			}
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qianzhengyuding_layout);

		Intent intent = getIntent();
		// A missing id extra leaves visaId at 0 and a blank price leaves price at 0. A non-numeric
		// price makes parseInt throw.
		visaId = intent.getIntExtra("qianzhengID", 0);
		visaName = intent.getStringExtra("qianzhengmingcheng");
		priceText = intent.getStringExtra("price");
		if (!UriPathUtil.isBlank(priceText)) {
			price = Integer.parseInt(priceText);
		}

		// Runs after the extras are read because it writes visaName and priceText into the labels.
		initViews();

		loadContacts();

	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
