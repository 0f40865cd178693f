/*
 * Nearby scenic-spot cell showing an image, title, price, opening hours and visitor count. The
 * constructor inflates the layout, caches views and builds an image loader. bind fills the texts
 * with fallbacks for nulls, starts the image load and keeps the distance view hidden.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.Jingdian_fujinJingdianListBoxCellVM;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.binding.Bindable;
import com.prilevex.controls.ImageBox;
import com.prilevex.tools.ViewUtil;
import com.lidroid.xutils.BitmapUtils;

/**
 * define the layout and behavior for the cell to render
 */
public class jingdian_fujinJingdianListBoxCell extends FrameLayout implements Bindable {		
	/**
	 * Image container that the loader fills asynchronously.
	 */
	private ImageBox coverBox;
	private TextView titleView;
    private TextView priceView;
    private TextView openTimeView;
    private TextView crowdView;
    private TextView distanceView;
    
    private Jingdian_fujinJingdianListBoxCellVM itemVM;
    private BitmapUtils bitmapUtils;
    	 
	public jingdian_fujinJingdianListBoxCell(Context context) {
		super(context);
		// The layout is inflated before initViews, so the view lookups find the children.
		ViewUtil.inflateInto(this, R.layout.jingdian_fujin_jingdian_listbox_item);
		initViews();
		initBitmapUtils(context);
	}
	
	private void initViews() {
		
		coverBox = (ImageBox) findViewById(R.id.tupianImageBox);
		
		titleView = (TextView) findViewById(R.id.biaotiTextView);
		priceView = (TextView) findViewById(R.id.jiageTextView);
		openTimeView = (TextView) findViewById(R.id.shijianTextView);
		
		crowdView = (TextView) findViewById(R.id.renshuTextView);
		distanceView = (TextView) findViewById(R.id.juliTextView);
	}

	/**
	 * Each cell builds its own loader with memory and cache-directory caching, 300 by 300 maximum
	 * size, five threads and one placeholder for loading and failure.
	 */
	private void initBitmapUtils(Context context) {
		String sDirectoryName = context.getCacheDir().getAbsolutePath();
		
		bitmapUtils = new BitmapUtils(context, sDirectoryName)
			.configMemoryCacheEnabled(true)    	
			.configDefaultBitmapMaxSize(300, 300)    	
	        .configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)    	
	        .configDefaultLoadingImage(R.drawable.loadging_default)
	        .configDefaultLoadFailedImage(R.drawable.loadging_default)
	        .configThreadPoolSize(5);    	
	}

	/**
	 * apply data to views
	 */
	@Override
	public void bind(Object item){
		
		itemVM = (Jingdian_fujinJingdianListBoxCellVM)item;
		// A null model returns before any view or image changes.
		if (itemVM==null)
			return;

		// The image load starts before the texts are set; it finishes later on its own.
		bitmapUtils.display(coverBox, ImageUrlHelper.toImageUrl(itemVM.tupianUrl));
			
		titleView.setText(itemVM.biaoti==null?"":itemVM.biaoti);

		priceView.setText(itemVM.jiage==null?"":itemVM.jiage);
		// The hours get a fixed label prefix; null hours leave only the label.
		openTimeView.setText("开放时间：" + (itemVM.shijian==null?"":itemVM.shijian));
		// A null count shows as 0; for example, "25" becomes "25人出游".
		crowdView.setText((itemVM.renshu==null?"0":itemVM.renshu) + "人出游");
		
		distanceView.setText(itemVM.juli==null?"":itemVM.juli);
		// The distance text is still updated, but the view is hidden on every bind.
		distanceView.setVisibility(View.GONE);
    }

}
