/*
 * Builds the private custom tour request form and sends it when the submit button is tapped. The
 * constructor inflates the layout and binds the category headers, which first binds the inputs and
 * their listeners. It then registers clicks, and that step needs the headers and the submit button
 * already bound. Focus, check and radio changes go to separate listener classes, each given this
 * view. Nine category headers open and close their bodies by reading arrowState. Submit fills the
 * shared requestModel from the inputs and passes it to RequestApi.getCustomTour.
 */
package com.jalvoto.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.SiXiangDingZhiRSM;
import com.jalvoto.tools.BeanJson;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.view.FenLeiTiaoMu_View;
import com.jalvoto.view.ZiDingYi_JiaJianKuang_View;
import com.prilevex.facade.UiHelper;
import com.prilevex.tools.ViewUtil;

public class SiRenDingZhiUI extends FrameLayout implements View.OnClickListener {

	/**
	 * These two fields and requestModel have no private modifier, so other classes in this
	 * package, such as the listeners constructed with this view, can reach them.
	 */
	EditText startPlaceEdit;
	EditText destinationEdit;
	private ImageView bannerImage;
	private TextView pickerText;
	private RadioGroup optionGroupOne;
	private EditText trafficRemarkEdit;
	private EditText scenicRemarkEdit;
	private EditText minDaysEdit;
	private EditText maxDaysEdit;
	private ZiDingYi_JiaJianKuang_View travelerAdultCounter;
	private ZiDingYi_JiaJianKuang_View travelerChildCounter;
	private EditText minPriceEdit;
	private EditText maxPriceEdit;
	private RadioGroup categoryRadio1;
	private RadioGroup categoryRadio2;
	private EditText hotelRemarkEdit;
	private EditText mealPriceEdit;
	private EditText mealRemarkEdit;
	private CheckBox optionCheckBox;
	private RadioGroup optionGroupSeven;
	private RadioGroup optionGroupTwo;
	private EditText guideRemarkEdit;
	private RadioGroup optionGroupThree;
	private EditText carRemarkEdit;
	private RadioGroup optionGroupFour;
	private RadioGroup optionGroupFive;
	private EditText shoppingRemarkEdit;
	private EditText meetingRemarkEdit;
	private RadioGroup optionGroupSix;
	private EditText otherEdit;
	private EditText contactNameEdit;
	private EditText contactMobileEdit;
	private EditText contactEmailEdit;
	private EditText extraInfoEdit;
	private EditText contactPhoneEdit;
	private EditText contactCompanyEdit;
	private FenLeiTiaoMu_View categoryView1;
	private FenLeiTiaoMu_View categoryView2;
	private FenLeiTiaoMu_View categoryView3;
	private FenLeiTiaoMu_View categoryView4;
	private FenLeiTiaoMu_View categoryView5;
	private FenLeiTiaoMu_View categoryView6;
	private FenLeiTiaoMu_View categoryView7;
	private FenLeiTiaoMu_View categoryView8;
	private FenLeiTiaoMu_View categoryView9;
	private LinearLayout categoryPanel3;
	private LinearLayout categoryPanel4;
	private LinearLayout categoryPanel5;
	private LinearLayout categoryPanel6;
	private LinearLayout categoryPanel7;
	private LinearLayout categoryPanel8;
	private LinearLayout categoryPanel9;
	private TextView submitButton;
	/**
	 * One model lives for the whole view. submitForm resets the text and counter fields to their
	 * defaults, then sets a field only when its input is non-empty or its counter is non-zero.
	 */
	SiXiangDingZhiRSM requestModel = new SiXiangDingZhiRSM();

	/**
	 * This is the only constructor, and it takes just a Context.
	 */
	public SiRenDingZhiUI(Context context) {
		super(context);
		ViewUtil.inflateInto(this,R.layout.sirenzhuantiyoudingzhi_main_ui);
		// bindCategoryViews runs bindViews before its own lookups. So every input, counter and
		// listener is bound before bindClickListeners dereferences categoryView1 to categoryView9
		// and submitButton.
		bindCategoryViews();
		bindClickListeners();
	}

