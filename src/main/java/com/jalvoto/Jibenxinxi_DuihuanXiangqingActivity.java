/*
 * Shows the detail of one points-exchange gift and lets the user choose a quantity, optionally
 * attach a saved contact, and submit the exchange. onCreate inflates the layout, and
 * loadIntentData then reads the "tag" extra into source before it sets up the title bar, views and
 * click listeners and sends the saved-address and gift-detail requests, whose responses go to
 * callback objects built with this activity. Contact cells report back through onCellAction and
 * onCellChecked. Adding a contact copies its fields into the edit texts and places one cell in
 * contactLayout, and removing one clears them. The quantity is kept only as the text of textNum
 * and is parsed again on submit, together with GlobalState.selectedCityInfo for the gift id and
 * type. The source value decides whether the add-contact area is hidden ("dianziquan") and whether
 * contact fields are required ("shiwu").
 */
package com.jalvoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvoto.callback.CellActionListener;
import com.jalvoto.callback.CellCheckListener;
import com.jalvoto.cellview.Jingdian_tianxiedingdan_youkeCell;
import com.jalvoto.cellview.Jingdian_youkeListBoxCell;
import com.jalvoto.cellviewmodel.Jingdian_youkeListBoxCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Changyongdizhi_LiebiaoRSM;
import com.jalvoto.requstservicemodel.Gerenzhongxin_duihuanxiangqingRSM;
import com.jalvoto.requstservicemodel.Jifenduihuan_AddressInfo_RSM;
import com.jalvoto.requstservicemodel.Jifenduihuan_RSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.MyListBox;
import com.prilevex.controls.FlowLayout;
import com.prilevex.controls.ImageBox;
import com.prilevex.facade.UiHelper;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

/**
 * Acts as the single click handler for every button on the screen and as the listener for the
 * contact cells, so all user input comes through this class's own methods.
 */
