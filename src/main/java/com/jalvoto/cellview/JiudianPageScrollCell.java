/*
 * Shows a single cropped picture for a hotel page scroller. The constructor inflates the layout,
 * sets CENTER_CROP on the ImageBox and builds an image loader. bind turns the model's picture path
 * into a full URL with ImageUrlHelper and hands it to that loader to display.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.JiudianPageScrollCellVM;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.binding.Bindable;
import com.prilevex.controls.ImageBox;
import com.prilevex.tools.ViewUtil;
import com.lidroid.xutils.BitmapUtils;

public class JiudianPageScrollCell extends FrameLayout implements Bindable
{
	private ImageBox image;
	private BitmapUtils bitmapUtils;
	private JiudianPageScrollCellVM viewModel;

	public JiudianPageScrollCell(Context context)
	{
		super(context);
		ViewUtil.inflateInto(this, R.layout.jiudian_pagescroll_cell_item);

		initViews();
		initBitmapUtils(context);
	}

	private void initViews()
	{
		image = (ImageBox) findViewById(R.id.image);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
	}

	/**
	 * Each cell gets its own BitmapUtils storing into the app cache directory. The same
	 * placeholder shows while loading and on failure, decoded images are capped at 300 by 300,
	 * bitmaps use ALPHA_8, and there is a memory cache and five loader threads.
	 */
	private void initBitmapUtils(Context context)
	{
		String path = context.getCacheDir().getAbsolutePath();
		bitmapUtils = new BitmapUtils(context, path) //
				.configMemoryCacheEnabled(true) //
				.configDefaultLoadingImage(R.drawable.gt_default_pic_bg) //
				.configDefaultLoadFailedImage(R.drawable.gt_default_pic_bg) //
				.configDefaultBitmapMaxSize(300, 300) //
				.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8) //
				.configThreadPoolSize(5);
	}

	@Override
	public void bind(Object viewModel)
	{
		// There is no null check here, so bind expects a JiudianPageScrollCellVM instance.
		this.viewModel = (JiudianPageScrollCellVM) viewModel;

		bitmapUtils.display(image, ImageUrlHelper.toImageUrl(this.viewModel.tupianUrl));
	}
}
