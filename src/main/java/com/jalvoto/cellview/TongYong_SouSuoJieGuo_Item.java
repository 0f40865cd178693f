/*
 * A generic search-result row with a picture, a title, a price, a traveller count and a
 * satisfaction figure. The constructor inflates the layout and looks up the views inside
 * initViews, then builds the row's own image loader. bind fills the text fields and adds the count
 * and satisfaction suffixes where missing. It then makes both of those views visible and starts
 * the image load through ImageUrlHelper.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.TongYong_SouSuoJieGuo_ItemVM;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.binding.Bindable;
import com.prilevex.controls.ImageBox;
import com.prilevex.tools.ViewUtil;
import com.lidroid.xutils.BitmapUtils;

public class TongYong_SouSuoJieGuo_Item extends FrameLayout implements Bindable
{
	private ImageBox image;
	private TextView titleText, satisfactionText, priceText, tripCountText;

	private TongYong_SouSuoJieGuo_ItemVM viewModel;
	private BitmapUtils bitmapUtils;

	public TongYong_SouSuoJieGuo_Item(Context context)
	{
		super(context);
		initViews();
		initBitmapUtils(context);
	}

	private void initViews()
	{
		ViewUtil.inflateInto(this, R.layout.tongyong_sousuojieguo_item);

		image = (ImageBox) findViewById(R.id.image_sousuo);
		titleText = (TextView) findViewById(R.id.text_sousuo_biaoti);
		priceText = (TextView) findViewById(R.id.text_sousuo_jiage);
		tripCountText = (TextView) findViewById(R.id.text_chuyourenshu);
		satisfactionText = (TextView) findViewById(R.id.text_manyidu);
	}

	private void initBitmapUtils(Context context)
	{
		String path = context.getCacheDir().getAbsolutePath();
		// Thumbnails here are capped at 100 by 100, smaller than the 300 by 300 used by the larger
		// picture cells; otherwise the setup matches them.
		bitmapUtils = new BitmapUtils(context, path) //
				.configMemoryCacheEnabled(true) //
				.configDefaultLoadingImage(R.drawable.gt_default_pic_bg) //
				.configDefaultLoadFailedImage(R.drawable.gt_default_pic_bg) //
				.configDefaultBitmapMaxSize(100, 100) //
				.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8) //
				.configThreadPoolSize(5);
	}

	@Override
	public void bind(Object object)
	{
		// The cast accepts null. A null object skips all updates and leaves the previous content
		// on screen, while the stored model becomes null.
		viewModel = (TongYong_SouSuoJieGuo_ItemVM) object;

		if (viewModel != null)
		{
			// Null fields become empty text. Otherwise, concatenating with "" hands setText a
			// String whatever the field's type.
			titleText.setText(viewModel.titleText == null ? "" : "" + viewModel.titleText);
			priceText.setText(viewModel.priceText == null ? "" : "" + viewModel.priceText);
			// The suffix "人出游" (people travelled) is added only when missing. Null gives "0人出游",
			// "35" gives "35人出游", and "35人出游" stays as it is.
			tripCountText.setText(viewModel.chuyourenshuText == null ? "0人出游" //
					: viewModel.chuyourenshuText.contains("人出游") ? viewModel.chuyourenshuText : viewModel.chuyourenshuText
							+ "人出游");
			tripCountText.setVisibility(VISIBLE);

			// The same rule applies to "%满意" (satisfied). Null gives "0%满意", "98" gives "98%满意",
			// and "98%满意" is left unchanged.
			satisfactionText.setText(viewModel.manyiduText == null ? "0%满意" //
					: viewModel.manyiduText.contains("%满意") ? viewModel.manyiduText : viewModel.manyiduText + "%满意");
			satisfactionText.setVisibility(VISIBLE);

			bitmapUtils.display(image, ImageUrlHelper.toImageUrl(viewModel.imageViewSrc));
		}
	}
}
