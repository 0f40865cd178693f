/*
 * Collects insured passengers and the applicant for an insurance order, then submits them.
 * onCreate reads adult count, child count and order id from intent extras and then calls
 * initViews, which inflates one panel per adult and then one per child. Each panel gets listener
 * objects, and each panel adds an entry to parallel lists of names, paper codes and id-card flags.
 * On confirm, onClick checks those lists and then the applicant fields, stopping with a toast at
 * the first failure. It then copies the lists into request models and submits them through
 * RequestApi.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvoto.network.RequestApi;
import com.jalvoto.servicemodel.BaoXianTouBaoChengren;
import com.jalvoto.servicemodel.BaoXianTouBaoRSM;
import com.jalvoto.servicemodel.BaoXianTouBaoSM;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.tools.ValidateUtils;
import com.jalvoto.ui.TitleBarUI;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class BeiBaoRenActivity extends BaseActivity implements
		View.OnClickListener {
	private TitleBarUI titleBar;
	private TextView idCardTab;
	private TextView militaryCardTab;
	private Button confirmButton;
	private EditText applicantNameEdit;
	private EditText applicantIdEdit;
	private EditText applicantPhoneEdit;
	private EditText applicantEmailEdit;
	private LinearLayout passengerContainer;
	private TextView adultLabel;
	private TextView adultPaperTypeView;
	private TextView adultActionView;
	private TextView childLabel;

	private TextView childPaperTypeView;
	private TextView childActionView;
	private EditText adultNameEdit;
	/**
	 * Id of the last adult panel built: the loop gives the panel's type view, name edit, paper
	 * edit and action view the number index + 1, so ids run from 1 to adultCount.
	 */
	int lastAdultId = 0;
	private EditText adultPaperEdit;// 证件输入框
	private EditText childNameEdit;
	private EditText childPaperEdit;
	int lastChildId = 0;
	private LinearLayout insuredContainer;
	private int adultCount;
	private int childCount;
	private int orderId;
	private Handler uiHandler = new Handler();
	ScrollView scrollView;
	/**
	 * Parallel lists with one entry per panel in creation order, seeded with an empty name, an
	 * empty code and the id-card flag set to true. onClick reads them by the same index when it
	 * validates and when it builds the request.
	 */
	ArrayList<String> adultNames = new ArrayList();
	ArrayList<String> childNames = new ArrayList();
	ArrayList<String> adultPaperCodes = new ArrayList();// 成人证件号

	ArrayList<String> childPaperCodes = new ArrayList();// 儿童证件号

	boolean adultPaperValid = true;
	ArrayList<Boolean> adultPaperIsIdCard = new ArrayList();
	boolean childPaperValid = true;
	ArrayList<Boolean> childPaperIsIdCard = new ArrayList();
	/**
	 * The flag picks the validator that onClick runs on the applicant code, and the string is sent
	 * as the applicant's papers type. The two tab clicks always set both together.
	 */
	private boolean applicantIsIdCard = true;
	private String applicantPaperType = "身份证";
	private String currentPaperType = "";// 用来存放成人和儿童的身份信息（身份证或者军官证）

	private void initViews() {
		initTitleBar();
		scrollView = (ScrollView) findViewById(R.id.main_scroll_view);
		confirmButton = (Button) findViewById(R.id.bottom_bar_action_button);
		insuredContainer = (LinearLayout) findViewById(R.id.container);
		confirmButton.setOnClickListener(this);
		applicantNameEdit = (EditText) findViewById(R.id.applicant_name_edit);
		idCardTab = (TextView) findViewById(R.id.applicant_id_card_tab);
		militaryCardTab = (TextView) findViewById(R.id.applicant_military_card_tab);
		applicantIdEdit = (EditText) findViewById(R.id.applicant_id_edit);
		applicantPhoneEdit = (EditText) findViewById(R.id.applicant_phone_edit);
		applicantEmailEdit = (EditText) findViewById(R.id.applicant_email_edit);
		idCardTab.setOnClickListener(this);
		militaryCardTab.setOnClickListener(this);

		// Generate passenger panels.

		passengerContainer = (LinearLayout) findViewById(R.id.passenger_container);
		// Each pass appends one entry to every adult list, so after the loop each list holds
		// exactly adultCount entries matching the panels.
		for (int index = 0; index < adultCount; index++) {
			View passengerView = LayoutInflater.from(BeiBaoRenActivity.this)
					.inflate(R.layout.passenger_view, null);
			passengerContainer.addView(passengerView);
			adultPaperCodes.add("");
			adultPaperIsIdCard.add(true);
			LogUtil.info("tag", "========chengrenshu====" + adultCount);
			adultNames.add("");
			// Posts a ScrollToTopRunnable through uiHandler, so it runs on a later turn of the
			// main loop after initViews has returned, once per panel added.
			refreshLayout();
			adultLabel = (TextView) passengerView
					.findViewById(R.id.passenger_label_view);
			adultPaperEdit = (EditText) passengerView
					.findViewById(R.id.passenger_paper_code_edit);

			adultPaperTypeView = (TextView) passengerView
					.findViewById(R.id.passenger_paper_type_view);
			adultActionView = (TextView) passengerView
					.findViewById(R.id.passenger_action_view);

			adultNameEdit = (EditText) findViewById(R.id.passenger_name_edit);
			// The label counts from 1, e.g. index 0 reads 第1位成人.
			adultLabel.setText("第" + (index + 1) + "位成人");
			lastAdultId = index + 1;
			adultPaperTypeView
					.setId(lastAdultId);
			adultNameEdit.setId(lastAdultId);

			adultPaperEdit.setId(lastAdultId);

			adultPaperEdit.setOnFocusChangeListener(new BeiBaoRenFocusListener2(
					BeiBaoRenActivity.this));
			adultPaperEdit.addTextChangedListener(new AdultPaperTextWatcher(
					BeiBaoRenActivity.this));

			adultNameEdit
					.setOnFocusChangeListener(new ItemFocusListener(BeiBaoRenActivity.this));
			adultNameEdit.addTextChangedListener(new AdultNameTextWatcher(
					BeiBaoRenActivity.this));

			adultPaperTypeView
					.setOnClickListener(new SecondItemSelectClickListener(
							BeiBaoRenActivity.this));

			adultActionView.setId(lastAdultId
					);

			adultActionView
					.setOnClickListener(new SecondItemDeselectClickListener(
							BeiBaoRenActivity.this));
		}

		// Child ids also start at 1, so child views carry the same numbers as adult views. Adult
		// and child panels differ only in which listener classes are attached.
		for (int index = 0; index < childCount; ++index) {
			View passengerView = LayoutInflater.from(BeiBaoRenActivity.this)
					.inflate(R.layout.passenger_view, null);
			passengerContainer.addView(passengerView);
			childNames.add("");
			childPaperCodes.add("");
			childPaperIsIdCard.add(true);
			refreshLayout();
			childLabel = (TextView) passengerView
					.findViewById(R.id.passenger_label_view);

			childPaperEdit = (EditText) passengerView
					.findViewById(R.id.passenger_paper_code_edit);

			childPaperTypeView = (TextView) passengerView
					.findViewById(R.id.passenger_paper_type_view);
			childActionView = (TextView) passengerView
					.findViewById(R.id.passenger_action_view);
			childNameEdit = (EditText) findViewById(R.id.passenger_name_edit);

			childLabel.setText("第" + (index + 1) + "位儿童");
			lastChildId = index + 1;
			childPaperTypeView
					.setId(lastChildId);
			childPaperEdit.setId(lastChildId);
			childNameEdit.setId(lastChildId);

			childPaperEdit.setOnFocusChangeListener(new BeiBaoRenFocusListener(
					BeiBaoRenActivity.this));

			childPaperEdit.addTextChangedListener(new ChildPaperTextWatcher(
					BeiBaoRenActivity.this));

			childNameEdit.setOnFocusChangeListener(new BeiBaoRenFocusListenerB(
					BeiBaoRenActivity.this));
			childNameEdit.addTextChangedListener(new ChildNameTextWatcher(
					BeiBaoRenActivity.this));

			childPaperTypeView.setOnClickListener(new ItemSelectClickListener(
					BeiBaoRenActivity.this));

			childActionView
					.setId(lastChildId );

			childActionView
					.setOnClickListener(new ItemDeselectClickListener(
							BeiBaoRenActivity.this));
		}

	}

	/**
	 * Gives tabView the id-card drawable and one sibling the military drawable. isIdCard only
	 * chooses whether that sibling is child 1 or child 0 of the parent, so tabView must sit in a
	 * LinearLayout with at least two children.
	 */
	final void updateTabBackground(View tabView, Boolean isIdCard) {
		if (isIdCard) {
			tabView.setBackgroundResource(R.drawable.applicant_id_card_tab);
			LinearLayout parent = (LinearLayout) tabView.getParent();
			View nextTabView = parent.getChildAt(1);
			nextTabView
					.setBackgroundResource(R.drawable.applicant_military_card_tab);
		} else {
			tabView.setBackgroundResource(R.drawable.applicant_id_card_tab);
			LinearLayout parent = (LinearLayout) tabView.getParent();
			View nextTabView = parent.getChildAt(0);
			nextTabView.setBackgroundResource(R.drawable.applicant_military_card_tab);
		}
	}

	/**
	 * Packs every field into BaoXianTouBaoRSM and sends it under the "insurance.order.detail"
	 * name. The reply is typed as BaoXianTouBaoSM and handed to BaoXianSubmitCallback, which holds
	 * this activity.
	 */
	private void submitInsuranceOrder(String orderId, String applicantName,
			String applicantPapersType, String applicantPapersCode,
			String applicantPhone, String applicantEmail,
			List<BaoXianTouBaoChengren> chengrenList,
			List<BaoXianTouBaoChengren> ertongList) {
		BaoXianTouBaoRSM requestModel = new BaoXianTouBaoRSM(orderId,
				applicantName, applicantPapersType, applicantPapersCode,
				applicantPhone, applicantEmail, chengrenList, ertongList);
		RequestApi.getInstance().send("insurance.order.detail",
				requestModel, new BaoXianSubmitCallback(BeiBaoRenActivity.this), BaoXianTouBaoSM.class);
	}

	private void refreshLayout() {
		uiHandler.post(new ScrollToTopRunnable(BeiBaoRenActivity.this));
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.title_bar);
		titleBar.setLeftImageResources(R.drawable.back_button);
		titleBar.setZhongjianText("被保人信息");
		titleBar.setListener(new BeiBaoRenTitleListener(BeiBaoRenActivity.this));
	}
	

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.bottom_bar_action_button: {
			// Paper codes are checked first, all adults and then all children, each with the
			// validator chosen by its id-card flag. A ParseException from the id-card check counts
			// as invalid. The first bad entry shows a toast with its 1-based position, e.g. index
			// 2 gives 第3个, and ends the click.
			for (int index = 0; index < adultPaperIsIdCard.size(); index++) {
				if (adultPaperIsIdCard.get(index) == true) {
					String chengrenPaperCode = adultPaperCodes.get(index);
					try {
						if (!ValidateUtils.isValidIdCard(chengrenPaperCode)) {
							ToastUtils.showToast(BeiBaoRenActivity.this,
									"第" + (index + 1)
											+ "个成人的身份证输入不合法请重新输入！");
							return;
						}
					} catch (ParseException e) {
						e.printStackTrace();
						ToastUtils.showToast(BeiBaoRenActivity.this,
								"第" + (index + 1)
										+ "个成人的身份证输入不合法请重新输入！");
						return;
					}
				} else {
					if (!ValidateUtils
							.isValidMilitaryCard(adultPaperCodes.get(index))) {
						ToastUtils.showToast(BeiBaoRenActivity.this,
								"第" + (index + 1) + "个成人的军官证输入不合法请重新输入！");
						return;
					}
				}
			}

			for (int index = 0; index < childPaperIsIdCard.size(); index++) {
				if (childPaperIsIdCard.get(index) == true) {
					String ertongPaperCode = childPaperCodes.get(index);
					try {
						if (!ValidateUtils.isValidIdCard(ertongPaperCode)) {
							ToastUtils.showToast(BeiBaoRenActivity.this,
									"第" + (index + 1)
											+ "个儿童的身份证输入不合法请重新输入！");
							return;
						}
					} catch (ParseException e) {
						e.printStackTrace();
						ToastUtils.showToast(BeiBaoRenActivity.this,
								"第" + (index + 1)
										+ "个儿童的身份证输入不合法请重新输入！");
						return;
					}
				} else {
					if (!ValidateUtils.isValidMilitaryCard(childPaperCodes
							.get(index))) {
						ToastUtils.showToast(BeiBaoRenActivity.this,
								"第" + (index + 1) + "个儿童的军官证输入不合法请重新输入！");
						return;
					}
				}
			}

			// Names are checked only after every paper code has passed. The empty-name message
			// does not say which passenger it means.
			for (int i = 0; i < adultNames.size(); i++) {
				if (adultNames.get(i).equals("")) {
					ToastUtils.showToast(BeiBaoRenActivity.this, "姓名不能为空！");
					return;
				}
			}
			for (int i = 0; i < childNames.size(); i++) {
				if (childNames.get(i).equals("")) {
					ToastUtils.showToast(BeiBaoRenActivity.this, "姓名不能为空！");
					return;
				}
			}
			LogUtil.info("tag", "=========chengrennamelist========"+ adultNames);
			LogUtil.info("tag", "=========ertongnnamelist========"+ childNames);
			String applicantName = applicantNameEdit.getText().toString();

			// From here on a failure breaks out of the switch instead of returning. Nothing
			// follows the switch, so the effect is the same.
			if (applicantName.equals("")) {
				ToastUtils.showToast(BeiBaoRenActivity.this, "投保人姓名不能为空！");
				break;
			}

			String applicantPaperCode = applicantIdEdit.getText().toString();
			if (applicantIsIdCard) {
				try {
					if (!ValidateUtils.isValidIdCard(applicantPaperCode)) {
						ToastUtils.showToast(BeiBaoRenActivity.this,
								"投保人身份证输入不合法请重新输入！");
						break;
					}
				} catch (ParseException e) {
					e.printStackTrace();
					ToastUtils.showToast(BeiBaoRenActivity.this,
							"投保人身份证输入不合法请重新输入！");
					break;
				}
			} else {
				if (!ValidateUtils.isValidMilitaryCard(applicantPaperCode)) {
					ToastUtils.showToast(BeiBaoRenActivity.this,
							"投保人军官证输入不合法请重新输入！");
					break;
				}
			}

			String applicantPhone = applicantPhoneEdit.getText().toString();
			// Phone is checked before email, so an invalid email is only reported once the phone
			// passes.
			if (!ValidateUtils.isValidPhone(applicantPhone)) {
				ToastUtils.showToast(BeiBaoRenActivity.this, "投保人手机号输入不合法请重新输入！");
				break;
			}

			String applicantEmail = applicantEmailEdit.getText().toString();
			if (!ValidateUtils.isValidEmail(applicantEmail)) {
				ToastUtils.showToast(BeiBaoRenActivity.this, "投保人邮箱输入不合法请重新输入！");
				break;
			}
			
			// Loops over adultCount rather than the list sizes. The two match because initViews
			// adds one entry per panel. Each flag maps true to 身份证 and false to 军官证.
			List<BaoXianTouBaoChengren> adultList = new ArrayList<BaoXianTouBaoChengren>();
			for (int index = 0; index < adultCount; ++index) {
				BaoXianTouBaoChengren touBaoRenModel = new BaoXianTouBaoChengren();
				currentPaperType = adultPaperIsIdCard.get(index) ? "身份证"
						: "军官证";
				touBaoRenModel.setApplicantname(adultNames.get(index));
				touBaoRenModel.setPaperstype(currentPaperType);
				touBaoRenModel.setPaperscode(adultPaperCodes.get(index));
				adultList.add(touBaoRenModel);
			}
			List<BaoXianTouBaoChengren> childList = new ArrayList<BaoXianTouBaoChengren>();
			for (int index = 0; index < childCount; ++index) {

				BaoXianTouBaoChengren touBaoRenModel = new BaoXianTouBaoChengren();

				currentPaperType = childPaperIsIdCard.get(index) ? "身份证"
						: "军官证";

				touBaoRenModel.setApplicantname(childNames.get(index));
				touBaoRenModel.setPaperstype(currentPaperType);
				touBaoRenModel.setPaperscode(childPaperCodes.get(index));
				childList.add(touBaoRenModel);
			}
			// orderId goes out as its decimal string, e.g. a missing extra leaves 0 and sends "0".
			submitInsuranceOrder(orderId + "", applicantName, applicantPaperType, applicantPaperCode, applicantPhone, applicantEmail, adultList, childList);

			break;

		}
		// Each tab click swaps the two drawables between the tabs and sets both applicantIsIdCard
		// and applicantPaperType, so the validator used and the type sent agree.
		case R.id.applicant_id_card_tab:
			applicantIsIdCard = true;
			militaryCardTab
					.setBackgroundResource(R.drawable.applicant_military_card_tab);
			idCardTab
					.setBackgroundResource(R.drawable.applicant_id_card_tab);
			applicantPaperType = "身份证";
			break;
		case R.id.applicant_military_card_tab:
			militaryCardTab
					.setBackgroundResource(R.drawable.applicant_id_card_tab);
			idCardTab
					.setBackgroundResource(R.drawable.applicant_military_card_tab);
			applicantPaperType = "军官证";
			applicantIsIdCard = false;
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.beibaoren);
		Intent intent = getIntent();
		// Missing extras default to 0, which builds no panels of that kind and submits an empty
		// list for it. The counts must be read before initViews, whose loops use them.
		adultCount = intent.getIntExtra("chengren", 0);
		childCount = intent.getIntExtra("ertong", 0);
		orderId = intent.getIntExtra("orderid", 0);
		initViews();
	}
}