public class Jibenxinxi_DuihuanXiangqingActivity extends BaseActivity implements View.OnClickListener,
		CellCheckListener, CellActionListener {
	
	private TitleBarUI titleBar;
	private TextView buyButton;
	TextView priceTextView;
	TextView integralTextView;
	TextView numberTextView;
	/**
	 * Static, so it is shared by all instances and points at the image view of whichever instance
	 * most recently ran initViews.
	 */
	static ImageBox imageBBox;
	private TextView tab1;
	private TextView tab2;
	private TextView reduceButton;
	private TextView textNum;
	private TextView plusButton;
	private EditText nameEditText;
	private EditText nicknameEditText;
	private EditText phoneEditText;
	private EditText addressEditText;
	private EditText postalCodeEditText;
	private ImageView listButton;
	private FlowLayout contactLayout;
	MyListBox contactListView;
	private LinearLayout tianjiaremenLayout;
	String titleText;
	String subTitleText;
	String numberText;
	String explainText;
	/**
	 * Holds the stock text as read at the last quantity change; it is refreshed on each call to
	 * changeQuantity.
	 */
	private String numberTextViewText;
	RelativeLayout parentLayout;
	ScrollView scrollView;
	BitmapUtils bitmapUtils;
	private String source;
	/**
	 * Starts false, so the first tap on listButton shows the contact list and the second hides it.
	 */
	private boolean detailsVisible;
	/**
	 * Emptied at the start of each saved-address request.
	 */
	ArrayList<Jingdian_youkeListBoxCellVM> contactModels = new ArrayList<Jingdian_youkeListBoxCellVM>();

	/** Changes the quantity by delta, clamped to 0 and to the stock count. */
	private void changeQuantity(int delta) {
		// Throws NumberFormatException if textNum does not hold an integer. Example: text "0" with
		// delta -1 gives -1, which the next check clamps back to 0.
		int current = Integer.parseInt(textNum.getText().toString()) + delta;
		if (current < 0) {
			current = 0;
		}
		
		numberTextViewText = numberTextView.getText().toString();
		if (!UriPathUtil.isBlank(numberTextViewText)) {
			// When the stock text is blank there is no upper limit. Example: stock "5", current 6,
			// shows the shortage message and sets the quantity to 5.
			int stock = Integer.parseInt(numberTextViewText);
			if (current > stock) {
				UiHelper.showMessage("库存数量不足");
				current = stock;
			}
			
		}
		textNum.setText(""+current);
	}

	private void selectTab(int index) {
		// Index 0 highlights tab1 and dims tab2, and index 1 does the reverse. An index outside
		// 0..1 dims both tabs.
		TextView[] tabs = { tab1, tab2 };

		for (int i = 0; i < tabs.length; i++) {
			if (i == index) {
				tabs[i].setBackgroundResource(R.drawable.jibenxinxi_duihuanxiangqing_09);
				tabs[i].setTextColor(0xFF00B0E3);
			} else {
				tabs[i].setBackgroundResource(R.drawable.jibenxinxi_duihuanxiangqing_07);
				tabs[i].setTextColor(0xFFCFCBC6);
			}
		}
	}

	private void loadIntentData() {
		Intent intent = getIntent();
		// With no intent, nothing is initialised and every view field stays null.
		if (intent != null) {
			source = intent.getStringExtra("tag");
			// source is read first because initViews checks it, and initViews must run before
			// bindClickListeners because the listeners are set on the fields it assigns.
			initTitleBar();
			initViews();
			bindClickListeners();
			loadContacts();
			loadGiftDetail();
		}
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.title_bar);
		titleBar.setLeftImageResources(R.drawable.shouye_renyuan_07);
		titleBar.setZhongjianText("兑换详情");
		titleBar.setListener(new DuihuanLoadingListener(this));
	}

	private void initViews() {
		String cacheDir = this.getCacheDir().getAbsolutePath();
		// Built only once per instance. Images are limited to 300x300 and use the ALPHA_8 config,
		// and the same placeholder is shown while loading and on failure.
		if (bitmapUtils == null) {
			bitmapUtils = new BitmapUtils(this, cacheDir)
					.configMemoryCacheEnabled(true)
					.configDefaultBitmapMaxSize(300, 300)
					.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
					.configDefaultLoadingImage(
							R.drawable.app_icon_default_bg_details)
					.configDefaultLoadFailedImage(
							R.drawable.app_icon_default_bg_details)
					.configThreadPoolSize(5);
		}
		buyButton = (TextView) findViewById(R.id.jibenxinxi_duihuanxiangqing_buy_button);
		priceTextView = (TextView) findViewById(R.id.jibenxinxi_duihuanxiangqing_jiage);
		integralTextView = (TextView) findViewById(R.id.jibenxinxi_duihuanxiangqing_integral);
		numberTextView = (TextView) findViewById(R.id.jibenxinxi_duihuanxiangqing_number);
		tab1 = (TextView) findViewById(R.id.jibenxinxi_duihuanxiangqing_tab_1);
		tab2 = (TextView) findViewById(R.id.jibenxinxi_duihuanxiangqing_tab_2);
		reduceButton = (TextView) findViewById(R.id.jibenxinxi_duihuanxiangqing_jian_button);
		textNum = (TextView) findViewById(R.id.jibenxinxi_duihuanxiangqing_text_num);
		plusButton = (TextView) findViewById(R.id.jibenxinxi_duihuanxiangqing_jia_button);
		nameEditText = (EditText) findViewById(R.id.jibenxinxi_duihuanxiangqing_layout_xingming_edit);
		nicknameEditText = (EditText) findViewById(R.id.jibenxinxi_duihuanxiangqing_layout_nicheng_text);
		phoneEditText = (EditText) findViewById(R.id.jibenxinxi_duihuanxiangqing_layout_shouji_edit);
		addressEditText = (EditText) findViewById(R.id.jibenxinxi_duihuanxiangqing_layout_xingming_edit);
		postalCodeEditText = (EditText) findViewById(R.id.sss);
		imageBBox = ((ImageBox) findViewById(R.id.jibenxinxi_duihuanxiangqing_image));
		listButton = (ImageView) findViewById(R.id.jibenxinxi_duihuanxiangqing_layout_cylianxiren_kuangkuang);
		contactLayout = (FlowLayout) findViewById(R.id.jibenxinxi_duihuanxiangqing_flowLayout);
		contactListView = (MyListBox) findViewById(R.id.jibenxinxi_duihuanxiangqing_layout_cylianxiren_listbox);
		tianjiaremenLayout = (LinearLayout) findViewById(R.id.jibenxinxi_duihuanxiangqing_layout_tianjiaremen);
		parentLayout = (RelativeLayout) findViewById(R.id.jibenxinxi_duihuanxiangqing_layout);
		scrollView = (ScrollView) findViewById(R.id.jibenxinxi_duihuanxiangqing_scrollView);
		// Calling equals on the literal keeps this check from failing when the "tag" extra is
		// absent and source is null.
		if ("dianziquan".equals(source)) {
			tianjiaremenLayout.setVisibility(View.GONE);
		}
		contactListView.setCellViewTypes(Jingdian_youkeListBoxCell.class);
		listButton.setOnClickListener(this);
	}

	private void loadContacts() {
		contactModels.clear();
		Changyongdizhi_LiebiaoRSM model = new Changyongdizhi_LiebiaoRSM();
		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		RequestApi.listCommonAddresses("Address.List", model,
				new DuihuanAddressListCallback(this));
	}

	private void bindClickListeners() {
		buyButton.setOnClickListener(this);
		tab1.setOnClickListener(this);
		tab2.setOnClickListener(this);
		reduceButton.setOnClickListener(this);
		plusButton.setOnClickListener(this);
	}

	/**
	 * Id and Type come from GlobalState.selectedCityInfo, so it must be set before this screen is
	 * used. Count stays at the model's default when the quantity text is blank.
	 */
	private void submitExchange() {
		Jifenduihuan_RSM model = new Jifenduihuan_RSM();
		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		model.Id = String.valueOf(GlobalState.selectedCityInfo.cityId);
		model.Type = GlobalState.selectedCityInfo.cityNameText;
		String countText = this.textNum.getText().toString();
		if (!UriPathUtil.isBlank(countText)) {
			model.Count = Integer.parseInt(countText);
		}
		model.AddressInfo = new Jifenduihuan_AddressInfo_RSM();
		// Name is taken from the nickname field, which addContactCell fills with the chosen
		// contact's xingming.
		model.AddressInfo.Name = this.nicknameEditText.getText().toString().trim();
		model.AddressInfo.Address = this.addressEditText.getText()
				.toString().trim();
		model.AddressInfo.Postcode = this.postalCodeEditText.getText()
				.toString().trim();
		model.AddressInfo.Phone = this.phoneEditText.getText().toString()
				.trim();
		// Only the "shiwu" source requires Name, Address and Phone to be non-blank, and Postcode
		// is never checked. Any other source, including null, submits at once.
		if ("shiwu".equals(this.source)) {
			if ((!UriPathUtil.isBlank(model.AddressInfo.Name))
					&& (!UriPathUtil.isBlank(model.AddressInfo.Address))
					&& (!UriPathUtil.isBlank(model.AddressInfo.Phone)))
				RequestApi.exchangeWithPoints("integral.exchange",
						model, new PointsExchangeCallback(this));
			else
				UiHelper.showMessage("请填写联系人信息");
		} else
			RequestApi.exchangeWithPoints("integral.exchange",
					model, new PointsExchangeCallback(this));
	}

	public void loadGiftDetail() {
		Gerenzhongxin_duihuanxiangqingRSM model = new Gerenzhongxin_duihuanxiangqingRSM();
		// Uses the same selectedCityInfo.cityId that submitExchange later sends as the exchange
		// Id.
		model.Id = GlobalState.selectedCityInfo.cityId;
		RequestApi.getExchangeDetail("gift.detail", model,
				new DuihuanDetailCallback(this));
	}

	public void addContactCell(Jingdian_youkeListBoxCellVM model) {
		Jingdian_tianxiedingdan_youkeCell cell = new Jingdian_tianxiedingdan_youkeCell(this);
		cell.setListener(this);
		cell.bind(model);
		// The removal must come before the setText calls below, because removeContactCell clears
		// the edit fields and would otherwise wipe the new contact's values. It works on the cells
		// already in contactLayout, not on its argument.
		if (contactLayout.getChildCount() != 0)
			removeContactCell(model);
		// Marks the model as added before its name, phone, address and postcode are copied into
		// the form.
		model.istianjia = true;
		nicknameEditText.setText(model.xingming);
		phoneEditText.setText(model.dianhua);
		addressEditText.setText(model.address);
		postalCodeEditText.setText(model.Postcode);
		contactLayout.addView(cell);
	}

	@Override
	public void onCellAction(Jingdian_youkeListBoxCellVM model,
			boolean isSelected, Object extra) {
		// A selected cell adds its contact and a deselected one removes it.
		if (isSelected)
			addContactCell(model);
		else
			removeContactCell(model);
	}

	public void removeContactCell(Jingdian_youkeListBoxCellVM model) {
		for (int i = 0; i < contactLayout.getChildCount(); i++) {
			Jingdian_tianxiedingdan_youkeCell cell = (Jingdian_tianxiedingdan_youkeCell) contactLayout
					.getChildAt(i);
			contactLayout.removeView(cell);
			// Clears the removed cell's flag, and the list box is rebound so that it redraws its
			// state.
			cell.viewModel.istianjia = false;
			contactListView.bind();
			nicknameEditText.setText("");
			phoneEditText.setText("");
			addressEditText.setText("");
			postalCodeEditText.setText("");
		}
	}

	@Override
	public void onCellChecked(Jingdian_youkeListBoxCellVM model,
			boolean isChecked, Object extra) {
		// When checked, the model's flag is cleared and the list rebound before the cell is
		// removed. When unchecked, only the contact's name is toasted.
		if (isChecked) {
			model.istianjia = false;
			contactListView.bind();
			removeContactCell(model);
		} else
			UiHelper.showToast(model.xingming);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.jibenxinxi_duihuanxiangqing_tab_1:
			selectTab(0);
			break;
		case R.id.jibenxinxi_duihuanxiangqing_tab_2:
			selectTab(1);
			break;
		case R.id.jibenxinxi_duihuanxiangqing_jian_button:
			changeQuantity(-1);
			break;
		case R.id.jibenxinxi_duihuanxiangqing_jia_button:
			changeQuantity(1);
			break;
		case R.id.jibenxinxi_duihuanxiangqing_buy_button:
			submitExchange();
			break;
		case R.id.jibenxinxi_duihuanxiangqing_layout_cylianxiren_kuangkuang:
			// Flips the stored flag so that each tap alternates between showing and hiding the
			// contact list.
			detailsVisible = (!detailsVisible);
			if (detailsVisible)
				contactListView.setVisibility(View.VISIBLE);
			else
				contactListView.setVisibility(View.GONE);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jibenxinxi_duihuanxiangqing);

		// Must follow setContentView, because every findViewById call in the setup needs the
		// inflated layout.
		loadIntentData();
	}
}
