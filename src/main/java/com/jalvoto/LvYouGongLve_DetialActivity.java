/*
 * Shows one travel note, chosen by the TravelID and FromType extras. FromType 0 loads a server
 * HTML page into the main web view and hides the native layout. FromType 1 shows a native header
 * with picture, intro and counts, prepares its web view and requests the note from
 * travel.getinfo.app. onCreate must run initViews, addHeader and loadDetail in that order, because
 * each uses views or extras set up by the one before. The screen also sends likes and comments to
 * the travel service, shares the note, and makes Back or a touch close an open keyboard before
 * leaving.
 */
package com.jalvoto;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Lvyougonglve_DetialH5RSM;
import com.jalvoto.servicemodel.LvYouGongLve_PingLunRSM;
import com.jalvoto.servicemodel.LvYouGongLve_PingLunSM;
import com.jalvoto.servicemodel.LvYouGongLve_ZanRSM;
import com.jalvoto.servicemodel.LvYouGongLve_ZanSM;
import com.jalvoto.servicemodel.Lvyougonglve_DetialappRSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.HttpUtils;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ScreenUtils;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.CustomWebView;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

/** 
 @ClassName: LvYouGongLve_DetialActivity 
 @Description: 游记详情
 */
public class LvYouGongLve_DetialActivity extends BaseActivity {

	static ArrayList<String> imageList = new ArrayList<String>();
	View headerView;
	LinearLayout contentLayout;

	ScrollView scrollView;
	private CustomWebView headerWebView;
	private CustomWebView webView;
	BitmapUtils bitmapUtils = null;

	/**
	 * Copied from travelIdText in initViews and passed to loadDetail for the FromType 1 request.
	 */
	String travelId;
	private TitleBarUI titleBar;
	private String title;// 标题
	private String intro;// 简介
	private String picture;// url
	private String commentCount;// 评论数目
	String loveCount;// 喜爱(点赞)次数
	String travelIdText;
	LinearLayout commentLayout;
	EditText commentEdit;
	Button commentSubmit;
	TextView loveCountView;
	/**
	 * Link used when sharing. loadDetail assigns it only on the FromType 0 path, and unlike the
	 * displayed page it carries no userId.
	 */
	String shareUrl;
	boolean firstLoad = true;
	int count = 4;
	boolean active = true;
	/**
	 * 0 selects the HTML page and 1 the native rich-text view; 0 is also the value when the extra
	 * is missing, and loadDetail does nothing for any other value.
	 */
	private int fromType;

	/**
	 * 设置WebView的显示属性
	 * 
	 * @param page
	 * @return void
	 */
	private void configWebView(WebView page) {

		page.setOnClickListener(new LvYouGongLveHideKeyboardListener(LvYouGongLve_DetialActivity.this));
		// 获取设置的属性
		WebSettings setting = page.getSettings();
		int width = ScreenUtils.getScreenWidth(LvYouGongLve_DetialActivity.this);

		// 屏幕的密度，即每英寸多少像素
		int Density = (int) (ScreenUtils.getDensity(LvYouGongLve_DetialActivity.this) * 160);
		// Initial zoom in percent. At 240 dpi or more, widths above 1440 px get 400, widths above
		// 800 px get 320, and the rest get 200; lower densities always get 200. For example, 480
		// dpi and 1080 px wide gives 320, and exactly 1440 px also gives 320.
		if (Density >= 240) {
			if (width > 1440) {
				page.setInitialScale(400);
			} else if (width > 800) {
				page.setInitialScale(320);
			} else {
				page.setInitialScale(200);
			}
		} else {
			page.setInitialScale(200);
		}
		// Single-column layout with overview mode fits the content to the screen width, and user
		// zoom and zoom controls are turned off.
		setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		setting.setLoadWithOverviewMode(true);
		setting.setJavaScriptEnabled(true);
		setting.setSupportZoom(false);
		setting.setBuiltInZoomControls(false);
	}

