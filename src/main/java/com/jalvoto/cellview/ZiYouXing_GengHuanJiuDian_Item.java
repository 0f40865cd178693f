/*
 * Hotel choice cell for replacing a hotel in a free-travel plan, showing name, star rating, price,
 * address and an image. The constructor inflates the layout and caches the child views, then
 * builds an image loader. bind fills the texts and loads the image asynchronously into an
 * oval-shaped frame.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.ZiYouXing_GengHuanJiuDian_ItemVM;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.binding.Bindable;
import com.prilevex.controls.ImageFrame;
import com.prilevex.controls.ImageFrame.Shape;
import com.prilevex.tools.ViewUtil;
import com.lidroid.xutils.BitmapUtils;

/**
 * define the layout and behavior for the cell to render
 */
public class ZiYouXing_GengHuanJiuDian_Item extends FrameLayout implements Bindable {
	/**
	 * The image frame clips the loaded picture to a shape that bind sets.
	 */
	private ImageFrame imageFrame;
	private TextView nameView;
    private TextView starView;
    private TextView priceView;
    private TextView addressView;
    
    
    private ZiYouXing_GengHuanJiuDian_ItemVM itemVM;
    /**
     * Per-cell loader with memory and cache-directory caching, 300 by 300 maximum size, five
     * threads and a shared placeholder for loading and failure.
     */
    private BitmapUtils bitmapUtils;
    
	public ZiYouXing_GengHuanJiuDian_Item(Context context) {
		super(context);
		initViews();
		initBitmapUtils(context);
	}
	
	private void initViews() {
		ViewUtil.inflateInto(this, R.layout.suijiyou_gengangjiudian_item);
		
		imageFrame = (ImageFrame) findViewById(R.id.zuobiantupian);
		nameView = (TextView) findViewById(R.id.jiudianmingcheng);
		starView = (TextView) findViewById(R.id.hotelStarView);
		priceView = (TextView) findViewById(R.id.jiage);
		addressView = (TextView) findViewById(R.id.dizhi);
		
	}

	private void initBitmapUtils(Context context) {
		String sDirectoryName = context.getCacheDir().getAbsolutePath();
		
		bitmapUtils = new BitmapUtils(context, sDirectoryName).configMemoryCacheEnabled(true).configDefaultBitmapMaxSize(300, 300)
	        .configDefaultBitmapConfig(Bitmap.Config.ALPHA_8).configDefaultLoadingImage(R.drawable.loadging_default)
	        .configDefaultLoadFailedImage(R.drawable.loadging_default).configThreadPoolSize(5);
	}
	
	/**
	 * apply data to views
	 */
	@Override
	public void bind(Object item) {
		itemVM = (ZiYouXing_GengHuanJiuDian_ItemVM)item;
		
		// A null model returns early, leaving the earlier content and image in place.
		if (itemVM==null)
			return;
		
		nameView.setText(itemVM.jiudianmingcheng);
		priceView.setText(itemVM.jiage);
		addressView.setText(itemVM.dizhi);
		starView.setText(itemVM.xingji);
		
		// The oval shape is set before the image load starts, on every bind.
		imageFrame.setShape(Shape.Oval);
		// The raw image path is converted by the shared URL helper and loaded off the UI thread
		// into the frame.
		bitmapUtils.display(imageFrame, ImageUrlHelper.toImageUrl(itemVM.imageViewSrc));
    }

}
