/*
 * Shows one clickable image and reports the bound model's id when it is tapped. bind loads the
 * image from tupianUrl through a BitmapUtils loader built in initViews. onClick passes the id as a
 * string to the listener registered with setOnPicClickListener. The context field is assigned
 * before initViews because the loader's cache path is read from it.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.JingdianPageScrollCellVM;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.binding.Bindable;
import com.prilevex.controls.ImageBox;
import com.prilevex.tools.ViewUtil;
import com.lidroid.xutils.BitmapUtils;

public class JingdianPageScrollCell extends FrameLayout implements
		View.OnClickListener, Bindable {

	private ImageBox					imageBox;
	private Context						context;
	private OnStringSelectedListener	picClickListener;
	public JingdianPageScrollCellVM		viewModel;
	private BitmapUtils					bitmapUtils;

	public JingdianPageScrollCell(Context context) {
		super(context);
		this.context = context;
		ViewUtil.inflateInto(this, R.layout.jingdian_pagecontrolcell);
		initViews();
	}

	private void initViews() {
		imageBox = (ImageBox) findViewById(R.id.imagebox);
		// FIT_XY stretches the image to fill the box without keeping its aspect ratio.
		imageBox.setScaleType(ImageView.ScaleType.FIT_XY);
		imageBox.setOnClickListener(this);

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
		imageBox = (ImageBox) findViewById(R.id.imagebox);
		// The model is kept in a public field so onClick can read its id later. Binding null
		// throws NullPointerException when tupianUrl is read on the next line.
		this.viewModel = (JingdianPageScrollCellVM) viewModel;

		String url = this.viewModel.tupianUrl;
		bitmapUtils.display(imageBox, ImageUrlHelper.toImageUrl(this.viewModel.tupianUrl));

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imagebox: {
			if (picClickListener != null) {
				// A null id is sent as an empty string. Otherwise the id is concatenated with ""
				// to make a string, so 42 becomes "42".
				picClickListener
						.onSelected(viewModel.id == null ? "" : viewModel.id
								+ "");
			}

			break;
		}

		}
	}

	public void setOnPicClickListener(OnStringSelectedListener picClickListener) {
		this.picClickListener = picClickListener;
	}

}
