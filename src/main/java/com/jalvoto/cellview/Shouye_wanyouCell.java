/*
 * A home-page product card that shows a picture, a title, a price and a satisfaction badge, and
 * opens the product detail screen on tap. It is not a Bindable: callers fill it through bindData
 * with a LineItem. That LineItem is kept so onClick can send its id to ChanPinDetailActivity. The
 * constructor inflates the layout, looks up the views, registers the click on the whole container
 * and sets up the card's own image loader.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvoto.ChanPinDetailActivity;
import com.jalvoto.R;
import com.jalvoto.listmodel.LineItem;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.controls.ImageBox;
import com.prilevex.tools.ViewUtil;
import com.lidroid.xutils.BitmapUtils;

public class Shouye_wanyouCell extends FrameLayout implements View.OnClickListener
{
	public ImageBox image;
	public TextView titleText;
	public TextView subtitleText;
	public TextView badgeText;
	private RelativeLayout container;
	private BitmapUtils bitmapUtils;
	private LineItem viewModel;

	public Shouye_wanyouCell(Context context)
	{
		super(context);
		ViewUtil.inflateInto(this, R.layout.shouye_wanyou_cell);
		initViews();
		// 初始化BitmapUtils
		if (bitmapUtils == null)
		{
			// The field is still null at this point, so every new card builds its own loader. It
			// uses the shared placeholder, a 300 by 300 cap, ALPHA_8 bitmaps, a memory cache and
			// five threads.
			String path = context.getCacheDir().getAbsolutePath();
			bitmapUtils = new BitmapUtils(context, path) //
					.configMemoryCacheEnabled(true) //
					.configDefaultLoadingImage(R.drawable.gt_default_pic_bg) //
					.configDefaultLoadFailedImage(R.drawable.gt_default_pic_bg) //
					.configDefaultBitmapMaxSize(300, 300) //
					.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8) //
					.configThreadPoolSize(5);
		}
	}

	private void initViews()
	{
		image = (ImageBox) findViewById(R.id.image);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		titleText = (TextView) findViewById(R.id.text_title);
		// Receives the item's price in bindData.
		subtitleText = (TextView) findViewById(R.id.text_jiage);// 价格
		badgeText = (TextView) findViewById(R.id.badge);
		container = (RelativeLayout) findViewById(R.id.container);
		container.setOnClickListener(this);
	}

	public void bindData(Object viewModel)
	{
		this.viewModel = (LineItem) viewModel;
		bitmapUtils.display(image, ImageUrlHelper.toImageUrl(this.viewModel.picture));
		titleText.setText(this.viewModel.title);
		subtitleText.setText(this.viewModel.price);

		// Only the exact string "0" hides the badge. Any other value is written into the badge,
		// which is then made visible; for example, "98" shows a badge reading 98.
		if ("0".equals(this.viewModel.satisfaction))
		{
			badgeText.setVisibility(GONE);
		}
		else
		{
			badgeText.setText(this.viewModel.satisfaction);
			badgeText.setVisibility(VISIBLE);
		}
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			// The listener sits on the container, so a tap anywhere on the card opens the detail
			// screen. It expects bindData to have stored a model first.
			case R.id.container:
			{
				Intent intent = new Intent(getContext(), ChanPinDetailActivity.class);
				intent.putExtra("id", viewModel.id);
				getContext().startActivity(intent);
			}
			break;
		}
	}

}
