/*
 * Renders one list row: it inflates a layout into itself, keeps references to an image frame and
 * four text views, and fills them from a Dangdicantuan_ItemVM when bind is called. Images come
 * through a BitmapUtils instance owned by this row, so the constructor runs both setup steps
 * before any bind can use them.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.Dangdicantuan_ItemVM;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.binding.Bindable;
import com.prilevex.controls.ImageFrame;
import com.prilevex.controls.ImageFrame.Shape;
import com.prilevex.tools.ViewUtil;
import com.lidroid.xutils.BitmapUtils;

public class Dangdicantun_Item extends FrameLayout implements Bindable{

	private Dangdicantuan_ItemVM	VM;

	private ImageFrame				item_image_my;
	private TextView				item_title_my;
	private TextView				item_price_my;
	private TextView				item_chuyourenshu_my;
	private TextView				item_manyidu_my;
	private BitmapUtils				bitmapUtils;

	public Dangdicantun_Item(Context context) {
		super(context);
		initview();
		initBitmapUtils(context);
	}

	private void initview() {
		ViewUtil.inflateInto(this, R.layout.dangdicantuan_item);
		item_image_my = (ImageFrame) findViewById(R.id.item_images);
		item_title_my = (TextView) findViewById(R.id.item_title);
		item_price_my = (TextView) findViewById(R.id.item_price);
		item_chuyourenshu_my = (TextView) findViewById(R.id.item_chuyourenshu);
		item_manyidu_my = (TextView) findViewById(R.id.item_manyiduY);

	}

	/**
	 * Builds this row's own image loader with its disk cache under the app cache directory, a 300
	 * by 300 decode cap, ALPHA_8 bitmaps (one byte per pixel), default_pic1 shown while loading
	 * and on failure, and five loader threads.
	 */
	private void initBitmapUtils(Context context) {
		String filePath = context.getCacheDir().getAbsolutePath();
		bitmapUtils = new BitmapUtils(context, filePath)
				.configMemoryCacheEnabled(true)
				.configDefaultBitmapMaxSize(300, 300)
				.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
				.configDefaultLoadingImage(R.drawable.default_pic1)
				.configDefaultLoadFailedImage(R.drawable.default_pic1)
				.configThreadPoolSize(5);
	}

	@Override
	public void bind(Object viewModel) {
		// A null model passes the cast and leaves every view unchanged, while a model of any other
		// type throws ClassCastException here.
		VM = (Dangdicantuan_ItemVM) viewModel;
		if (VM != null) {
			item_title_my.setText(VM.titleText);
			item_price_my.setText(VM.priceText);
			item_chuyourenshu_my.setText(VM.chuyourenshuText);
			item_manyidu_my.setText(VM.manyiduText);
			item_image_my.setShape(Shape.Rectangle);
			bitmapUtils
					.display(item_image_my,
							ImageUrlHelper.toImageUrl(VM.imageViewSrc));

		}

	}

}
