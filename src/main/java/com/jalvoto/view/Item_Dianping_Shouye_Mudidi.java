/*
 * Turns a list of destination review entries into one inflated card per entry, filling in the
 * picture, price, review count, title, four sub-scores and a small star rating. getInstance keeps
 * one shared builder tied to the application context. Its BitmapUtils, set up once in the
 * constructor, loads every card's picture. buildViews reuses the same widget fields as scratch for
 * each card in turn, so they point at a card only while that card is being filled. Every card's
 * button sends its click back to this object, which opens the review list screen.
 */
package com.jalvoto.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.Dianping_PinglunLiebiaoActivity;
import com.jalvoto.R;
import com.jalvoto.bean.ViewPager_mudidiresult_valueEntity;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.controls.ImageBox;
import com.prilevex.facade.UiHelper;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class Item_Dianping_Shouye_Mudidi extends FrameLayout implements View.OnClickListener{
	/**
	 * Created once per instance by initBitmapUtils and shared by every card built afterwards, so
	 * all pictures go through one memory cache and one thread pool.
	 */
	private BitmapUtils bitmapUtils;
	private View itemView;
	/**
	 * This field and the widget fields below it are scratch references to the card being built;
	 * buildViews reassigns them for each entry.
	 */
	private Item_Pinglun_Dafen_XiaoXingxing starRating;
	private static Item_Dianping_Shouye_Mudidi sInstance;
	private TextView reviewCountText;
	private TextView priceText;
	private TextView titleText;
	private TextView itineraryScoreText;
	private TextView accommodationScoreText;
	private TextView diningScoreText;
	private TextView guideScoreText;
	private ImageBox pictureBox;
	private ArrayList<View> itemViews;
	/**
	 * The instance is built with the application context of the first call; later calls ignore their context argument.
	 */
	public static Item_Dianping_Shouye_Mudidi getInstance(Context context){	
			if(sInstance==null){
				sInstance = new Item_Dianping_Shouye_Mudidi(context.getApplicationContext());
			}
			return sInstance;
		}
	
	private void initItemViews(){
		itemViews = new ArrayList<View>();
	}
	
	public Item_Dianping_Shouye_Mudidi(Context context) {
		super(context);
		init(context);
	}
	private void init(Context context){
		initItemViews();
		initBitmapUtils(context);
	}
	/**
	 * 初始化BimtapUtils处理
	 */
	private void initBitmapUtils(Context context){
		// Downloaded pictures are cached on disk under the context's cache directory.
		String cachedir = context.getCacheDir().getAbsolutePath();
		if(bitmapUtils==null){
			// The null check means the loader is built only once per instance. Pictures are
			// decoded to at most 300 by 300 in ALPHA_8, kept in the memory cache and loaded on up
			// to five threads. The same placeholder shows while a picture loads and after a failed
			// load.
			bitmapUtils = new BitmapUtils(context, cachedir)
			
		            .configMemoryCacheEnabled(true)
		            .configDefaultBitmapMaxSize(300, 300)
		            .configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
		            .configDefaultLoadingImage(R.drawable.nopic_180)  			//default
		            .configDefaultLoadFailedImage(R.drawable.nopic_180)    		//default
		            .configThreadPoolSize(5);
		}
	}
	/**
	 * 根据list数据建立Views
	 * @param list 指 景点集合数据
	 */
	public ArrayList<View> buildViews(List<ViewPager_mudidiresult_valueEntity> list){
		// A null list yields null, not an empty list. An empty list yields a new empty list.
		if(list==null){
			return null;
		}else{
			// itemViews is created afresh on each call, so it holds only the views of this call.
			initItemViews();
			for(int i=0;i<list.size();i++){
				// With a null parent the card's root gets no layout parameters from a container,
				// so whoever adds the returned view must supply them.
				itemView  = LayoutInflater.from(getContext()).inflate(R.layout.item_dianping_shouye_mudidi, null);
				// Later in the loop this view gets index getStar5() minus one, and the cast drops
				// any fraction before the subtraction. A star5 of 4 gives index 3, which fills
				// four stars. A value outside 1 to 5 is ignored by setSelectIndex, so the view
				// keeps the five filled stars it starts with.
				starRating  = (Item_Pinglun_Dafen_XiaoXingxing) itemView.findViewById(R.id.item_dianping_shouye_mudidi_xiaoxingxing);
				//点评人数
				reviewCountText = (TextView)itemView.findViewById(R.id.item_dianping_shouye_mudidi_dianpingrenshu_tv);
				//详细价格
				priceText = (TextView) itemView.findViewById(R.id.item_dianping_shouye_mudidi_price_tv);
				//点评表述
				titleText = (TextView) itemView.findViewById(R.id.item_dianping_shouye_mudidi_biaoshu_tv);
				//行程评分
				itineraryScoreText = (TextView) itemView.findViewById(R.id.item_dianping_shouye_mudidi_xingcheng_score);
				//住宿评分
				accommodationScoreText = (TextView) itemView.findViewById(R.id.item_dianping_shouye_mudidi_zhusu_score);
				//就餐评分
				diningScoreText = (TextView) itemView.findViewById(R.id.item_dianping_shouye_mudidi_canyin_score);
				//导游话术评分
				guideScoreText = (TextView) itemView.findViewById(R.id.item_dianping_shouye_mudidi_daoyou_score);
				//图片
				pictureBox = (ImageBox) itemView.findViewById(R.id.item_dianping_shouye_mudidi_piceture_iv);
				// ImageUrlHelper turns the entry's picture value into a full URL before the load,
				// and the placeholder shows until the load ends.
				bitmapUtils.display(pictureBox, ImageUrlHelper.toImageUrl(list.get(i).getPicture()));
				//价格
				priceText.setText("¥"+list.get(i).getPrice());
				//点评人数
				reviewCountText.setText(list.get(i).getNum()+"人点评");
				//标题
				titleText.setText(list.get(i).getTitle());
				//行程
				itineraryScoreText.setText("行程"+list.get(i).getStar4());
				//住宿
				accommodationScoreText.setText("住宿"+list.get(i).getStar3());
				//餐饮
				diningScoreText.setText("餐饮"+list.get(i).getStar2());
				//导游
				guideScoreText.setText("导游"+ list.get(i).getStar1());
				//评分情况
				starRating.setSelectIndex((int)list.get(i).getStar5()-1);
				// Every card wires its button to this same object, and onClick dispatches by id
				// only, so a click does not say which entry it came from.
				itemView.findViewById(R.id.pinglunliebiao_zhichi).setOnClickListener(this);
				itemViews.add(itemView);
				// Clearing the field once the card is stored leaves no scratch reference to the
				// last card after the loop.
				itemView=null;
			}
			// The returned list is the field itself. The next call replaces the field with a new
			// list, so a list returned earlier keeps its own views.
			return itemViews;
		}
	}
	/**
	 * 进入点评列表页面
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pinglunliebiao_zhichi:
			// The review list screen is started by class alone, with no data about the clicked
			// card.
			UiHelper.startActivity(Dianping_PinglunLiebiaoActivity.class);
			break;
		}
	}

}
