/*
 * Collects a private custom-tour request from a long form and sends it to the server. onCreate
 * inflates the layout and then calls initCategoryViews, which first runs initViews to find the
 * fields and attach the per-field listeners. bindCategoryListeners then routes the section headers
 * and the submit button to onClick. Each header click shows or hides its section. The submit
 * button runs submitForm, which checks the required fields in a fixed order, copies the form into
 * the shared requestModel and sends it with the stored user id. The departure date arrives
 * separately through onActivityResult and is kept in selectedDate until submit.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvoto.callback.IntListener;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.SiXiangDingZhiRSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.view.BiaoTi_SouSuo_View;
import com.jalvoto.view.FenLeiTiaoMu_View;
import com.jalvoto.view.ZiDingYi_JiaJianKuang_View;

public class SiRenDingZhiActivity extends BaseActivity implements
		View.OnClickListener, IntListener {
	/**
	 * One model serves every submit. Optional fields are reset to their defaults on each submit, so
	 * an emptied box is not sent with a value copied on an earlier submit.
	 */
	SiXiangDingZhiRSM requestModel = new SiXiangDingZhiRSM();
	private ImageView iconImage;
	private TextView dateText;
	/**
	 * Every group here gets its own change listener in initViews; submitForm reads none of them
	 * directly.
	 */
	private RadioGroup tripTypeGroup,optionGroup2,optionGroup3,optionGroup4,optionGroup5,optionGroup6,optionGroup7;
	private CheckBox optionCheckBox;
	private RadioGroup categoryGroup1;
	private RadioGroup categoryGroup2;
	/**
	 * Section headers: in onClick, each one's arrowState decides whether its section is shown.
	 * Toggle 1 drives categoryGroup1, toggle 2 drives categoryGroup2, and toggles 3 to 9 drive
	 * categoryPanel3 to categoryPanel9.
	 */
	private FenLeiTiaoMu_View categoryToggle1;
	private FenLeiTiaoMu_View categoryToggle2;
	private FenLeiTiaoMu_View categoryToggle3;
	private FenLeiTiaoMu_View categoryToggle4;
	private FenLeiTiaoMu_View categoryToggle5;
	private FenLeiTiaoMu_View categoryToggle6;
	private FenLeiTiaoMu_View categoryToggle7;
	private FenLeiTiaoMu_View categoryToggle8;
	private FenLeiTiaoMu_View categoryToggle9;
	private LinearLayout categoryPanel3;
	private LinearLayout categoryPanel4;
	private LinearLayout categoryPanel5;
	private LinearLayout categoryPanel6;
	private LinearLayout categoryPanel7;
	private LinearLayout categoryPanel8;
	private LinearLayout categoryPanel9;
	/**
	 * Package-private, unlike the other boxes; they are the first two required fields checked by
	 * submitForm.
	 */
	EditText startPlaceEdit,destinationEdit;
	private EditText trafficRemarkEdit,tripdayMinEdit,tripdayMaxEdit,priceMinEdit,priceMaxEdit,scenicRemarkEdit,hotelRemarkEdit,mealPriceEdit,mealRemarkEdit,guideRemarkEdit,carRemarkEdit,
	meetingRemarkEdit,shoppingRemarkEdit,otherEdit,contactNameEdit,contactMobileEdit,contactEmailEdit,spareEdit,contactTelphoneEdit,contactCompanyEdit;
	private ZiDingYi_JiaJianKuang_View adultCounter,childCounter;
	/**
	 * Set only in onActivityResult; while it is blank, submitForm shows the choose-date toast and
	 * sends nothing.
	 */
	private String selectedDate;
	private TextView submitButton;
	private BiaoTi_SouSuo_View titleSearchView;
	/**
	 * Looks up the form fields and attaches a listener object, built with this activity, to each
	 * focus, click, check and radio-group change. It must run after setContentView, since
	 * findViewById searches the inflated layout.
	 */
	private void initViews() {
		startPlaceEdit = (EditText) findViewById(R.id.chufadi);
		destinationEdit = (EditText) findViewById(R.id.mudidi);
		iconImage = (ImageView) findViewById(R.id.img_riqi_zhidingyi);
		dateText = (TextView) findViewById(R.id.riqi);
		tripTypeGroup = (RadioGroup) findViewById(R.id.tiaomu_three);
		trafficRemarkEdit = (EditText) findViewById(R.id.sixiang_ss_bz);
		scenicRemarkEdit = (EditText) findViewById(R.id.sixiang_dz_jingdian_bz);
		tripdayMinEdit = (EditText) findViewById(R.id.tian_edit_min);
		tripdayMaxEdit = (EditText) findViewById(R.id.tian_edit_max);
		adultCounter = (ZiDingYi_JiaJianKuang_View) findViewById(R.id.sixiang_ss_chengren);
		adultCounter.setClickLis();
		childCounter = (ZiDingYi_JiaJianKuang_View) findViewById(R.id.sixiang_ss_ertong);
		childCounter.setClickLis();
		priceMinEdit = (EditText) findViewById(R.id.zhidingyi_price_min);
		priceMaxEdit = (EditText) findViewById(R.id.zhidingyi_price_max);

		categoryGroup1 = (RadioGroup) findViewById(R.id.leihname_radiogroup);
		categoryGroup2 = (RadioGroup) findViewById(R.id.leixing_radiogroup);
		hotelRemarkEdit = (EditText) findViewById(R.id.zhuzhu_remark);
		mealPriceEdit = (EditText) findViewById(R.id.canshi_edit_min);
		mealRemarkEdit = (EditText) findViewById(R.id.canshi_bz);
		optionCheckBox = (CheckBox) findViewById(R.id.canshi_chaobiao_xuanzhong);
		optionGroup7=(RadioGroup)findViewById(R.id.jingdian_jiajia_radiogroup);
		
		guideRemarkEdit = (EditText) findViewById(R.id.daoyou_remark);
		carRemarkEdit = (EditText) findViewById(R.id.jiaotong_edit);
		optionGroup2 = (RadioGroup) findViewById(R.id.jiaotong_chaobiao_radiogroup);
		optionGroup3 = (RadioGroup) findViewById(R.id.jiaotong_shifoujiajia_radiogroup);
		optionGroup4 = (RadioGroup) findViewById(R.id.gouwu_chaobiao_radiogroup);
		optionGroup5 = (RadioGroup) findViewById(R.id.huiyi_jiajia_radiogroup);
		shoppingRemarkEdit = (EditText) findViewById(R.id.gouwu_remark);
		meetingRemarkEdit = (EditText) findViewById(R.id.huiyi_remark);
		otherEdit=(EditText) findViewById(R.id.sixiang_dz_other_bz);
		contactNameEdit=(EditText) findViewById(R.id.sixiang_dingwei_name);
		contactMobileEdit=(EditText)findViewById(R.id.sixiang_dingwei_shouji);
		contactEmailEdit=(EditText)findViewById(R.id.sixiang_dingwei_youxiang);
		spareEdit=(EditText)findViewById(R.id.sixiang_dz_shenyu_xiangqin_edit);
		contactTelphoneEdit=(EditText)findViewById(R.id.sixiang_dingwei_dianhua);
		contactCompanyEdit=(EditText)findViewById(R.id.sixiang_dingwei_jigou);
		optionGroup6 = (RadioGroup) findViewById(R.id.xungang_chaobiao_radiogroup);
		titleSearchView = (BiaoTi_SouSuo_View) findViewById(R.id.sixiangdz_title);
		// titleSearchView receives this activity, which implements IntListener; onIndexChanged
		// below finishes the screen for index 1.
		titleSearchView.setInterface_click(this);
		startPlaceEdit.setOnFocusChangeListener(new SiRenDingZhiOriginFocusListener(this));
		destinationEdit.setOnFocusChangeListener(new SiRenDingZhiDestinationFocusListener(this));
		// Tapping the date text runs its own listener; selectedDate itself only changes in
		// onActivityResult.
		dateText.setOnClickListener(new SiRenDingZhiDateClickListener(this));
		optionCheckBox.setOnCheckedChangeListener(new SiRenDingZhiMealCostListener(this));
		optionGroup6.setOnCheckedChangeListener(new SiRenDingZhiConnectimeListener(this));

		tripTypeGroup.setOnCheckedChangeListener(new SiRenDingZhiTrafficListener(this));
		categoryGroup1.setOnCheckedChangeListener(new SiRenDingZhiPropertyListener(this));
		categoryGroup2.setOnCheckedChangeListener(new SiRenDingZhiHotelListener(this));
		optionGroup7 .setOnCheckedChangeListener(new SiRenDingZhiScenicCostListener(this));
		optionGroup2.setOnCheckedChangeListener(new GuideCostListener(this));
		optionGroup3.setOnCheckedChangeListener(new CarCostListener(this));
		
		optionGroup4 .setOnCheckedChangeListener(new ShoppingCostListener( this));		
		optionGroup5 .setOnCheckedChangeListener(new SiRenDingZhiMeetingCostListener( this));	
	}

	/**
	 * Calls initViews first, so every form field and its listeners exist before the headers,
	 * panels and submit button are found. bindCategoryListeners needs all of these to be non-null,
	 * so it must run after this.
	 */
	private void initCategoryViews() {
		initViews();
		categoryToggle1 = (FenLeiTiaoMu_View) findViewById(R.id.sixiang_leibie);
		categoryToggle2 = (FenLeiTiaoMu_View) findViewById(R.id.sixiang_dingzhi_zhuzhu);
		categoryToggle3 = (FenLeiTiaoMu_View) findViewById(R.id.sixiang_dz_jingdian_cl);
		categoryToggle4 = (FenLeiTiaoMu_View) findViewById(R.id.sixiang_dz_canshi_cl);
		categoryToggle5 = (FenLeiTiaoMu_View) findViewById(R.id.sixiang_dz_daoyou_cl);
		categoryToggle6 = (FenLeiTiaoMu_View) findViewById(R.id.sixiang_dz_jiaotong_cl);
		
		categoryToggle7 = (FenLeiTiaoMu_View) findViewById(R.id.gouwu_fenlei_cl);
		categoryToggle8 = (FenLeiTiaoMu_View) findViewById(R.id.huiyi_fenlei_cl);
		categoryToggle9 = (FenLeiTiaoMu_View) findViewById(R.id.sixiang_dz_other_cl);
		
		categoryPanel3 = (LinearLayout) findViewById(R.id.sixiang_dz_jingdian_content);
		categoryPanel4 = (LinearLayout) findViewById(R.id.sixiang_dz_canshi_content);
		categoryPanel5 = (LinearLayout) findViewById(R.id.sixiang_dz_daoyou_content);
		categoryPanel6 = (LinearLayout) findViewById(R.id.sixiang_dz_jiaotong_content);
		
		categoryPanel7 = (LinearLayout) findViewById(R.id.gouwu_content);
		categoryPanel8 = (LinearLayout) findViewById(R.id.huiyi_content);
		categoryPanel9 = (LinearLayout) findViewById(R.id.sixiang_dz_other_content);
		submitButton = (TextView) findViewById(R.id.jiaoyi_tijiao_btn);
	}
	/**
	 * Routes all nine headers and the submit button to onClick, which tells them apart by view id;
	 * the order of binding has no effect.
	 */
	private void bindCategoryListeners() {
		categoryToggle1.setOnClickListener(this);
		categoryToggle2.setOnClickListener(this);
		categoryToggle3.setOnClickListener(this);
		categoryToggle4.setOnClickListener(this);
		categoryToggle5.setOnClickListener(this);
		categoryToggle7.setOnClickListener(this);
		categoryToggle8.setOnClickListener(this);
		categoryToggle6.setOnClickListener(this);
		categoryToggle9.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}
	/**
	 * Checks required input in a fixed order: start place, destination, date, contact name,
	 * contact mobile. The first empty one shows a toast and stops the method, and nothing is sent.
	 * For example, with start place and destination filled but no date, both places are already
	 * written into requestModel and then the choose-date toast shows. Only when all five pass are
	 * the user id set and the request sent.
	 */
	private void submitForm()
	{
		if(!startPlaceEdit.getText().toString().equals(""))
		{
			// Written before clearOptionalFields runs, on every submit that gets past this check.
			requestModel.Startplace=startPlaceEdit.getText().toString();
			if(!destinationEdit.getText().toString().equals(""))
			{
				requestModel.Destnplace=destinationEdit.getText().toString();
				// Gate on the date delivered through onActivityResult.
				if(!UriPathUtil.isBlank(selectedDate))
				{
					// Optional fields start from the model's defaults before the form is copied.
					requestModel.clearOptionalFields();
					requestModel.Startdate=selectedDate;		
					// Each optional box follows one pattern: empty text is skipped, so the value
					// left by clearOptionalFields stays.
					if(!trafficRemarkEdit.getText().toString().equals(""))
					{
						requestModel.TrafficRemark= trafficRemarkEdit.getText().toString();
					}
					// Empty text is skipped, so only non-empty text reaches parseInt. The model
					// keeps its default value for TripdayMin and TripdayMax.
					if(!tripdayMinEdit.getText().toString().equals(""))
					{
						// For example, boxes holding 3 and 5 give TripdayMin 3 and TripdayMax 5.
						requestModel.TripdayMin=Integer.parseInt(tripdayMinEdit.getText().toString());
					}
					if(!tripdayMaxEdit.getText().toString().equals(""))
					{
						requestModel.TripdayMax=Integer.parseInt(tripdayMaxEdit.getText().toString());
					}
					// A counter value of 0 is not copied, so the model keeps its default
					// traveler count.
					if(adultCounter.getEditValue()!=0)
					{
						requestModel.TravelerAdult=adultCounter.getEditValue();
					}
					if(childCounter.getEditValue()!=0)
					{
						requestModel.TravelerChild=childCounter.getEditValue();
					}
					if(!priceMinEdit.getText().toString().equals(""))
					{
						// Price text is parsed as a float, so "199.5" gives PriceMin 199.5f;
						// unlike the trip days, decimals are accepted.
						requestModel.PriceMin=Float.parseFloat(priceMinEdit.getText().toString());
					}
					if(!priceMaxEdit.getText().toString().equals(""))
					{
						requestModel.PriceMax=Float.parseFloat(priceMaxEdit.getText().toString());
					}
					if(!hotelRemarkEdit.getText().toString().equals(""))
					{
						requestModel.HotelRemark = hotelRemarkEdit.getText().toString();
					}
					if(!mealPriceEdit.getText().toString().equals(""))
					{
						// MealPrice is sent as text, unlike PriceMin and PriceMax, which are
						// parsed to float.
						requestModel.MealPrice = mealPriceEdit.getText().toString();
					}
					
					if(!mealRemarkEdit.getText().toString().equals(""))
					{
						requestModel.MealRemark = mealRemarkEdit.getText().toString();
					}
					if(!scenicRemarkEdit.getText().toString().equals(""))
					{
						requestModel.ScenicRemark = scenicRemarkEdit.getText().toString();
					}
					if(!guideRemarkEdit.getText().toString().equals(""))
					{
						requestModel.GuideRemark = guideRemarkEdit.getText().toString();
					}
					if(!carRemarkEdit.getText().toString().equals(""))
					{
						requestModel.CarRemark = carRemarkEdit.getText().toString();
					}
					
					if(!meetingRemarkEdit.getText().toString().equals(""))
					{
						requestModel.MeetingRemark = meetingRemarkEdit.getText().toString();
					}
					if(!shoppingRemarkEdit.getText().toString().equals(""))
					{
						requestModel.ShoppingRemark = shoppingRemarkEdit.getText().toString();
					}
					if(!otherEdit.getText().toString().equals(""))
					{
						requestModel.Other = otherEdit.getText().toString();
					}
					
					// Name and mobile are the only required contact fields; email, landline and
					// company are copied only when filled.
					if(contactNameEdit.getText().toString().equals(""))
					{
						// The same contact toast is used for a missing name and for a missing
						// mobile.
						ToastUtils.show(SiRenDingZhiActivity.this, "请填写联系人信息");
					}
					else
					{
						requestModel.ContactName=contactNameEdit.getText().toString();
						if(contactMobileEdit.getText().toString().equals(""))
						{
							ToastUtils.show(SiRenDingZhiActivity.this, "请填写联系人信息");
						}
						else
						{
							requestModel.ContactMobile=contactMobileEdit.getText().toString();
							if(!contactEmailEdit.getText().toString().equals(""))
							{
								requestModel.ContactEmail = contactEmailEdit.getText().toString();
							}
							if(!contactTelphoneEdit.getText().toString().equals(""))
							{
								requestModel.ContactTelphone = contactTelphoneEdit.getText().toString();
							}
							if(!contactCompanyEdit.getText().toString().equals(""))
							{
								requestModel.ContactCompany = contactCompanyEdit.getText().toString();
							}
							
							// UserId comes from stored account preferences at send time, not from
							// the form.
							requestModel.UserId=AccountPreferences.getInstance(SiRenDingZhiActivity.this).getUserId();
							
							// Reached only after every required field passed; the reply goes to
							// SiRenDingZhiSubmitCallback, built with this activity.
							RequestApi.getCustomTour("Privatecustom",requestModel, new SiRenDingZhiSubmitCallback(SiRenDingZhiActivity.this));
						}
					}
				}
				else
				{
					ToastUtils.show(SiRenDingZhiActivity.this, "请选择出发日期");
				}
			}
			else
			{
				ToastUtils.show(SiRenDingZhiActivity.this, "请填写目的地");
			}
		}
		else
		{
			ToastUtils.show(SiRenDingZhiActivity.this, "请填写出发地");
		}
	}

	/**
	 * Index 1 closes the screen; every other index is ignored.
	 */
	@Override
	public void onIndexChanged(int i) {
		switch (i) {
			case 1:
				finish();
				break;
			default:
				break;
		}
	}
	/**
	 * Only the pair 1222 and 1221 is treated as a date result: the "riqi" extra becomes
	 * selectedDate and is shown in dateText. Any other result leaves the date unchanged.
	 */
	@Override
	protected void onActivityResult(int request_code, int result_code,
			Intent data) {
		super.onActivityResult(request_code, result_code, data);
		// result of the date picker
		if(request_code==1222 && result_code==1221)
		{
			selectedDate=data.getStringExtra("riqi");
			dateText.setText(selectedDate);
		}
	}
	/**
	 * Every section header is handled the same way: arrowState is read before setYouBianTuBiao is
	 * called. A value of 0 makes the section visible; any other value sets it to GONE, so it takes
	 * no space. The submit button goes to submitForm; other ids are ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sixiang_leibie:
			if (categoryToggle1.arrowState == 0)
				categoryGroup1.setVisibility(View.VISIBLE);
			else
				categoryGroup1.setVisibility(View.GONE);
			categoryToggle1.setYouBianTuBiao();
			break;
		case R.id.sixiang_dingzhi_zhuzhu:
			if (categoryToggle2.arrowState == 0)
				categoryGroup2.setVisibility(View.VISIBLE);
			else
				categoryGroup2.setVisibility(View.GONE);
			categoryToggle2.setYouBianTuBiao();
			break;
		case R.id.sixiang_dz_jingdian_cl:
			if (categoryToggle3.arrowState == 0)
				categoryPanel3.setVisibility(View.VISIBLE);
			else
				categoryPanel3.setVisibility(View.GONE);
			categoryToggle3.setYouBianTuBiao();
			break;
		case R.id.sixiang_dz_canshi_cl:
			if (categoryToggle4.arrowState == 0)
				categoryPanel4.setVisibility(View.VISIBLE);
			else
				categoryPanel4.setVisibility(View.GONE);
			categoryToggle4.setYouBianTuBiao();
			break;
		case R.id.sixiang_dz_daoyou_cl:
			if (categoryToggle5.arrowState == 0)
				categoryPanel5.setVisibility(View.VISIBLE);
			else
				categoryPanel5.setVisibility(View.GONE);
			categoryToggle5.setYouBianTuBiao();
			break;
		case R.id.sixiang_dz_jiaotong_cl:
			if (categoryToggle6.arrowState == 0)
				categoryPanel6.setVisibility(View.VISIBLE);
			else
				categoryPanel6.setVisibility(View.GONE);
			categoryToggle6.setYouBianTuBiao();
			break;
			
		case R.id.gouwu_fenlei_cl:
			if (categoryToggle7.arrowState == 0)
				categoryPanel7.setVisibility(View.VISIBLE);
			else
				categoryPanel7.setVisibility(View.GONE);
			categoryToggle7.setYouBianTuBiao();
			break;
		case R.id.huiyi_fenlei_cl:
			if (categoryToggle8.arrowState == 0)
				categoryPanel8.setVisibility(View.VISIBLE);
			else
				categoryPanel8.setVisibility(View.GONE);
			categoryToggle8.setYouBianTuBiao();
			break;
		case R.id.sixiang_dz_other_cl:
			if (categoryToggle9.arrowState == 0)
				categoryPanel9.setVisibility(View.VISIBLE);
			else
				categoryPanel9.setVisibility(View.GONE);
			categoryToggle9.setYouBianTuBiao();
			break;
		case R.id.jiaoyi_tijiao_btn:
			submitForm();
			break;
		default:
			break;
		}
	}

	/**
	 * setContentView must come first, since both helpers look views up in this layout;
	 * bindCategoryListeners then needs the views that initCategoryViews found.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.siren_dingzhi_activity);
		initCategoryViews();
		bindCategoryListeners();
	}
}
