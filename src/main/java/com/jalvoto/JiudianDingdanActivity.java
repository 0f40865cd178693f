/*
 * Collects and sends a hotel order. Booking details arrive as Intent extras read in initViews.
 * Guests are picked in a MyListBox whose cell callbacks (onCellAction, onCellChecked) add or
 * remove Jingdian_tianxiedingdan_youkeCell views in a FlowLayout. textViewClick validates the form
 * before submitOrder builds a Jiudian_DingdanRSM and sends it through RequestApi. Room, adult and
 * child counters live in fields mirrored in text views, and only the room counter drives the shown
 * price. The guest-edit form is filled by onCellChecked, and submitContact sends its
 * selectedGuestId back as a contact update.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvoto.callback.CellActionListener;
import com.jalvoto.callback.CellCheckListener;
import com.jalvoto.cellview.Jingdian_tianxiedingdan_youkeCell;
import com.jalvoto.cellview.Jingdian_youkeListBoxCell;
import com.jalvoto.cellviewmodel.Jingdian_youkeListBoxCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Changyonglianxiren_XiugaiRSM;
import com.jalvoto.requstservicemodel.Changyonglianxiren_Xiugai_ResultRSM;
import com.jalvoto.requstservicemodel.Jiudian_DingdanRSM;
import com.jalvoto.requstservicemodel.Jiudian_Dingdan_ContactsRSM;
import com.jalvoto.requstservicemodel.Jiudian_Dingdan_GuestsRSM;
import com.jalvoto.requstservicemodel.Jiudian_Dingdan_HotelsRSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.DateUtils;
import com.jalvoto.tools.IdCardUtils;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.tools.ValidateUtils;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.MyListBox;
import com.prilevex.controls.FlowLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class JiudianDingdanActivity extends BaseActivity 
	implements View.OnClickListener,CellCheckListener,CellActionListener{

	private TitleBarUI titleBar;
	private TextView hotelNameText,totalNightsText,arrivalDateText,departureDateText,
		roomNameText,roomCountText,arrivalDateTimeText,adultCountText,childCountText,
		totalPriceText,guaranteeNoticeText,contractText;
	private LinearLayout guaranteeLayout;
	EditText guestNameEdit,certificateNumberEdit;
	private EditText contactNameEdit,contactPhoneEdit;
	RadioGroup genderGroup,certificateTypeGroup;
	private ImageView roomMinusIcon,roomPlusIcon,adultMinusIcon,adultPlusIcon,
	childMinusIcon,childPlusIcon,contactPickIcon;
	FlowLayout guestContainer;
	MyListBox guestListBox;
	
	/**
	 * Filled from Intent extras in initViews; the two dates are shown as text and parsed by
	 * getDayOfYear to count nights.
	 */
	private String arrivalDate, departureDate;
	private String hotelId,roomId,planId;
	private int orderType;
	private float unitPrice;
	/**
	 * Counters mirrored in the three count text views. onClick keeps rooms and adults from
	 * dropping below 1 and children below 0, while addGuest and removeGuest move the adult and
	 * child counters to follow the guest cells.
	 */
	private int roomCount = 1,adultCount=1,childCount=0;
	ArrayList<Jingdian_youkeListBoxCellVM> guestList = new ArrayList<Jingdian_youkeListBoxCellVM>();
	boolean selectionFlag = false;
	/**
	 * Id of the guest last loaded into the edit form by onCellChecked; submitContact sends it as
	 * the contact Id.
	 */
	int selectedGuestId;
	
	private void initTitleBar(){
		titleBar = (TitleBarUI)findViewById(R.id.titleBar);
		titleBar.setZhongjianText("填写订单");
		titleBar.setLeftImageResources(R.drawable.ic_launcher);
		titleBar.setListener(new JiudianDingdanNavListener( this));
	}
	
	/**
	 * Must run after initViews, which looks up every view these listeners are set on.
	 */
	private void bindClicks(){
		roomMinusIcon.setOnClickListener(this);
		roomPlusIcon.setOnClickListener(this);
		adultMinusIcon.setOnClickListener(this);
		adultPlusIcon.setOnClickListener(this);
		childMinusIcon.setOnClickListener(this);
		childPlusIcon.setOnClickListener(this);
		
		contractText.setOnClickListener(new OpenContractClickListener(this));
		contactPickIcon.setOnClickListener(new ContactToggleListener( this));
	}
	
	private void initViews(){
		hotelNameText = (TextView)findViewById(R.id.textView_hotelName);
		totalNightsText = (TextView)findViewById(R.id.textView_totalNights);
		arrivalDateText = (TextView)findViewById(R.id.textView_arrivalDate);
		departureDateText = (TextView)findViewById(R.id.textView_departureDate);
		roomCountText = (TextView)findViewById(R.id.textView_roomCount);
		roomNameText = (TextView)findViewById(R.id.textView_roomName);
		arrivalDateTimeText = (TextView)findViewById(R.id.textView_arrivalDateTime);
		guaranteeNoticeText = (TextView)findViewById(R.id.textView_guaranteeNotice);
		contractText = (TextView)findViewById(R.id.textView_contractText);
		guaranteeLayout = (LinearLayout)findViewById(R.id.linearLayout_guarantee);
		contractText.setText(Html.fromHtml("<u>合同范本</u>"));
		adultCountText = (TextView)findViewById(R.id.textView_adultCount);
		childCountText = (TextView)findViewById(R.id.textView_childCount);
		totalPriceText = (TextView)findViewById(R.id.textView_order_total_price);
		guestNameEdit = (EditText)findViewById(R.id.editText_guestName);
		certificateNumberEdit = (EditText)findViewById(R.id.editText_certificateNumber);
		genderGroup = (RadioGroup)findViewById(R.id.radioGroup_gender);
		certificateTypeGroup = (RadioGroup)findViewById(R.id.radioGroup_certificateType);
		contactNameEdit = (EditText)findViewById(R.id.editText_contactName);
		contactPhoneEdit = (EditText)findViewById(R.id.editText_contactPhone);
		roomMinusIcon = (ImageView)findViewById(R.id.imageView_roomMinus);
		roomPlusIcon = (ImageView)findViewById(R.id.imageView_roomPlus);
		adultMinusIcon = (ImageView)findViewById(R.id.imageView_adultMinus);
		adultPlusIcon = (ImageView)findViewById(R.id.imageView_adultPlus);
		childMinusIcon = (ImageView)findViewById(R.id.imageView_childMinus);
		childPlusIcon = (ImageView)findViewById(R.id.imageView_childPlus);
		contactPickIcon = (ImageView)findViewById(R.id.imageView_contact);
		guestContainer = (FlowLayout)findViewById(R.id.flowLayout_guest_container);
		guestListBox = (MyListBox)findViewById(R.id.MyListBox);
		guestListBox.setCellViewTypes(Jingdian_youkeListBoxCell.class);
		
		// Shows the initial counters 1, 1 and 0 before any click.
		roomCountText.setText(""+roomCount);
		adultCountText.setText(""+adultCount);
		childCountText.setText(""+childCount);
		Intent intent = getIntent();
		// A missing price extra gives 0, so the total then shows "¥ 0.0".
		unitPrice = intent.getFloatExtra("jiage", 0);
		arrivalDate = intent.getStringExtra("arrivalDate");
		departureDate = intent.getStringExtra("departureDate");
		hotelId = intent.getStringExtra("HotelId");
		roomId = intent.getStringExtra("RoomId");
		planId = intent.getStringExtra("PlanId");
		orderType = intent.getIntExtra("OrderType", 0);
		// OrderType 1 hides the guarantee notice and its layout; the same value later selects
		// "ghotel.order.create" in textViewClick.
		if(orderType == 1){
			guaranteeNoticeText.setVisibility(View.GONE);
			guaranteeLayout.setVisibility(View.GONE);
		}
		
		LogUtil.debug("TAG","-------->传递参数Name = "+intent.getStringExtra("RoomName")+
				"arrivalDate = "	+ intent.getStringExtra("arrivalDate")
				+"departureDate = "	+ intent.getStringExtra("departureDate")
				+	"HotelId = "	+ intent.getStringExtra("HotelId")
				+	"RoomId = "	+ intent.getStringExtra("RoomId")
				+	"PlanId = "	+ intent.getStringExtra("PlanId")
				+	"jiage = "+ intent.getFloatExtra("jiage", -1));
		hotelNameText.setText(intent.getStringExtra("HotelName"));
		arrivalDateText.setText(arrivalDate);
		departureDateText.setText(departureDate);
		
		// Nights are the difference of the day numbers: arrival day 100 and departure day 103 give 3.
		String str = "共<font color='#58B1E5'><big>"+(getDayOfYear(intent.getStringExtra("departureDate"))-getDayOfYear( intent.getStringExtra("arrivalDate")))+"</big></font>晚";
		totalNightsText.setText(Html.fromHtml(str));
		roomNameText.setText(intent.getStringExtra("RoomName") + "：");
		// The shown arrival time is the arrival date followed by a fixed end-of-day time.
		arrivalDateTimeText.setText(arrivalDate +"  23:59:59");
		updateTotalPrice();
	}
	
	/**
	 * Sends the edit form for the logged-in user as a common-contact update: selectedGuestId, the
	 * trimmed name, the caption from getCertificateValue and the trimmed number.
	 * ContactEditCallback handles the reply.
	 */
	private void submitContact(){
		//更新联系人
		Changyonglianxiren_XiugaiRSM contact_XiugaiRSM = new Changyonglianxiren_XiugaiRSM();
		contact_XiugaiRSM.UserId = AccountPreferences.getInstance(this).getUserId();
		Changyonglianxiren_Xiugai_ResultRSM contact = new Changyonglianxiren_Xiugai_ResultRSM();
		contact.Id = selectedGuestId;
		contact.Username = guestNameEdit.getText().toString().trim();
		contact.Certificatestype = getCertificateValue();
		contact.Certificatesnum = certificateNumberEdit.getText().toString().trim();
		
		contact_XiugaiRSM.Contact = contact;
		
		RequestApi.updateCommonContact("Contact.Update", contact_XiugaiRSM, new ContactEditCallback(this));
	}
	
	/**
	 * Maps the checked radio in genderGroup to a guest type: radioButton_gender_male gives
	 * "Adult", radioButton_gender_female gives "Child", and no checked button gives null.
	 */
	final String getGenderValue(){
		String guestType = null;
		switch(genderGroup.getCheckedRadioButtonId()){
		case R.id.radioButton_gender_male:
			guestType = "Adult";
			break;
		case R.id.radioButton_gender_female:
			guestType = "Child";
			break;
		}
		return guestType;
	}
	
	/**
	 * Returns the caption of the checked certificate type, the same captions that submitOrder and
	 * onCellChecked compare against, or null when none is checked.
	 */
	final String getCertificateValue(){
		String certificateStr = null;
		switch(certificateTypeGroup.getCheckedRadioButtonId()){
		case R.id.radioButton_sfz:
			certificateStr = "身份证";
			break;
		case R.id.radioButton_junguanzheng:
			certificateStr = "军官证";
			break;
		case R.id.radioButton_hzz:
			certificateStr = "护照";
			break;
		}
		return certificateStr;
	}
	
	//提交订单
	private void submitOrder(String method, int type){
		Jiudian_DingdanRSM requestData = new Jiudian_DingdanRSM();
		requestData.Type = type; 
		requestData.FromId = hotelId;
		
		// An empty user id stops the order: a toast asks the user to log in and the login screen
		// opens instead.
		String userId = AccountPreferences.getInstance(this).getUserId();
		if(TextUtils.isEmpty(userId)){
			Intent intent = new Intent(JiudianDingdanActivity.this,DengLuActivity.class);
			ToastUtils.showToast(JiudianDingdanActivity.this, "请先登录！");
			JiudianDingdanActivity.this.startActivity(intent);
			return;
		}else{
			requestData.UserId = AccountPreferences.getInstance(this).getUserId();
		}
		// Adult and Kid are counted from the guest cells, not taken from the counters.
		requestData.Adult = countAdults();
		requestData.Kid = countChildren();
		requestData.Date = arrivalDate;
		
		Jiudian_Dingdan_ContactsRSM jiudian_Dingdan_ContactsRSM = new Jiudian_Dingdan_ContactsRSM();
		jiudian_Dingdan_ContactsRSM.Name = contactNameEdit.getText().toString().trim();
		jiudian_Dingdan_ContactsRSM.Mobile = contactPhoneEdit.getText().toString().trim();
		// Mobile and Telphone both carry the single phone field.
		jiudian_Dingdan_ContactsRSM.Telphone = contactPhoneEdit.getText().toString().trim();
		requestData.Contacts = jiudian_Dingdan_ContactsRSM;
		for (int i = 0; i < guestContainer.getChildCount(); i++) {
			Jiudian_Dingdan_GuestsRSM guestsRSM = new Jiudian_Dingdan_GuestsRSM();
			Jingdian_youkeListBoxCellVM vm = ((Jingdian_tianxiedingdan_youkeCell)guestContainer.getChildAt(i)).viewModel;
			guestsRSM.Name = vm.xingming;
			// Certificate captions map to type codes 身份证→2, 军官证→1 and 护照→4; any other caption
			// leaves Type as constructed.
			String caption = vm.jipiao_youke_zhengjianleixing;
			if("身份证".equals(caption)){
				guestsRSM.Type = 2;
			}else if("军官证".equals(caption)){
				guestsRSM.Type = 1;
			}else if("护照".equals(caption)){
				guestsRSM.Type = 4;
			}
			guestsRSM.Certificates = vm.youke_zhengjianhaoma;
			requestData.Guests.add(guestsRSM);
		}
		// One hotel entry is sent, covering roomCount rooms from arrivalDate to departureDate.
		Jiudian_Dingdan_HotelsRSM hotelsRSM = new Jiudian_Dingdan_HotelsRSM();
		hotelsRSM.RoomCount = roomCount;
		hotelsRSM.HotelId = hotelId;
		hotelsRSM.PlanId = planId;
		hotelsRSM.RoomId = roomId;
		hotelsRSM.htStart = arrivalDate;
		hotelsRSM.htEnd = departureDate;
		requestData.Hotels.add(hotelsRSM);
		
		
		LogUtil.debug("TAG","---------------酒店订单请求数据> requestData = "+requestData);
		
		RequestApi.submitHotelOrder(method, requestData, new OrderSubmitCallback(JiudianDingdanActivity.this));
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageView_roomMinus:
			// Rooms and adults never go below 1 through these buttons, and children never below 0.
			// Only room changes recompute the price, since it depends on rooms alone.
			roomCount -= roomCount>1?1:0;
			updateTotalPrice();
			break;
		case R.id.imageView_roomPlus:
			roomCount += 1;
			updateTotalPrice();
			break;
		case R.id.imageView_adultMinus:
			adultCount -= adultCount>1?1:0;
			break;
		case R.id.imageView_adultPlus:
			adultCount += 1;
			break;
		case R.id.imageView_childMinus:
			childCount -= childCount>0?1:0;
			break;
		case R.id.imageView_childPlus:
			childCount += 1;
			break;
		}
		// All three texts are refreshed after any click, whichever counter changed.
		adultCountText.setText(""+adultCount);
		childCountText.setText(""+childCount);
		roomCountText.setText(""+roomCount);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lv_jiudian_dingdan);
		initTitleBar();
		initViews();
		bindClicks();
	}
	
	/**
	 * Handles the submit button and the guest-edit button; each failing check shows a toast and
	 * returns without sending anything.
	 */
	public void textViewClick(View v){
		switch (v.getId()) {
		case R.id.textView_Submit:
			if(guestContainer.getChildCount() == 0){
				ToastUtils.showToast(JiudianDingdanActivity.this, "尚未添加乘客！");
				return;
			}
			
			// The counters must equal the number of guest cells exactly: 2 adults and 1 child need
			// 3 cells.
			if(adultCount+childCount != guestContainer.getChildCount()){
				ToastUtils.showToast(JiudianDingdanActivity.this, "当前选择成人数量与添加乘客信息不匹配！");
				return;
			}
			String contactName = contactNameEdit.getText().toString().trim();
			String contactPhone = contactPhoneEdit.getText().toString().trim();
			if(TextUtils.isEmpty(contactName)){
				ToastUtils.showToast(JiudianDingdanActivity.this, "联系人不能为空！");
				return;
			}
			if(!ValidateUtils.isMobileNumber(contactPhone)){
				ToastUtils.showToast(JiudianDingdanActivity.this, "联系人手机号输入非法！");
				return;
			}
			// Rooms must lie between half the adult cells rounded up and the adult cell count.
			// With 3 adults, minCount is 3/2+3%2 = 2 and maxCount is 3, so 2 or 3 rooms pass. With
			// no adult cells both bounds are 0, and a room count of at least 1 fails.
			int maxCount = countAdults();
			int minCount = countAdults()/2+(countAdults()%2);
			LogUtil.debug("TAG","------------人数确认> maxCount ="+maxCount+" minCount = "+minCount +" 成人数="+countAdults());
			if(roomCount >= minCount && roomCount <= maxCount){
				// OrderType 0 sends type 0 to "hotel.order.create"; any other value sends type 1
				// to "ghotel.order.create".
				if(orderType == 0){
					submitOrder("hotel.order.create",0);
				}else{
					submitOrder("ghotel.order.create",1);
				}
			}else{
				ToastUtils.showToast(JiudianDingdanActivity.this, "所订房间数量不合理，应在成人数一半到成人数量之间！");
				return;
			}
			
			
			break;
		case R.id.imageView_hotels_edit_button:
			// Spaces are stripped from the name, so a name made only of spaces counts as empty.
			String guestName = guestNameEdit.getText().toString().replace(" ", "").trim();
			String guestNumber = certificateNumberEdit.getText().toString().trim();
			if(guestName.isEmpty()){
				ToastUtils.showToast(JiudianDingdanActivity.this, "姓名输入非法！");
				return;
			}
			// Every case falls through to default, so the certificate check runs whichever gender
			// button is checked, or when none is.
			switch(genderGroup.getCheckedRadioButtonId()){
			case R.id.radioButton_gender_female:
			case R.id.radioButton_gender_male:
			default:
				// When no certificate type is checked, no case matches and the contact is
				// submitted without number validation.
				switch(certificateTypeGroup.getCheckedRadioButtonId()){
				case R.id.radioButton_sfz:
					try {
						if(!ValidateUtils.isIdCard(guestNumber)){
							ToastUtils.showToast(JiudianDingdanActivity.this, "身份证输入不合法！");
							return;
						}
						LogUtil.info("tag", "====certificateNumber   =="+guestNumber);
						// A valid ID card also sets the guest type from the age read out of it. At
						// 18 or older the male button (Adult) is checked, and below 18 the female
						// one (Child).
						if(IdCardUtils.getAge(guestNumber)>=18){
							genderGroup.check(R.id.radioButton_gender_male);
						}else{
							genderGroup.check(R.id.radioButton_gender_female);
						}
					} catch (ParseException e) {
						ToastUtils.showToast(JiudianDingdanActivity.this, "身份证号码输入不合法！");
						e.printStackTrace();
						return;
					}
					break;
				case R.id.radioButton_junguanzheng:
					if(!ValidateUtils.isValidMilitaryCard(guestNumber)){
						ToastUtils.showToast(JiudianDingdanActivity.this, "军官证号码输入不合法！");
						return;
					}
					// Military card and passport holders are set to the male button, that is
					// Adult.
					genderGroup.check(R.id.radioButton_gender_male);
					break;
				case R.id.radioButton_hzz:
					if(!ValidateUtils.isPassport(guestNumber)){
						ToastUtils.showToast(JiudianDingdanActivity.this, "护照号码输入不合法！");
						return;
					}
					genderGroup.check(R.id.radioButton_gender_male);
					break;
				}
				submitContact();
				break;
			}
			break;
		}
	}

	/**
	 * The price covers rooms only: 2 rooms at a unit price of 299.0 show "¥ 598.0".
	 */
	private void updateTotalPrice(){
		float totalPrice = (roomCount * unitPrice);
		totalPriceText.setText("¥ " + totalPrice);
	}
	
	/**
	 * Counts guest cells whose type is "Adult"; countChildren does the same for "Child", and cells
	 * of any other type fall in neither count. Every child of guestContainer must be a
	 * Jingdian_tianxiedingdan_youkeCell, or the cast fails.
	 */
	public int countAdults() {
		int count = 0;
		Jingdian_tianxiedingdan_youkeCell cell;
		for (int i = 0; i < guestContainer.getChildCount(); i++) {
			cell = (Jingdian_tianxiedingdan_youkeCell)guestContainer.getChildAt(i);
			if("Adult".equals(cell.viewModel.jipiao_youke_leixing))
				count++;
		}
		return count;
	}
	public int countChildren() {
		int count = 0;
		Jingdian_tianxiedingdan_youkeCell cell;
		for (int i = 0; i < guestContainer.getChildCount(); i++) {
			cell = (Jingdian_tianxiedingdan_youkeCell)guestContainer.getChildAt(i);
			if("Child".equals(cell.viewModel.jipiao_youke_leixing))
				count++;
		}
		return count;
	}

	/**
	 * A checked cell is unmarked (istianjia false), the list box rebinds and the matching guest
	 * cell is removed. An unchecked cell is loaded into the edit form and sets selectedGuestId, so
	 * a later edit updates that contact.
	 */
	@Override
	public void onCellChecked(Jingdian_youkeListBoxCellVM uiViewModel,
			boolean checkStatus, Object object) {
			if(checkStatus){
				uiViewModel.istianjia = false;
				guestListBox.bind();
				removeGuest(uiViewModel);
			}else{
				selectedGuestId = uiViewModel.jipiao_youke_Id;
				guestNameEdit.setText(uiViewModel.xingming);
				// Type and certificate captions not matched here leave the radio groups as they
				// were.
				String caption = uiViewModel.jipiao_youke_leixing;
				if("Adult".equals(caption)){
					genderGroup.check(R.id.radioButton_gender_male);
				}else if("Child".equals(caption)){
					genderGroup.check(R.id.radioButton_gender_female);
				}
				caption = uiViewModel.jipiao_youke_zhengjianleixing;
				if("身份证".equals(caption)){
					certificateTypeGroup.check(R.id.radioButton_sfz);
				}else if("军官证".equals(caption)){
					certificateTypeGroup.check(R.id.radioButton_junguanzheng);
				}else if("护照".equals(caption)){
					certificateTypeGroup.check(R.id.radioButton_hzz);
				}
				certificateNumberEdit.setText(uiViewModel.youke_zhengjianhaoma);
			}
	}

	/**
	 * Adds a guest cell when the list box action is checked and removes it when unchecked.
	 */
	@Override
	public void onCellAction(Jingdian_youkeListBoxCellVM uiViewModel,
			boolean checkStatus, Object object) {
		if(checkStatus){
			addGuest(uiViewModel);
		}else{
			removeGuest(uiViewModel);
		}
	}

	/**
	 * The counter grows only when the cells already hold at least as many guests of that type as
	 * it shows. The first adult therefore fills the initial count of 1, and the second raises it
	 * to 2. The count is taken before the new cell is added, and this activity listens to the new
	 * cell.
	 */
	public void addGuest(Jingdian_youkeListBoxCellVM uiViewModel){
		if("Adult".equals(uiViewModel.jipiao_youke_leixing)){
			if(countAdults() >= adultCount){
				adultCount+=1;
				adultCountText.setText(""+adultCount);
			}
		}else if("Child".equals(uiViewModel.jipiao_youke_leixing)){
			if(countChildren() >= childCount){
				childCount+=1;
				childCountText.setText(""+childCount);
			}
		}
		Jingdian_tianxiedingdan_youkeCell cell = new Jingdian_tianxiedingdan_youkeCell(this);
		cell.setListener(this);
		cell.bind(uiViewModel);
		guestContainer.addView(cell);
	}
	
	/**
	 * Removes every cell whose view model has the same id. The counter drops only when the cells,
	 * still including the one being removed, number no more than it shows. For example, 2 adult
	 * cells with a counter of 2 drop it to 1, and removing the last adult with a counter of 1
	 * leaves 0.
	 */
	public void removeGuest(Jingdian_youkeListBoxCellVM vm){
		Jingdian_tianxiedingdan_youkeCell child;
		for (int i = 0; i < guestContainer.getChildCount(); i++) {
			child = (Jingdian_tianxiedingdan_youkeCell)guestContainer.getChildAt(i);
			if(child.viewModel.jipiao_youke_Id == vm.jipiao_youke_Id){
				if("Adult".equals(vm.jipiao_youke_leixing)){
					if(countAdults() <= adultCount){
						adultCount-=1;
						adultCountText.setText(""+adultCount);
					}
				}else if("Child".equals(vm.jipiao_youke_leixing)){
					if(countChildren() <= childCount){
						childCount-=1;
						childCountText.setText(""+childCount);
					}
				}
				guestContainer.removeView(child);
			}
		}
		
		if(guestContainer.getChildCount() == 0){
		}
	}
	
	/**
	 * 获取1970-01-01起的天数（本地时间，跨年也可相减）
	 */
	public int getDayOfYear(String day){
		// Zone and DST offsets are added to the UTC millis so that local midnight lands on an
		// exact multiple of 86400000. For example, midnight at UTC+8 is 16:00 UTC the day before,
		// and adding 8 hours brings it to the day's start. Any exception is printed and 0 is
		// returned.
		int result = 0;
		try {
			Date date = DateUtils.parseDate(day);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			result = (int) ((calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 86400000L);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