	/**
	 * 加载游记
	 * 
	 * @param TravelId
	 * @return void
	 */
	@SuppressLint("InflateParams")
	private void loadDetail(String TravelId) {
		// The displayed URL carries travelId, the logged-in userId and the URL-encoded title. The
		// native content, comment bar and header are hidden so that only the web page shows.
		if (fromType == 0) {
			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setSupportZoom(false);
			// 来自h5的内容
			String postUr = HttpUtils.SERVER + "/grzx_lvyougongluexiangqing.html?travelId="
					+ travelIdText + "&userId="+AccountPreferences.getInstance(this).getUserId();
			postUr = postUr+"&Title="+Uri.encode(title);
			// 点击分享时使用的分享内容
			shareUrl = HttpUtils.SERVER + "/grzx_lvyougongluexiangqing.html?travelId="
					+ travelIdText + "&Title="+Uri.encode(title);
			webView.loadUrl(postUr);
			webView.setVisibility(View.VISIBLE);// h5
			contentLayout.setVisibility(View.GONE);
			commentLayout.setVisibility(View.GONE);
			headerView.setVisibility(View.GONE);
		} else if (fromType == 1) {// 来自富文本
			// The header web view from addHeader gets its display settings and clients before the
			// note is requested. The reply goes to LvYouGongLveDetialCallback.
			if (headerWebView != null) {
				configWebView(headerWebView);
				setWebClients(headerWebView);
			}
			// 发送请求
			Lvyougonglve_DetialH5RSM detialSousuoRSM = new Lvyougonglve_DetialH5RSM(
					TravelId);
			RequestApi.getInstance().send("travel.getinfo.app",
					detialSousuoRSM, new LvYouGongLveDetialCallback(LvYouGongLve_DetialActivity.this),
							Lvyougonglve_DetialappRSM.class);
		}

	}

	final void praise(String travelId, int good) {
		// good is sent as given to travel.love together with the note id, and
		// LvYouGongLveZanCallback receives the reply.
		LvYouGongLve_ZanRSM zanRSM = new LvYouGongLve_ZanRSM(travelId, good);
		RequestApi.getInstance().send("travel.love", zanRSM, new LvYouGongLveZanCallback(LvYouGongLve_DetialActivity.this), LvYouGongLve_ZanSM.class);
	}

	/**
	 * 评论
	 */
	final void postComment(String traId, String title, String comment) {

		LogUtil.info("tag", "======TravelID====="+traId);
		// Sends the note id, its title and the comment text to travel.comment;
		// LvYouGongLvePingLunCallback handles the reply.
		LvYouGongLve_PingLunRSM PingLunRSM = new LvYouGongLve_PingLunRSM(traId, title,
				comment);
		RequestApi.getInstance().send("travel.comment",
				PingLunRSM, new LvYouGongLvePingLunCallback(LvYouGongLve_DetialActivity.this),
						LvYouGongLve_PingLunSM.class);

	}

	/**
	 * 初始化控件 setContentView(R.layout.lvyougonglue_detail);添加布局文件后进行初始化
	 * 
	 * @return void
	 */
	@SuppressLint("InflateParams") private void initViews() {
		commentLayout = (LinearLayout) this.findViewById(R.id.comment_layout);
		commentEdit = (EditText) this.findViewById(R.id.edit_comment);
		commentSubmit = (Button) this.findViewById(R.id.btn_comment);
		commentEdit.addTextChangedListener(new CommentTextWatcher(LvYouGongLve_DetialActivity.this));
		commentSubmit.setOnClickListener(new LvYouGongLveReplyClickListener(LvYouGongLve_DetialActivity.this));

		// Images are cached in memory and under the app cache directory. They are decoded at most
		// 300x300 as ALPHA_8 on five threads, with one placeholder for both loading and failure.
		String catchDir = getCacheDir().getAbsolutePath();
		bitmapUtils = new BitmapUtils(LvYouGongLve_DetialActivity.this,
				catchDir).configMemoryCacheEnabled(true)// 设置是否允许缓存到内存
				.configDefaultBitmapMaxSize(300, 300)
				.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
				.configDefaultLoadingImage(R.drawable.urlimage)
				.configDefaultLoadFailedImage(R.drawable.urlimage)
				.configThreadPoolSize(5);
		Intent intent = getIntent();
		// All note data comes from the launching intent. String extras may be null, and FromType
		// defaults to 0, which selects the HTML page.
		if (intent != null) {
			title = intent.getStringExtra("Title");
			intro = intent.getStringExtra("Intro");
			picture = intent.getStringExtra("Picture");
			commentCount = intent.getStringExtra("CommentCount");
			loveCount = intent.getStringExtra("LoveCount");
			travelIdText = intent.getStringExtra("TravelID");
			fromType = intent.getIntExtra("FromType", 0);
			 LogUtil.info("tag", "======travelId"+travelIdText);
			 LogUtil.info("tag", "======FromType"+fromType);
		}
		travelId = travelIdText;
		// 标题栏
		titleBar = (TitleBarUI) this.findViewById(R.id.titleBar_id);
		webView = (CustomWebView) this.findViewById(R.id.wv_lvyougonglve_details);
		contentLayout = (LinearLayout) this.findViewById(R.id.lvyougonglve_content);
		scrollView = (ScrollView) this.findViewById(R.id.lvyougonglve_scroll);
		// The native content stays hidden until addHeader fills it and shows it.
		contentLayout.setVisibility(View.GONE);
		scrollView.setVisibility(View.GONE);
		titleBar.setLeftImageResources(R.drawable.abs_wjj_backbtn);
		titleBar.setZhongjianText(title);
		titleBar.setRighttImageResources(R.drawable.share_white);
		titleBar.setListener(new LvYouGongLveDetailNavListener(LvYouGongLve_DetialActivity.this));

	}

