/*
 * Shows a form for adding a frequent contact, or editing one when the starting intent carries a
 * non-zero "contactId". That id decides the title text and whether the existing details are
 * fetched through `RequestApi` when the screen opens. Tapping one of the three certificate tabs
 * highlights it and sets `certificateType`. Tapping the gender field opens a wheel-picker popup
 * that is built on first use. `validateInput` and `saveContact` are package-visible and not called
 * within this class. `saveContact` sends the same "Contact.Update" action whether the id is zero
 * or not.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Changyonglianxiren_XiangxiRSM;
import com.jalvoto.requstservicemodel.Changyonglianxiren_XiugaiRSM;
import com.jalvoto.requstservicemodel.Changyonglianxiren_Xiugai_ResultRSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.tools.ValidateUtils;
import com.jalvoto.ui.TitleBarUI;
import com.geek.wjj.DatePickerView;
import com.geek.wjj.PopupUtils;

import java.util.ArrayList;
import java.util.List;

public class JibenxinxiAddContactActivity extends BaseActivity implements
		View.OnClickListener {

	private TitleBarUI titleBar;

	EditText nameInput;
	EditText phoneInput;
	EditText telephoneInput;
	private TextView idCardTabView;
	private TextView officerTabView;
	private TextView passportTabView;
	EditText certNumberInput;
	EditText emailInput;
	/**
	 * Stays null until a gender is chosen; `saveContact` sends "" in that case.
	 */
	TextView genderText;

	String sex;
	private int contactId; // 联系人id(有则为修改，无则为添加)
	/**
	 * 证件类型(身份证，军官证，护照)默认为身份证
	 */
	private String certificateType = "身份证";

	/**
	 * Created lazily by `createGenderPopup` on the first tap of the gender field, then reused.
	 */
	PopupWindow genderPopup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_contact_layout);

		// Must run before `initTitleBar`, which reads `contactId` to pick between the edit and add
		// titles.
		getContactInfo();
		initTitleBar();
		initViews();

		// Only edit mode fetches existing details, and only after the input views have been looked
		// up.
		if (contactId != 0) {
			loadContactDetail();
		}
	}

	private void getContactInfo() {

		Intent intent = getIntent();
		contactId = intent.getIntExtra("contactId", 0);

	}

	/**
	 * Tabs are ordered ID card, officer card, passport. The tab at `selectedIndex` gets the
	 * selected background and opaque blue text, and the others get the unselected style. An index
	 * outside 0–2 leaves all three unselected.
	 */
	final void selectCertificateTab(int selectedIndex) {
		/*
		 * 0. 身份证 1. 军官证 2. 护照
		 */

		TextView[] tabs = { idCardTabView, officerTabView, passportTabView };

		for (int i = 0; i < tabs.length; i++) {
			if (i == selectedIndex) {
				tabs[i].setBackgroundResource(R.drawable.shape_select_tab);
				tabs[i].setTextColor(0xFF00B0E3);
			} else {
				tabs[i].setBackgroundResource(R.drawable.shape_unselect_tab);
				tabs[i].setTextColor(0xFFCFCBC6);
			}
		}
	}

	private void initTitleBar() {

		titleBar = (TitleBarUI) findViewById(R.id.id_titlebar);
		titleBar.setLeftImageResources(R.drawable.ic_return_image);
		if (contactId != 0) {
			titleBar.setZhongjianText("编辑联系人信息");
		} else {
			titleBar.setZhongjianText("添加联系人");
		}
		titleBar.setRightText("保存");
		titleBar.setListener(new AddContactActionListener(this));

	}

	private void initViews() {

		nameInput = (EditText) findViewById(R.id.id_lianxiren_userName);
		phoneInput = (EditText) findViewById(R.id.id_lianxiren_mobile);
		telephoneInput = (EditText) findViewById(R.id.id_lianxiren_telephone);
		certNumberInput = (EditText) findViewById(R.id.id_lianxiren_dCNumber);
		emailInput = (EditText) findViewById(R.id.id_lianxiren_email);
		genderText = (TextView) findViewById(R.id.id_lianxiren_sex);

		idCardTabView = (TextView) findViewById(R.id.id_lianxiren_idCard);
		officerTabView = (TextView) findViewById(R.id.id_lianxiren_police);
		passportTabView = (TextView) findViewById(R.id.id_lianxiren_passport);

		idCardTabView.setOnClickListener(this);
		officerTabView.setOnClickListener(this);
		passportTabView.setOnClickListener(this);
		genderText.setOnClickListener(this);

		// 默认选中身份证
		selectCertificateTab(0);

	}

	/**
	 * The checks run in order, and only the first failing one shows a message.
	 * The landline field is not checked. Email is optional
	 * but must be valid when not blank.
	 */
	final boolean validateInput() {

		// Values are checked untrimmed here, while `saveContact` trims them before sending.
		String name = nameInput.getText().toString();
		String mobile = phoneInput.getText().toString();
		String certNumber = certNumberInput.getText().toString();
		String email = emailInput.getText().toString();

		if (UriPathUtil.isBlank(name)) {
			ToastUtils.showToast(this, "请先填写联系人姓名");
		} else if (UriPathUtil.isBlank(mobile)) {
			ToastUtils.showToast(this, "请先填写联系人手机号");
		} else if (!ValidateUtils.isMobile(mobile)) {
			ToastUtils.showToast(this, "手机号格式不正确");
		} else if (UriPathUtil.isBlank(certNumber)) {
			ToastUtils.showToast(this, "请先填写联系人证件号码");
		} else if ((!UriPathUtil.isBlank(email))
				&& (!ValidateUtils.isEmail(email))) {
			ToastUtils.showToast(this, "邮箱格式不正确");
		} else {
			return true;
		}

		return false;
	}

	/**
	 * 保存联系人,有id为修改信息,无id则为添加联系人
	 */
	final void saveContact() {

		// Id 0 stands for a new contact, and any other value edits that contact.
		Changyonglianxiren_Xiugai_ResultRSM contact = new Changyonglianxiren_Xiugai_ResultRSM();
		contact.Id = contactId;
		contact.Username = nameInput.getText().toString().trim();
		contact.Certificatestype = certificateType;
		contact.Certificatesnum = certNumberInput.getText().toString().trim();
		contact.Phone = phoneInput.getText().toString().trim();
		contact.Telphone = telephoneInput.getText().toString().trim();
		contact.Email = emailInput.getText().toString().trim();
		contact.Sex = (sex == null) ? "" : sex;

		Changyonglianxiren_XiugaiRSM request = new Changyonglianxiren_XiugaiRSM();
		// The request is tied to the logged-in user id kept in `AccountPreferences`.
		request.UserId = AccountPreferences.getInstance(this).getUserId();
		request.Contact = contact;

		RequestApi.updateCommonContact("Contact.Update", request,
				new AddContactSaveCallback(this));

	}

	private void loadContactDetail() {

		Changyonglianxiren_XiangxiRSM request = new Changyonglianxiren_XiangxiRSM();
		request.Id = contactId;

		RequestApi.getCommonContactDetail("Contact.Detail", request,
				new AddContactDetailCallback(this));

	}

	/**
	 * On the first call `createGenderPopup` builds the popup and calls back into this method,
	 * which then takes the else branch and shows it.
	 */
	private void showGenderPopup() {

		hideKeyBoard();

		if (genderPopup == null) {
			createGenderPopup();
		} else {
			PopupUtils.showPopupWindow(this, genderText, genderPopup);
		}
	}

	private void createGenderPopup() {

		List<String> datas = buildGenderOptions();

		View view = layoutInflater.inflate(R.layout.datepicklayout,
				null);
		// Height is a quarter of `deviceHeight` from `BaseActivity`, so 1920 gives 480. The
		// three-argument constructor leaves the popup non-focusable.
		genderPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT,
				(int) (deviceHeight * 0.25));

		DatePickerView genderPicker = (DatePickerView) view
				.findViewById(R.id.pickerView1);

		genderPicker.setData(datas);

		genderPicker
				.setOnSelectListener(new AddContactDateSelectListener(this));

		showGenderPopup();
	}

	private List<String> buildGenderOptions() {

		List<String> datas = new ArrayList<String>();
		// Picker order is 保密, 女, 男 at positions 0 to 2.
		datas.add("保密");
		datas.add("女");
		datas.add("男");

		return datas;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.id_lianxiren_sex:
			showGenderPopup();
			break;

		// Each tab case passes the index matching its position in `selectCertificateTab` and
		// stores the matching type string. Both must stay in step.
		case R.id.id_lianxiren_idCard:
			selectCertificateTab(0);
			certificateType = "身份证";
			break;

		case R.id.id_lianxiren_police:
			selectCertificateTab(1);
			certificateType = "军官证";
			break;

		case R.id.id_lianxiren_passport:
			selectCertificateTab(2);
			certificateType = "护照";
			break;
		}

	}

}
