/*
 * Fills a list row from a JingdianListBoxCellVM, showing an image box loaded from tupianUrl plus
 * title, price, time and count texts. The constructor inflates the layout before looking up views,
 * because findViewById only finds children that have already been added. It then creates the
 * BitmapUtils loader that bind uses.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.JingdianListBoxCellVM;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.binding.Bindable;
import com.prilevex.controls.ImageBox;
import com.prilevex.tools.ViewUtil;
import com.lidroid.xutils.BitmapUtils;

public class JingdianListBoxCell extends FrameLayout implements Bindable {

	private ImageBox						imageBox;
	private TextView						titleView;
	private TextView						priceView;
	private TextView						timeView;
	private TextView						countView;
	private JingdianListBoxCellVM			VM;
	private BitmapUtils						bitmapUtils;

	public JingdianListBoxCell(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.jingdian_orderlist);
		initViews();
		initBitmapUtils(context);
	}

	private void initViews() {
		imageBox = (ImageBox) findViewById(R.id.imagebox);
		titleView = (TextView) findViewById(R.id.title);
		priceView = (TextView) findViewById(R.id.price);
		timeView = (TextView) findViewById(R.id.time);
		countView = (TextView) findViewById(R.id.count);
	}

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
		VM = (JingdianListBoxCellVM) viewModel;
		// A null model leaves the row as it was.
		if (VM != null) {
			bitmapUtils.display(imageBox,
					ImageUrlHelper.toImageUrl(VM.tupianUrl));
			// Null title, price and time are shown as empty text.
			titleView.setText(VM.biaoti == null ? "" : VM.biaoti);
			priceView.setText(VM.jiage == null ? "" : VM.jiage);
			timeView.setText(VM.shijian == null ? "" : VM.shijian);
			// The count always ends with the suffix 人出游. A null value shows "0人出游", a value that
			// already contains the suffix is shown as is, and any other value gets the suffix
			// appended, so "12" becomes "12人出游" while "12人出游" stays unchanged.
			countView.setText(VM.renshu == null ? "0人出游" : VM.renshu
					.contains("人出游") ? VM.renshu : VM.renshu + "人出游");
		}
	}

}
