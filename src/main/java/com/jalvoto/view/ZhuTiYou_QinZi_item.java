/*
 * Card view showing one image and one title, both fixed at construction. The constructor stores
 * them, builds an image loader, inflates the layout and fills it. The order matters, because
 * initViews reads both fields and the loader.
 */
package com.jalvoto.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.controls.ImageBox;
import com.prilevex.controls.ImageFrame;
import com.lidroid.xutils.BitmapUtils;

public class ZhuTiYou_QinZi_item extends FrameLayout{

	private ImageFrame imageFrame;
	private ImageBox imageBox;
	private TextView titleView;
	private String title;
	private String imageUrl;
	private BitmapUtils bitmapUtils;
	
	public ZhuTiYou_QinZi_item(Context context,String title,String imageUrl) {
		super(context);
		this.title = title;
		this.imageUrl = imageUrl;
		// The loader must exist before initViews, which displays the image through it.
		initBitmapUtils(context);
		LayoutInflater.from(context).inflate(R.layout.zhutiyou_qinzi_item, this,
				true);
		initViews();
	}

	private void initViews() {
		imageFrame = (ImageFrame) findViewById(R.id.iv_zhutiyou_frame);
		// The frame view is hidden for this card.
		imageFrame.setVisibility(View.GONE);
		imageBox = (ImageBox)findViewById(R.id.iv_zhutiyou_iamge);
		titleView = (TextView) findViewById(R.id.tv_zhutiyou_title);
		// The stored path goes through ImageUrlHelper.toImageUrl before it is displayed.
		String url = ImageUrlHelper.toImageUrl(imageUrl);
		bitmapUtils.display(imageBox, url);
		titleView.setText(title);
	}
	
	/**
	 * Each card builds its own loader, caching under the app cache directory, with memory caching
	 * on.
	 */
	private void initBitmapUtils(Context ctx) {
		String filePath = ctx.getCacheDir().getAbsolutePath();
		// Decodes at most 300 by 300 in ALPHA_8 on five threads, with one placeholder used for
		// both loading and failure.
		bitmapUtils = new BitmapUtils(ctx, filePath)
				.configMemoryCacheEnabled(true).configDefaultBitmapMaxSize(300, 300)
				.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
				.configDefaultLoadingImage(R.drawable.home_default_image)
				.configDefaultLoadFailedImage(R.drawable.home_default_image)
				.configThreadPoolSize(5);
	}
}