	/**
	 * Looks up every input of the form and attaches the non-radio listeners. The call to
	 * bindRadioListeners is left for last because it uses radio groups found here.
	 */
	private void bindViews() {
		startPlaceEdit = (EditText) findViewById(R.id.sirenyou_from);
		destinationEdit = (EditText) findViewById(R.id.awmcsf);
		bannerImage=(ImageView)findViewById(R.id.sirenyou_banner_pic);
		pickerText=(TextView)findViewById(R.id.sirenyou_teamsize_picker);
		optionGroupOne=(RadioGroup)findViewById(R.id.thirteen_radios);
		trafficRemarkEdit=(EditText)findViewById(R.id.sirenyou_traffic_remark);
		scenicRemarkEdit=(EditText)findViewById(R.id.sirenyou_scenic_remark);
		minDaysEdit=(EditText)findViewById(R.id.sirenyou_tripdays_least);
		maxDaysEdit=(EditText)findViewById(R.id.sirenyou_tripdays_max);
		travelerAdultCounter=(ZiDingYi_JiaJianKuang_View)findViewById(R.id.adult_jiajianzujian);
		// setClickLis is called on each counter right after lookup, before any value is read from
		// it in submitForm.
		travelerAdultCounter.setClickLis();
		travelerChildCounter=(ZiDingYi_JiaJianKuang_View)findViewById(R.id.child_jiajianzujian);
		travelerChildCounter.setClickLis();
		minPriceEdit=(EditText)findViewById(R.id.sirenyou_price_least);
		maxPriceEdit=(EditText)findViewById(R.id.sirenyou_price_max);
		categoryRadio1=(RadioGroup)findViewById(R.id.sirenyou_property_radios);
		categoryRadio2=(RadioGroup)findViewById(R.id.sirenyou_hotel_radios);
		hotelRemarkEdit=(EditText)findViewById(R.id.sirenyou_hotel_remark);
		mealPriceEdit=(EditText)findViewById(R.id.sirenyou_meal_cost);
		mealRemarkEdit=(EditText)findViewById(R.id.sirenyou_meal_remark);
		optionCheckBox=(CheckBox)findViewById(R.id.sirenyou_meal_have);
		optionGroupSeven=(RadioGroup)findViewById(R.id.sirenyou_meal_radios);
		guideRemarkEdit=(EditText)findViewById(R.id.sirenyou_guide_remark);
		carRemarkEdit=(EditText)findViewById(R.id.sirenyou_car_remark);
		optionGroupTwo=(RadioGroup)findViewById(R.id.sirenyou_guide_radios);
		optionGroupThree=(RadioGroup)findViewById(R.id.car_car_radios);
		optionGroupFour=(RadioGroup)findViewById(R.id.car_service_radios);
		optionGroupFive=(RadioGroup)findViewById(R.id.sirenyou_meeting_radios);
		shoppingRemarkEdit=(EditText)findViewById(R.id.sirenyou_shopping_remark);
		meetingRemarkEdit=(EditText)findViewById(R.id.sirenyou_meet_remark);
		otherEdit=(EditText)findViewById(R.id.sirenyou_other);
		contactNameEdit=(EditText)findViewById(R.id.sirenyou_contact_name);
		contactMobileEdit=(EditText)findViewById(R.id.sirenyou_contact_mobile);
		contactEmailEdit=(EditText)findViewById(R.id.sirenyou_contact_email);
		extraInfoEdit=(EditText)findViewById(R.id.sirenyou_extra_info);
		contactPhoneEdit=(EditText)findViewById(R.id.sirenyou_contact_telephone);
		contactCompanyEdit=(EditText)findViewById(R.id.sirenyou_contact_company);
		optionGroupSix=(RadioGroup)findViewById(R.id.sirenyou_linktime_radios);
		// The start and destination boxes react to focus changes, the picker text reacts to clicks
		// and the meal check box reacts to check changes. Each handler is a separate class holding
		// this view.
		startPlaceEdit.setOnFocusChangeListener(new SiRenDingZhiFromFocusListener(this));
		destinationEdit.setOnFocusChangeListener(new SiRenDingZhiToFocusListener(this));
		pickerText.setOnClickListener(new SiRenDingZhiTeamPickClickListener(this));
		optionCheckBox.setOnCheckedChangeListener(new SiRenDingZhiMealCostListener(this));
		// Must stay after the findViewById calls above, since it dereferences optionGroupOne to
		// optionGroupSeven and both category radio groups.
		bindRadioListeners();
	}
	private void bindCategoryViews() {
		// Binding the inputs first makes one call from the constructor enough to bind the whole
		// form.
		bindViews();
		categoryView1 = (FenLeiTiaoMu_View) findViewById(R.id.sirenyou_category1);
		categoryView2 = (FenLeiTiaoMu_View) findViewById(R.id.sirenyou_category2);
		categoryView3 = (FenLeiTiaoMu_View) findViewById(R.id.sirenyou_category3);
		categoryView4 = (FenLeiTiaoMu_View) findViewById(R.id.sirenyou_category4);
		categoryView5 = (FenLeiTiaoMu_View) findViewById(R.id.sirenyou_category5);
		categoryView6 = (FenLeiTiaoMu_View) findViewById(R.id.sirenyou_category6);
		categoryView7 = (FenLeiTiaoMu_View) findViewById(R.id.sirenyou_category7);
		categoryView8 = (FenLeiTiaoMu_View) findViewById(R.id.sirenyou_category8);
		categoryView9 = (FenLeiTiaoMu_View) findViewById(R.id.sirenyou_category9);
		// Headers 3 to 9 each toggle one of these panels. Headers 1 and 2 instead toggle the radio
		// groups categoryRadio1 and categoryRadio2.
		categoryPanel3=(LinearLayout)findViewById(R.id.sirenyou_category3panel);
		categoryPanel4=(LinearLayout)findViewById(R.id.sirenyou_category4panel);
		categoryPanel5=(LinearLayout)findViewById(R.id.sirenyou_category5panel);
		categoryPanel6=(LinearLayout)findViewById(R.id.sirenyou_category6panel);
		categoryPanel7=(LinearLayout)findViewById(R.id.sirenyou_category7panel);
		categoryPanel8=(LinearLayout)findViewById(R.id.sirenyou_category8panel);
		categoryPanel9=(LinearLayout)findViewById(R.id.sirenyou_category9panel);
		submitButton=(TextView)findViewById(R.id.sirenyou_submit_button);
	}
	/**
	 * Copies non-empty inputs into requestModel and sends it. It runs from onClick. A day or price
	 * value that does not parse shows a message and ends the submit without sending.
	 */
	private void submitForm(){
        // Clearing before copying means a box the user has emptied since the last submit is not
        // sent with its old value. Without this, the model would carry the earlier text.
        requestModel.Startplace = "";
        requestModel.Destnplace = "";
        requestModel.ContactName = "";
        requestModel.ContactMobile = "";
        requestModel.clearOptionalFields();
		// The check compares with the empty string only, so input made only of spaces counts as
		// given and is copied as typed.
		if(!startPlaceEdit.getText().toString().equals("")){
		requestModel.Startplace=startPlaceEdit.getText().toString();
		}
		if(!destinationEdit.getText().toString().equals("")){
			requestModel.Destnplace=destinationEdit.getText().toString();
		}
        if(!trafficRemarkEdit.getText().toString().equals("")){
        	requestModel.TrafficRemark=trafficRemarkEdit.getText().toString();
		}
        // Only the day and price parses sit in this try. A bad value may leave fields above it
        // already set on the model, but the request is not sent.
        try {
        if(!minDaysEdit.getText().toString().equals("")){
        	// Integer.parseInt accepts a sign. For example, "-2" becomes -2 and "+5" becomes 5,
        	// while "3.5" throws and ends the submit.
        	requestModel.TripdayMin=Integer.parseInt(minDaysEdit.getText().toString());
		}
        if(!maxDaysEdit.getText().toString().equals("")){
        	requestModel.TripdayMax=Integer.parseInt(maxDaysEdit.getText().toString());
		}
        // A count of 0 is treated as not given and leaves the model's default.
        if(travelerAdultCounter.getEditValue()!=0){
        	requestModel.TravelerAdult=travelerAdultCounter.getEditValue();
		}
        if(travelerChildCounter.getEditValue()!=0){
        	requestModel.TravelerChild=travelerChildCounter.getEditValue();
		}
        if(!minPriceEdit.getText().toString().equals("")){
        	// Float.parseFloat accepts decimals and exponents. For example, "12.5" gives 12.5 and
        	// "1e3" gives 1000.0.
        	requestModel.PriceMin=Float.parseFloat(minPriceEdit.getText().toString());
		}
        if(!maxPriceEdit.getText().toString().equals("")){
        	requestModel.PriceMax=Float.parseFloat(maxPriceEdit.getText().toString());
		}
        } catch (NumberFormatException e) {
        	// Once the message is shown, the early return skips the remaining copies and the
        	// network call.
        	UiHelper.showMessage("请填写正确的天数和价格");
        	return;
        }
        if(!hotelRemarkEdit.getText().toString().equals("")){
            requestModel.HotelRemark=hotelRemarkEdit.getText().toString();
		}
        if(!mealPriceEdit.getText().toString().equals("")){
        	// The meal price is stored as raw text rather than parsed like the price range, so any
        	// text goes through unchecked.
        	requestModel.MealPrice=mealPriceEdit.getText().toString();
		}
        if(!mealRemarkEdit.getText().toString().equals("")){
        	requestModel.MealRemark=mealRemarkEdit.getText().toString();
		}
        if(!scenicRemarkEdit.getText().toString().equals("")){
        	requestModel.ScenicRemark=scenicRemarkEdit.getText().toString();
		}
        if(!guideRemarkEdit.getText().toString().equals("")){
        	requestModel.GuideRemark=guideRemarkEdit.getText().toString();
		}
        if(!carRemarkEdit.getText().toString().equals("")){
        	requestModel.CarRemark=carRemarkEdit.getText().toString();
		}
        if(!meetingRemarkEdit.getText().toString().equals("")){
        	requestModel.MeetingRemark=meetingRemarkEdit.getText().toString();
		}
        if(!shoppingRemarkEdit.getText().toString().equals("")){
        	requestModel.ShoppingRemark=shoppingRemarkEdit.getText().toString();
		}
        if(!otherEdit.getText().toString().equals("")){
        	requestModel.Other=otherEdit.getText().toString();
		}
        if(!contactNameEdit.getText().toString().equals("")){
        	requestModel.ContactName=contactNameEdit.getText().toString();
		}
        if(!contactMobileEdit.getText().toString().equals("")){
        	requestModel.ContactMobile=contactMobileEdit.getText().toString();
		}
        if(!contactEmailEdit.getText().toString().equals("")){
        	requestModel.ContactEmail=contactEmailEdit.getText().toString();
		}
        if(!contactPhoneEdit.getText().toString().equals("")){
        	requestModel.ContactTelphone=contactPhoneEdit.getText().toString();
		}
        if(!contactCompanyEdit.getText().toString().equals("")){
        	requestModel.ContactCompany=contactCompanyEdit.getText().toString();
		}
        // Logs the company field and the whole model serialized by BeanJson to JSON at error
        // level, just before the request is sent.
        LogUtil.error("2222222222222"+requestModel.ContactCompany,contactCompanyEdit.getText()+"this is data value "+BeanJson.toJson(requestModel));
        // Sends under the name "Privatecustom". The response is handled by
        // SiRenDingZhiSubmitCallback, which is given this view.
        RequestApi.getCustomTour("Privatecustom", requestModel,new SiRenDingZhiSubmitCallback(this));
	}
	