	private void setWebClients(WebView page) {

		page.setWebChromeClient(new LvYouGongLveWebChromeClient(LvYouGongLve_DetialActivity.this));
		page.setWebViewClient(new LvYouGongLveWebViewClient(LvYouGongLve_DetialActivity.this));
	}

	/** 将分享方法抽取出来 */
	final void share() {

		// The SDK is initialised on every share, before the share is built from the title, intro,
		// shareUrl and app name.
		ShareSDK.initSDK(LvYouGongLve_DetialActivity.this);
		OnekeyShare oks = new OnekeyShare();
		oks.a();
		// 标题
		oks.a(title);
		// 标题的网络链接
		oks.b(shareUrl);
		// 分享文本
		oks.c(intro);
		// 图片的网络地址
		oks.d(HttpUtils.SERVER + "/img/default280-160.jpg");
		// 链接
		oks.e(shareUrl);
		// 分享此内容的网站名称
		oks.f(getString(R.string.app_name));
		// 分享此内容的网站地址
		oks.g(shareUrl);
		oks.a(LvYouGongLve_DetialActivity.this);

	}

	/**
	 * 添加游记头部布局
	 * 
	 * @return void
	 */
	@SuppressLint("InflateParams") private void addHeader() {
		// Inflated without a parent, then added to contentLayout, which is made visible together
		// with the scroll view. For FromType 0, loadDetail hides the header and the content again
		// afterwards.
		headerView = LayoutInflater.from(getApplicationContext()).inflate(
				R.layout.lvyougonglue_item_detail, null);
		// 拿到布局中的控件
		ImageView image = (ImageView) headerView
				.findViewById(R.id.iv_lvyougonglve_detail);
		ImageView love = (ImageView) headerView
				.findViewById(R.id.iv_lvyougonglve_love);
		loveCountView = (TextView) headerView
				.findViewById(R.id.lvyougonglve_loveCount);
		TextView introText = (TextView) headerView
				.findViewById(R.id.lvyougonglve_intro);
		TextView commentCountVew = (TextView) headerView.findViewById(R.id.lvyougonglve_commentCount);
		headerWebView = (CustomWebView) headerView
				.findViewById(R.id.wv_lvyougonglve_item_detail);
		// 图片
		bitmapUtils.display(image, ImageUrlHelper.getImageUrl(picture));
		// 简介的文本
		introText.setText(intro);
		// 喜爱的次数
		loveCountView.setText(loveCount);
		// 评论数
		commentCountVew.setText(commentCount);
		contentLayout.addView(headerView);
		contentLayout.setVisibility(View.VISIBLE);
		scrollView.setVisibility(View.VISIBLE);
		// 点赞
		love.setOnClickListener(new LvYouGongLveLikeClickListener(LvYouGongLve_DetialActivity.this));
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lvyougonglue_detail);

		// 初始化控件
		initViews();
		// 添加布局文件
		addHeader();
		// 添加游记内容
		loadDetail(travelId);
	}

	private void closeKeyboard() {
		hideKeyBoard();
	}

	/**
	 * 隐藏软键盘
	 * 
	 * @return void
	 */
	final void hideSoftInput() {
		// 隐藏软键盘
		hideKeyBoard();

	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {

			case KeyEvent.KEYCODE_BACK:
				// Back first closes an open keyboard and finishes only when no keyboard is open.
				// In both cases the key is still passed on to the superclass.
				if (isKeyBoardOpen()) {
					closeKeyboard();
				} else {
					finish();
				}
				break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A down touch that reaches the activity closes an open keyboard; with no keyboard
				// open it finishes the activity and returns false.
				if (isKeyBoardOpen()) {
					closeKeyboard();
				} else {
					finish();
					return false;
				}
				break;
		}
		return super.onTouchEvent(event);
	}
}
