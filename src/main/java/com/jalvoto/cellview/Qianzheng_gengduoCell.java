/*
 * Shows one visa product in a list: a picture, a title and a price. The constructor inflates the
 * layout, finds the three views and builds the cell's own image loader. bind resolves the picture
 * path through ImageUrlHelper, starts the image load and writes the text.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.Qianzheng_gengduoCellVM;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.binding.Bindable;
import com.prilevex.controls.ImageBox;
import com.prilevex.tools.ViewUtil;
import com.lidroid.xutils.BitmapUtils;

public class Qianzheng_gengduoCell extends FrameLayout implements Bindable
{
	private ImageBox image;
	private TextView titleText;
	private TextView priceText;

	private BitmapUtils bitmapUtils;
	private Qianzheng_gengduoCellVM viewModel;

	public Qianzheng_gengduoCell(Context context)
	{
		super(context);
		ViewUtil.inflateInto(this, R.layout.qianzheng_gengduo_cell_item);

		image = (ImageBox) findViewById(R.id.image);
		titleText = (TextView) findViewById(R.id.text_biaoti);
		priceText = (TextView) findViewById(R.id.text_qianzheng_jiage);

		initBitmapUtils(context);
	}

	/**
	 * Same loader setup as the other picture cells: storage in the cache directory, one
	 * placeholder for loading and failure, a 300 by 300 cap, ALPHA_8 bitmaps, a memory cache and
	 * five threads.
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
		this.viewModel = (Qianzheng_gengduoCellVM) viewModel;
		bitmapUtils.display(image, ImageUrlHelper.toImageUrl(this.viewModel.tupianURL));
		// A null title or price shows as an empty string, so rebinding clears text left from an
		// earlier model. The model itself must be non-null, since bind reads it without a check.
		titleText.setText(this.viewModel.biaoti == null ? "" : this.viewModel.biaoti);
		priceText.setText(this.viewModel.jiage == null ? "" : this.viewModel.jiage);
	}
}