	/**
	 * Gives each of the nine radio groups its own listener class constructed with this view. It is
	 * reached only from bindViews, once the groups are found.
	 */
	private void bindRadioListeners(){
		optionGroupSix.setOnCheckedChangeListener(new SiRenDingZhiConnectTimeListener(this));
		optionGroupFive.setOnCheckedChangeListener(new SiRenDingZhiMeetingCostListener(this));
		optionGroupFour.setOnCheckedChangeListener(new SiRenDingZhiShoppingCostListener(this));
		optionGroupTwo.setOnCheckedChangeListener(new SiRenDingZhiGuideCostListener(this));
		optionGroupThree.setOnCheckedChangeListener(new SiRenDingZhiCarCostListener(this));
		optionGroupSeven.setOnCheckedChangeListener(new SiRenDingZhiScenicCostListener(this));
		optionGroupOne.setOnCheckedChangeListener(new SiRenDingZhiTrafficTypeListener(this));
		categoryRadio1.setOnCheckedChangeListener(new SiRenDingZhiPropertyListener(this));
		categoryRadio2.setOnCheckedChangeListener(new SiRenDingZhiHotelListener(this));
	}

	/**
	 * All nine headers and the submit button share onClick, which tells them apart by view id. The
	 * order of registration has no effect.
	 */
	private void bindClickListeners() {
		categoryView1.setOnClickListener(this);
		categoryView2.setOnClickListener(this);
		categoryView3.setOnClickListener(this);
		categoryView4.setOnClickListener(this);
		categoryView5.setOnClickListener(this);
		categoryView7.setOnClickListener(this);
		categoryView8.setOnClickListener(this);
		categoryView6.setOnClickListener(this);
		categoryView9.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// A header shows its body when its arrowState is 0 and hides it (GONE) for any other
		// value. Visibility is decided from arrowState as read before setYouBianTuBiao is called
		// on that header.
		switch (view.getId()) {
		case R.id.sirenyou_submit_button:
			submitForm();
			break;
		case R.id.sirenyou_category1:
			if (categoryView1.arrowState == 0) {
				categoryRadio1.setVisibility(View.VISIBLE);
			} else
				categoryRadio1.setVisibility(View.GONE);
			categoryView1.setYouBianTuBiao();
			break;
		case R.id.sirenyou_category2:
			if (categoryView2.arrowState == 0) {
				categoryRadio2.setVisibility(View.VISIBLE);
			} else
				categoryRadio2.setVisibility(View.GONE);
			categoryView2.setYouBianTuBiao();
			break;
		case R.id.sirenyou_category3:
			if (categoryView3.arrowState == 0) {
				categoryPanel3.setVisibility(View.VISIBLE);
			} else
				categoryPanel3.setVisibility(View.GONE);
			categoryView3.setYouBianTuBiao();
			break;
		case R.id.sirenyou_category4:
			if (categoryView4.arrowState == 0) {
				categoryPanel4.setVisibility(View.VISIBLE);
			} else
				categoryPanel4.setVisibility(View.GONE);
			categoryView4.setYouBianTuBiao();
			break;
		case R.id.sirenyou_category5:
			if (categoryView5.arrowState == 0) {
				categoryPanel5.setVisibility(View.VISIBLE);
			} else
				categoryPanel5.setVisibility(View.GONE);
			categoryView5.setYouBianTuBiao();
			break;
		case R.id.sirenyou_category6:
			if (categoryView6.arrowState == 0) {
				categoryPanel6.setVisibility(View.VISIBLE);
			} else
				categoryPanel6.setVisibility(View.GONE);
			categoryView6.setYouBianTuBiao();
			break;
		case R.id.sirenyou_category7:
			if (categoryView7.arrowState == 0) {
				categoryPanel7.setVisibility(View.VISIBLE);
			} else
				categoryPanel7.setVisibility(View.GONE);
			categoryView7.setYouBianTuBiao();
			break;
		case R.id.sirenyou_category8:
			if (categoryView8.arrowState == 0) {
				categoryPanel8.setVisibility(View.VISIBLE);
			} else
				categoryPanel8.setVisibility(View.GONE);
			categoryView8.setYouBianTuBiao();
			break;
		case R.id.sirenyou_category9:
			if (categoryView9.arrowState == 0) {
				categoryPanel9.setVisibility(View.VISIBLE);
			} else
				categoryPanel9.setVisibility(View.GONE);
			categoryView9.setYouBianTuBiao();
			break;
		}

	}


}
