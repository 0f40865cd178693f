/*
 * Shows one item's detail page: a paged image strip with dot indicators, a set of text labels, a
 * rating view and a web view. onCreate takes the item id from the "id" int extra, and initAll then
 * runs the setup in a fixed order. That order is: title bar, view lookup including web view
 * settings, bitmap loader, detail request through RequestApi, dot row, and page listener. The dot
 * row is sized from the pager adapter's count when it is built. The page listener is given this
 * activity. selectDot keeps exactly one dot highlighted when its position is in range.
 */
package com.jalvoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.XianLuxiangqing_RSM;
import com.jalvoto.tools.ScreenUtils;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.Item_Pinglun_Dafen_XiaoXingxing;
import com.prilevex.controls.ImageBox;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class Dianping_JingdianxinxiActivity extends BaseActivity {
	
	private LinearLayout dotsContainer;
	
	ViewPager imagePager;
	private TitleBarUI titleBar;
	/**
	 * Built when the field is initialised, with this activity. Its getCount() at buildDots time
	 * fixes how many dots exist.
	 */
	PagerAdapter pagerAdapter = new ImagePagerAdapter(this);
	
	TextView infoLabel1;
	TextView infoLabel2;
	TextView infoLabel3;
	TextView infoLabel4;
	TextView infoLabel5;
	TextView infoLabel6;
	TextView infoLabel7;
	TextView infoLabel8;
	TextView infoLabel9;
	TextView infoLabel10;
	TextView infoLabel11;
	TextView infoLabel12;
	TextView infoLabel13;
	
	private TextView buyTicketText;
	private TextView bookText;
	TextView mapText;
	Item_Pinglun_Dafen_XiaoXingxing ratingBar;
	WebView webView;
	private ImageView[] dots;
	
	BitmapUtils bitmapUtils;
	
	ScrollView scrollView;
	
	List<ImageBox> imageBoxes = new ArrayList<ImageBox>();
	
	/**
	 * Default id, replaced in onCreate by the string form of the "id" extra.
	 */
	String itemId = "0";
	

	private void initAll() {

		initTitleBar();
		bindViews();
		
		initBitmapUtils(this);
		// The detail request is sent before the dot row is built. buildDots then sizes the row
		// from the adapter count at that moment.
		loadDetail();
	
		buildDots();
		bindPageListener();
	}
	
	
	/**
	 * Walks every dot and gives only the one at the given position the selected image. For
	 * example, position 2 of 4 marks dot 2 and resets dots 0, 1 and 3. A position outside the
	 * range leaves every dot with the default image.
	 */
	void selectDot(int position) {		
        for(int i = 0; i < dots.length; i++) {
            if(i == position) {
                dots[i].setImageResource(R.drawable.adware_style_selected);
            } else {
                dots[i].setImageResource(R.drawable.adware_style_default);      
            }
        }
    }
	
	
	private void initBitmapUtils(Context context)
	{
		String fileCachePath = context.getCacheDir().getAbsolutePath();
		// Uses the app cache directory for disk caching with the memory cache enabled. Decoded
		// images are capped at 300x300, and one placeholder drawable serves for both loading and
		// failure. Five threads load images.
		bitmapUtils = new BitmapUtils(context, fileCachePath).configMemoryCacheEnabled(true)
				.configDefaultBitmapMaxSize(300, 300)
				.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
				.configDefaultLoadingImage(R.drawable.agentlogo2)
				.configDefaultLoadFailedImage(R.drawable.agentlogo2)
				.configThreadPoolSize(5);
		
	}
	
	
	private void initTitleBar()
	{
  		titleBar = (TitleBarUI) findViewById(R.id.title_bar);
		titleBar.setLeftImageResources(R.drawable.fanhuishangyiyeanniu);
		titleBar.setZhongjianText("详情");
		titleBar.setListener(new JingdianRequestListener(this));
	}
	
	private void bindViews()
	{
		webView = (WebView) findViewById(R.id.wv_detail);		
		// Settings are applied before the clients are attached and before anything is loaded into
		// the web view.
		configureWebSettings();
		initWebView();
		
		imagePager = (ViewPager) findViewById(R.id.splitViewPager);		
		dotsContainer = (LinearLayout)findViewById(R.id.dotsContainer);		
		infoLabel1 = (TextView) findViewById(R.id.jingdianminchen);
		infoLabel2 = (TextView) findViewById(R.id.jingdianjiage);
		infoLabel3 = (TextView) findViewById(R.id.jingdianpinjia);
		infoLabel4 = (TextView) findViewById(R.id.dazhi);	
		infoLabel5 = (TextView) findViewById(R.id.jishiyou);
		infoLabel6 = (TextView) findViewById(R.id.jishufuwu);
		infoLabel7 = (TextView) findViewById(R.id.jishuxuqiu);
		infoLabel8 = (TextView) findViewById(R.id.jishuyuegao);
		infoLabel9 = (TextView) findViewById(R.id.jishujiaohuan);
		infoLabel10 = (TextView) findViewById(R.id.jishutuisi);
		infoLabel11 = (TextView) findViewById(R.id.jishujingsai);
		infoLabel12 = (TextView) findViewById(R.id.jishuzhuyi);
		infoLabel13 = (TextView) findViewById(R.id.jishubeizhu);
		ratingBar = (Item_Pinglun_Dafen_XiaoXingxing) findViewById(R.id.dazhi_ratingbar);
		
		buyTicketText = (TextView) findViewById(R.id.tv_shengji);
		bookText = (TextView) findViewById(R.id.tv_weitongguo);
		mapText = (TextView) findViewById(R.id.tv_ditu);
		
		scrollView = (ScrollView)findViewById(R.id.scrollView);
	
		bindClickListeners();
	}
	
	private void initWebView()
	{
		 webView.setWebChromeClient(new NoOpWebChromeClient(this));
		 webView.setWebViewClient(new DetailWebViewClient(this));
	}
	
	// Picks the initial zoom from screen density and pixel size
	private void configureWebSettings()
	{
		WebSettings settings = webView.getSettings();
		int pixels = ScreenUtils.getScreenPixels(this);				
		float factor = ScreenUtils.getDensity(Dianping_JingdianxinxiActivity.this);				
		// The density factor is turned into dpi, so 1.5 gives 240. For example, density 2.0 gives
		// 320 dpi. A pixel value of 1080 then falls in the over-800 branch, giving scale 320.
		// Anything under 240 dpi gets 200.
		int dpi = (int) (factor * 160);
				
		if (dpi >= 240) 
		{
			if (pixels > 1440) 
			{
				webView.setInitialScale(400);
			} 
			else if (pixels > 800) 
			{
				webView.setInitialScale(320);
			} else 
			{
				webView.setInitialScale(200);
			}
			
		} else 
		{
			webView.setInitialScale(200);
		}
		
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setLoadWithOverviewMode(true);
		settings.setJavaScriptEnabled(true);		
		// Zoom is turned off, so the scale chosen above stays fixed.
		settings.setSupportZoom(false);		
		settings.setBuiltInZoomControls(false);	
	}
	
	private void bindClickListeners()
	{	
		buyTicketText.setOnClickListener(new OpenItineraryClickListener(this));
		bookText.setOnClickListener(new CommentListClickListener(this));
		mapText.setOnClickListener(new ProductDetailClickListener(this));	
	}
	
	private void bindPageListener()
	{
		imagePager.setOnPageChangeListener(new DetailPageChangeListener(this));
	}

	private void loadDetail()
	{
		XianLuxiangqing_RSM detailTrip = new XianLuxiangqing_RSM();
		detailTrip.Id = itemId;
		RequestApi.getRouteDetailSimple("trip.detail", detailTrip, new LineDetailCallback(this));
	}
	
	private void buildDots()
	{
		// Creates one ImageView per adapter page, each with 5 px padding. The first starts as
		// selected, which matches the pager opening on page 0.
		dots = new ImageView[pagerAdapter.getCount()];
		for (int i = 0; i < pagerAdapter.getCount(); i++) 
		{
			ImageView dotImageView = new ImageView(this);
			if (i == 0)
			{
				dotImageView.setImageResource(R.drawable.adware_style_selected);
			} else {
				dotImageView.setImageResource(R.drawable.adware_style_default);
			}
			dotImageView.setPadding(5, 5, 5, 5);
			
			dotsContainer.addView(dotImageView);				
			dots[i] = dotImageView;
		}

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dianping_jingdianxinxi);
		// Reads the id as an int and stores it as a string for the detail request. This requires
		// the launching intent to carry extras.
		itemId = "" + getIntent().getExtras().getInt("id");
		itemId = itemId == null ? "" : itemId;
		initAll();
	}
}
