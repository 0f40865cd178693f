/*
 * Manages the user's saved addresses and contacts in two swipeable lists, each in a section that
 * can be collapsed. onCreate sets up the title bar and views and then sends both list requests,
 * whose results go to callback objects holding this activity. The add images open the add-address
 * or add-contact screen for a result. On return, the request code picks which list to reload.
 * Tapping the header layouts toggles the visibility of the sections.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvoto.adapter.CommonAddressAdapter;
import com.jalvoto.adapter.CommonContactAdapter;
import com.jalvoto.control.SwipeListView;
import com.jalvoto.listmodel.AddressItem;
import com.jalvoto.listmodel.ContactItem;
import com.jalvoto.requstservicemodel.Changyongdizhi_LiebiaoRSM;
import com.jalvoto.requstservicemodel.Changyonglianxiren_LiebiaoRSM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ScreenUtils;
import com.jalvoto.ui.TitleBarUI;

import java.util.ArrayList;

public class Jibenxinxi_InfoActivity extends BaseActivity implements View.OnClickListener{

	private TitleBarUI titleBar;
	private ImageView imageView;
	private ImageView image;
	SwipeListView swipeListView1;
	SwipeListView swipeListView2;
	private LinearLayout linearlayout;
	private LinearLayout linearLayout1;
	private LinearLayout linearlout;
	private LinearLayout layout2;
	CommonAddressAdapter addressAdapter;
	CommonContactAdapter contactAdapter;
	AddressItem addressModel;
	ContactItem contactModel;
	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult to decide
	 * which list to reload.
	 */
	private final int REQUEST_ADDRESS = 1;
	private final int REQUEST_CONTACT = 2;
	

	ArrayList<AddressItem >addresses = new ArrayList<AddressItem>();
	ArrayList<ContactItem> contacts = new ArrayList<ContactItem>();
	
	/**初始化标题View*/
	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.title_bar);
		titleBar.setLeftImageResources(R.drawable.shouye_renyuan_07);
		titleBar.setZhongjianText("常用信息");
		titleBar.setListener(new InfoLoadingListener(this));
	}
	
	private void initViews() {		
		linearLayout1 = (LinearLayout) findViewById(R.id.jibenzhuce_info_layout_xiala_change);
		imageView = (ImageView) findViewById(R.id.jibenzhuce_info_image);
		linearlayout = (LinearLayout) findViewById(R.id.jibenxinxi_info_layout_xiala_change);
		swipeListView1 = ((SwipeListView) findViewById(R.id.jibenzhuce_info_swipelistview));
		linearlout = (LinearLayout) findViewById(R.id.changyongdizhi_liebiao_layout_xiala);
		image = (ImageView) findViewById(R.id.jibenxinxi_info_image2);
		layout2 = (LinearLayout) findViewById(R.id.jibenxinxi_info_layout2_xiala);
		swipeListView2 = ((SwipeListView) findViewById(R.id.jibenxinxi_info_swipeListview));
		
		linearlout.setOnClickListener(this);
		linearLayout1.setOnClickListener(this);
		imageView.setOnClickListener(this);
		image.setOnClickListener(this);
		
		// Must be set before configureSwipe, which derives both lists' swipe offsets from it.
		deviceWidth = ScreenUtils.getScreenWidth(this);
		
		// Each list has its own swipe listener, so address and contact rows are handled
		// separately.
		swipeListView1.setSwipeListViewListener(new AddressSwipeListener(this));
		swipeListView2.setSwipeListViewListener(new ContactSwipeListener(this));

		configureSwipe();
	}
	
	private void loadAddresses() {
		Changyongdizhi_LiebiaoRSM model = new Changyongdizhi_LiebiaoRSM();
		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		RequestApi.listCommonAddresses("Address.List", model, new InfoAddressListCallback(this));
	}
	
	private void loadContacts() {
		Changyonglianxiren_LiebiaoRSM model = new Changyonglianxiren_LiebiaoRSM();
		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		RequestApi.listCommonContacts("Contact.List", model, new ContactListCallback(this));
	}

	private void configureSwipe() {
		swipeListView2.setSwipeMode(SwipeListView.SWIPE_MODE_LEFT);
		swipeListView2.setSwipeActionLeft(SwipeListView.SWIPE_ACTION_REVEAL);
		// The offset is 7/10 of the screen width: a width of 1080 gives 1080 * 7 / 10 = 756
		// pixels. Of the two animation times set below, the later value of 100 is the one left in
		// effect.
		swipeListView2.setOffsetLeft(deviceWidth * 7 / 10);
		swipeListView2.setAnimationTime(300);
		swipeListView2.setSwipeOpenOnLongPress(false);
		// Open rows close whenever the list is scrolled.
		swipeListView2.setSwipeCloseAllItemsWhenMoveList(true);	
		swipeListView2.setAnimationTime(100);
		
		swipeListView1.setSwipeMode(SwipeListView.SWIPE_MODE_LEFT);
		swipeListView1.setSwipeActionLeft(SwipeListView.SWIPE_ACTION_REVEAL);
		swipeListView1.setOffsetLeft(deviceWidth * 7 / 10);
		swipeListView1.setAnimationTime(300);
		swipeListView1.setSwipeOpenOnLongPress(false);
		swipeListView1.setSwipeCloseAllItemsWhenMoveList(true);	
		swipeListView1.setAnimationTime(100);	
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_CANCELED, which is also the result when the user backs out, skips the
		// reload. Any other result code reloads the list matching the request code.
		if (resultCode != RESULT_CANCELED) {
			switch (requestCode) {
			case REQUEST_ADDRESS:
				loadAddresses();
				break;
			case REQUEST_CONTACT:
				loadContacts();
				break;
			default:
				break;
			}
		} 
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.changyongdizhi_liebiao_layout_xiala:
			// A section that is GONE becomes VISIBLE. Any other state, including INVISIBLE,
			// becomes GONE.
			if (linearlayout.getVisibility() == View.GONE) {
				linearlayout.setVisibility(View.VISIBLE);

			} else {
				linearlayout.setVisibility(View.GONE);
			}
			break;
		case R.id.jibenzhuce_info_image:
			Intent intent1 =new Intent(Jibenxinxi_InfoActivity.this, JibenxinxiAddressActivity.class);
			startActivityForResult(intent1, REQUEST_ADDRESS);
			break;
		case R.id.jibenzhuce_info_layout_xiala_change:
			if (layout2.getVisibility() == View.GONE) {
				layout2.setVisibility(View.VISIBLE);

			} else {
				layout2.setVisibility(View.GONE);
			}
			break;
		case R.id.jibenxinxi_info_image2:
			Intent intent =new Intent(Jibenxinxi_InfoActivity.this,JibenxinxiAddContactActivity.class);
			startActivityForResult(intent, REQUEST_CONTACT);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jibenxinxi_info);
		initTitleBar();
		// initViews must follow setContentView, since it looks up every view in the inflated
		// layout.
		initViews();
		loadAddresses();
		loadContacts();
	}
}
