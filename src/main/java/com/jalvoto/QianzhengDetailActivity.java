/*
 * Visa detail screen. onCreate reads the visa id from the intent, binds the views and requests the
 * detail, with a callback that receives this activity. Clicks open the booking-notice and
 * materials screens with the text held in bookingNotice and materialsNotice. They also start
 * booking with the id, price and displayed name, or toggle the favorite through add and remove
 * requests. Login is checked before booking and before each favorite or check request, and the
 * title bar's onStop2 finishes the screen.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.CheckcollectionRM;
import com.jalvoto.requstservicemodel.Qianzhengshoucang_addRSM;
import com.jalvoto.requstservicemodel.Qianzhengshoucang_deleteRSM;
import com.jalvoto.requstservicemodel.QianzhengxiangqingRSM;
import com.jalvoto.servicemodel.CheckcollectionRSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.ui.TitleBarUI;
import com.prilevex.controls.ImageBox;
import com.prilevex.facade.UiHelper;

/**
 * 签证详情页面
 * 
 */
public class QianzhengDetailActivity extends BaseActivity implements
		View.OnClickListener, LifecycleListener {
	private TitleBarUI titleBar;

	/**
	 * Static, so it is shared by every instance: opening another detail screen overwrites the id
	 * used by this one's requests. It defaults to 0 when the intent carries no qianzhengID.
	 */
	public static int visaId = 0;
	ImageBox visaImage;

	TextView nameText;
	TextView subtitleText;
	TextView validityText;
	TextView processingText;
	TextView requirementsText;
	TextView stayText;
	TextView feeText;
	private TextView reserveText;
	private ImageView shareButton;
	ImageView favoriteButton;
	boolean isFavorite = false;
	private RelativeLayout bookingNoticeLayout;
	private RelativeLayout materialsLayout;
	// 存储签证名称
	String visaTitle = "";
	/**
	 * These strings, like bookingNotice and materialsNotice, start empty. Unless they are
	 * assigned, add-favorite and the extras sent by onClick carry empty strings.
	 */
	String vid = "";
	String price = "";

	// 存储类别id
	private String categoryId = "12";
	String bookingNotice = "";
	String materialsNotice = "";

	LinearLayout containerLayout;

	ScrollView scrollView;

	/**
	 * @brief 初始化控件
	 * 
	 */
	private void initViews() {
		titleBar = (TitleBarUI) findViewById(R.id.sub_navigation_bar);
		titleBar.setZhongjianText("签证详情");
		titleBar.setLeftImageResources(R.drawable.btn_right);
		titleBar.setListener(this);
		visaImage = (ImageBox) findViewById(R.id.iv_photo);
		nameText = (TextView) findViewById(R.id.tv_name);
		subtitleText = (TextView) findViewById(R.id.tv_subtitle);
		validityText = (TextView) findViewById(R.id.tv_validity);
		processingText = (TextView) findViewById(R.id.tv_processing);
		requirementsText = (TextView) findViewById(R.id.tv_requirements);
		stayText = (TextView) findViewById(R.id.tv_stay);
		feeText = (TextView) findViewById(R.id.tv_fee);
		bookingNoticeLayout = (RelativeLayout) findViewById(R.id.layout_booking_notice);
		materialsLayout = (RelativeLayout) findViewById(R.id.layout_materials);
		reserveText = (TextView) findViewById(R.id.textView_reserve);
		shareButton = (ImageView) findViewById(R.id.imageView_share);
		favoriteButton = (ImageView) findViewById(R.id.imageview_favorite);

		scrollView = (ScrollView) findViewById(R.id.scrollview_content);
		containerLayout = (LinearLayout) findViewById(R.id.product_container);

		bookingNoticeLayout.setOnClickListener(this);
		materialsLayout.setOnClickListener(this);
		reserveText.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		favoriteButton.setOnClickListener(this);
	}

	/**
	 * @brief 检查是否收藏
	 * 
	 */
	final void checkCollection() {
		// When logged out, it only shows a toast and opens login. Otherwise it asks the server
		// about this visa id, passing category 12 as an int, while add and remove pass categoryId
		// "12" as a string.
		if (!AccountPreferences.getInstance(this).isLoggedIn()) {
			ToastUtils.showToast(this, "请先登陆");
			UiHelper.startActivity(DengLuActivity.class);
		} else {
			String userId = AccountPreferences.getInstance(this).getUserId();
			CheckcollectionRSM requestServiceModel = new CheckcollectionRSM(
					userId, "" + visaId, 12);

			RequestApi.getInstance().send("personal.collection.check",
					requestServiceModel,
					new CheckCollectionCallback2(QianzhengDetailActivity.this),
					CheckcollectionRM.class);
		}
	}

	@Override
	public void onStart2() {

	}

	@Override
	public void onStop2() {
		// Called through the title bar listener set in initViews; the screen is closed through
		// UiHelper rather than finish().
		UiHelper.finishActivity();
	}

	@Override
	public void onRefresh() {

	}

	/**
	 * @brief 加载签证详情数据
	 * 
	 */
	public void loadDetail() {

		QianzhengxiangqingRSM vRSM = new QianzhengxiangqingRSM();
		// The request is built from the static visaId, so visaId must already hold the id read in
		// onCreate.
		vRSM.VId = visaId;

		RequestApi.getVisaDetail("visa.detail", vRSM,
				new QianZhengDetailCallback(this));
	}

	/**
	 * @brief 添加签证收藏
	 * 
	 */
	public void addCollection() {

		// Logged-out users are sent to login and no request is made. The favorite arguments come
		// from visaTitle, visaId, price and categoryId.
		if (AccountPreferences.getInstance(this).isLoggedIn()) {
			RequestApi.addVisaFavorite(
					"personal.add",
					new Qianzhengshoucang_addRSM(visaTitle, "" + visaId, price,
							categoryId, AccountPreferences.getInstance(this)
									.getUserId()),
					new AddCollectionCallback(this));
		} else {
			UiHelper.startActivity(DengLuActivity.class);
		}
	}

	/**
	 * @brief 删除收藏
	 * 
	 */
	public void removeCollection() {
		if (AccountPreferences.getInstance(this).isLoggedIn()) {
			RequestApi.removeVisaFavorite(
					"personal.collection.delete",
					new Qianzhengshoucang_deleteRSM(
							AccountPreferences.getInstance(this).getUserId(),
							categoryId, "" + visaId),
					new RemoveCollectionCallback(this));
		} else {
			UiHelper.startActivity(DengLuActivity.class);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_booking_notice:
			Intent Qianzheng_xuzhi = new Intent(QianzhengDetailActivity.this,
					QianZheng_YuDingXuZhiActivity.class);
			// The booking notice and the materials text travel under the extra keys "content" and
			// "notice", which are the keys the target screens read.
			Qianzheng_xuzhi.putExtra("content", bookingNotice);
			startActivity(Qianzheng_xuzhi);
			break;
		case R.id.layout_materials:
			Intent Qianzheng_cailiao = new Intent(QianzhengDetailActivity.this,
					Qianzheng_suoxucailiaoActivity.class);
			Qianzheng_cailiao.putExtra("notice", materialsNotice);
			startActivity(Qianzheng_cailiao);
			break;
		case R.id.textView_reserve:
			if (AccountPreferences.getInstance(this).isLoggedIn()) {
				// The booking screen receives the name as currently shown in nameText, trimmed,
				// along with visaId and price.
				String QZname = nameText.getText().toString().trim();
				Intent QZyudingIntent = new Intent(QianzhengDetailActivity.this,
						Qianzheng_yudingActivity.class);
				QZyudingIntent.putExtra("qianzhengID", visaId);
				QZyudingIntent.putExtra("price", price);
				//用来获取到签证名称
				QZyudingIntent.putExtra("qianzhengmingcheng", QZname);
				startActivity(QZyudingIntent);
			} else {
				ToastUtils.showToast(this, "请您先登录");
				UiHelper.startActivity(DengLuActivity.class);
			}
			break;
		case R.id.imageview_favorite:
			// The flag flips before the request is chosen: false becomes true and calls
			// addCollection, true becomes false and calls removeCollection.
			isFavorite = !isFavorite;
			if (isFavorite) {
				addCollection();
			} else {
				removeCollection();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qianzheng_detail);

		// Must run before loadDetail, which reads visaId to build its request.
		visaId = getIntent().getIntExtra("qianzhengID", 0);

		initViews();
		loadDetail();
	}

}
