/*
 * Shows a form for adding a frequent address, or editing one when the starting intent carries a
 * non-zero "addressId". In edit mode the title changes and the existing details are requested with
 * the user id and address id. `validateInput` and `saveAddress` are package-visible and not called
 * within this class. `saveAddress` sends the trimmed field values under the same "Address.Update"
 * action for both adding and editing.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Changyongdizhi_XiangxiRSM;
import com.jalvoto.requstservicemodel.Changyongdizhi_XiugaiRSM;
import com.jalvoto.requstservicemodel.Changyongdizhi_Xiugai_AddressRSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.tools.ValidateUtils;
import com.jalvoto.ui.TitleBarUI;

public class JibenxinxiAddressActivity extends BaseActivity {

	EditText consigneeInput;
	private TitleBarUI titleBar;
	EditText addressInput;
	EditText postcodeInput;
	EditText mobileInput;
	EditText telephoneInput;
	EditText emailInput;
	private int addressId; // 地址id(有则为修改，无则为添加)

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_address);

		// Runs before `initTitleBar` because the title text depends on `addressId`.
		readIntentExtras();

		initTitleBar();
		initViews();

		// The detail request is sent only in edit mode, after the input views are looked up.
		if (addressId != 0) {
			loadAddressDetail();
		}
	}

	private void readIntentExtras() {

		Intent intent = getIntent();
		addressId = intent.getIntExtra("addressId", 0);

	}

	private void initViews() {

		consigneeInput = (EditText) findViewById(R.id.id_shouhuoren);
		addressInput = (EditText) findViewById(R.id.id_shouhuodizhi);
		postcodeInput = (EditText) findViewById(R.id.id_youzhengbianma);
		mobileInput = (EditText) findViewById(R.id.id_lianxiren_mobile);
		telephoneInput = (EditText) findViewById(R.id.id_lianxiren_telephone);
		emailInput = (EditText) findViewById(R.id.id_lianxiren_email);

	}

	private void initTitleBar() {

		titleBar = (TitleBarUI) findViewById(R.id.id_titlebar);
		titleBar.setLeftImageResources(R.drawable.ic_return_image);
		if (addressId != 0) {
			titleBar.setZhongjianText("编辑地址信息");
		} else {
			titleBar.setZhongjianText("添加地址");
		}
		titleBar.setRightText("保存");
		titleBar.setListener(new AddressActionListener(this));
	}

	private void loadAddressDetail() {

		Changyongdizhi_XiangxiRSM request = new Changyongdizhi_XiangxiRSM();
		// Unlike the contact detail request, this one carries the user id alongside the record id.
		request.UserId = AccountPreferences.getInstance(this).getUserId();
		request.AddressId = addressId;

		RequestApi.getCommonAddressDetail("Address.Detail", request,
				new AddressDetailCallback(this));

	}

	/**
	 * Checks run in order — consignee, address, mobile present, mobile format, then email. Only
	 * the first failure shows a toast and returns false. Email is optional but must be valid when
	 * not blank. Postcode and landline are never checked, and the text is not trimmed.
	 */
	final boolean validateInput() {

		String consignee = consigneeInput.getText().toString();
		String address = addressInput.getText().toString();
		String phone = mobileInput.getText().toString();
		String email = emailInput.getText().toString();

		if (UriPathUtil.isBlank(consignee)) {
			ToastUtils.showToast(this, "请输入收件人名称");
		} else if (UriPathUtil.isBlank(address)) {
			ToastUtils.showToast(this, "请输入地址");
		} else if (UriPathUtil.isBlank(phone)) {
			ToastUtils.showToast(this, "请输入手机号");
		} else if (!ValidateUtils.isMobile(phone)) {
			ToastUtils.showToast(this, "手机号格式不正确");
		} else if ((!UriPathUtil.isBlank(email))
				&& (!ValidateUtils.isEmail(email))) {
			ToastUtils.showToast(this, "邮箱格式不正确");
		} else {
			return true;
		}

		return false;
	}

	/**
	 * 保存地址信息,有id为修改,无id则为添加
	 */
	final void saveAddress() {
		Changyongdizhi_Xiugai_AddressRSM addressRequest = new Changyongdizhi_Xiugai_AddressRSM();
		// Id 0 adds a new address, and any other value edits that address.
		addressRequest.Id = addressId;
		addressRequest.Consignee = consigneeInput.getText().toString().trim();
		addressRequest.Address = addressInput.getText().toString().trim();
		addressRequest.Postcode = postcodeInput.getText().toString().trim();
		addressRequest.Mobile = mobileInput.getText().toString().trim();
		addressRequest.Telphone = telephoneInput.getText().toString().trim();
		addressRequest.Email = emailInput.getText().toString().trim();

		Changyongdizhi_XiugaiRSM request = new Changyongdizhi_XiugaiRSM();
		request.UserId = AccountPreferences.getInstance(this).getUserId();
		request.Address = addressRequest;

		RequestApi.updateCommonAddress("Address.Update", request,
				new AddressSaveCallback(this));

	}

}
