/*
 * List cell for a cruise search result that shows a title, price, two extra text fields and a
 * cover image. The constructor inflates the layout and looks up the child views before building
 * its own image loader. bind then copies the view model's fields into the views and starts an
 * asynchronous image load.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.TongYong_SouSuoJieGuo_YouLun_ItemVM;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.binding.Bindable;
import com.prilevex.tools.ViewUtil;
import com.lidroid.xutils.BitmapUtils;

public class TongYong_SouSuoJieGuo_YouLun_Item extends FrameLayout implements Bindable {
    private ImageView coverImage;
	private TextView titleView;
    private TextView priceView;
    private TextView daysView;
    private TextView periodView;
    
    private TongYong_SouSuoJieGuo_YouLun_ItemVM itemVM;
    /**
     * Each cell builds its own loader, which caches to memory and to the app cache directory. It
     * limits decoded images to 300 by 300, uses five loading threads, and shows the same
     * placeholder while loading and on failure.
     */
    private BitmapUtils bitmapUtils;
    
	public TongYong_SouSuoJieGuo_YouLun_Item(Context context) {
		super(context);
		initViews();
		initBitmapUtils(context);
	}
	
	private void initViews(){
		ViewUtil.inflateInto(this, R.layout.tongyong_sousuojieguo_youlun_item);
		
		coverImage = (ImageView) findViewById(R.id.zuobiantupian);
		titleView = (TextView) findViewById(R.id.text_timu);
		priceView = (TextView) findViewById(R.id.text_jiage);
		
		daysView = (TextView) findViewById(R.id.text_chuyourenshu);
		periodView = (TextView) findViewById(R.id.text_manyidu);
	}
	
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

	@Override
	public void bind(Object item) {
		itemVM = (TongYong_SouSuoJieGuo_YouLun_ItemVM)item;
		// A null model returns early and leaves whatever the previous bind displayed.
		if (itemVM==null)
			return;
			
		// Null text fields are shown as empty strings rather than passed to setText.
		titleView.setText(itemVM.titleText==null?"":itemVM.titleText);

		priceView.setText(itemVM.priceText==null?"":itemVM.priceText);
		
		daysView.setText(itemVM.tianshu==null?"":itemVM.tianshu);
		periodView.setText(itemVM.tuanqi==null?"":itemVM.tuanqi);

		// The image URL goes through the shared URL helper first, and the loader fills the cover
		// view asynchronously.
		bitmapUtils.display(coverImage, ImageUrlHelper.toImageUrl(itemVM.imageViewSrc));			
    }
}
