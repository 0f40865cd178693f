/*
 * A card that shows a title, an icon and a pager of product pages with one radio-button dot per
 * page. The two-argument constructor inflates the layout and reads styled attributes, and
 * onFinishInflate then looks up the children, builds an adapter and applies those attributes. Each
 * setter clears the dots and pages and, for every item, calls createPage to fill the shared page
 * fields, copies item data into them, stores the page and dot, and nulls the fields. It then
 * checks the first dot, posts an auto-scroll task to run after 2000 ms and sets a new adapter on
 * the pager; attaching to a window reposts that task and detaching drops every pending callback.
 */
package com.jalvoto.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.bean.ViewPager_linear_valueEntity;
import com.jalvoto.bean.ZhuTiYou_ReMen_Item;
import com.jalvoto.callback.ValueListener;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.ImageUtils;
import com.prilevex.controls.ImageBox;

import java.util.ArrayList;
import java.util.List;

public class GenTuanYou_ItemView  extends LinearLayout implements View.OnClickListener {

	private TextView titleText;
	 CustomViewPager viewPager;
	/**
	 * Pages in item order; the page at index i pairs with the dot at the same index in dots and
	 * with the item it was built from.
	 */
	List<View> pageViews;
	private View pageView;
	ValueListener listener;
	private PagerAdapter adapter;
	private ImageView imageView;
	 int scrollPosition;
	/**
	 * Read in the two-argument constructor; setListener takes index 0 as the icon drawable and
	 * index 1 as the title, then recycles them, so they can be read only once.
	 */
	private TypedArray attributes;
	private ImageBox productImage;
	private TextView nameText;
	private TextView priceText;
	private TextView originalPriceText;
	private TextView participantsText;
	private TextView satisfactionText;
	List<RadioButton> dots;
	private RadioButton detailButton;
	private RadioGroup dotGroup;
	private RadioButton dot;
	int touchStartX;
	int touchStartY;
	int pageWidth;
	int currentPage=0;
	/**
	 * Created with the no-argument constructor, so it is bound to the looper of the thread that
	 * builds the view, and scroll tasks run there.
	 */
	Handler handler=new Handler();
	/**
	 * Set only when a setter receives a non-empty list; onAttachedToWindow reposts it only when it
	 * is non-null.
	 */
	Runnable autoScrollTask;
	
	/**
	 * Only this constructor inflates view_gentuanyou_item into this layout and obtains the
	 * gentuanyou_item attributes that setListener later reads; the other two constructors do
	 * neither.
	 */
	public GenTuanYou_ItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_gentuanyou_item, this, true);
		attributes = context.obtainStyledAttributes(attrs,R.styleable.gentuanyou_item);
	}

	public GenTuanYou_ItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public GenTuanYou_ItemView(Context context) {
		super(context);
	}

	/**
	 * Runs from onFinishInflate, so the children can be found; the dot and page lists are created
	 * before the adapter is built and the listeners are attached.
	 */
	private void initViews() {
		viewPager=(CustomViewPager) findViewById(R.id.viewPager);
		titleText=(TextView) findViewById(R.id.title);
		imageView=(ImageView) findViewById(R.id.image);
		dotGroup=(RadioGroup) findViewById(R.id.rg_top_dots);
		detailButton=(RadioButton) findViewById(R.id.checking_out);
		dots=new ArrayList<RadioButton>();
		pageViews=new ArrayList<View>();
		initAdapter();
		setListener();
	}

	/**
	 * adapter is cleared first, so each call builds a new ViewPagerAdapter for this view, which
	 * the setters then hand to the pager.
	 */
	private void initAdapter() {
		adapter = null;
		if (adapter == null) {
			adapter = new ViewPagerAdapter(this);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Builds one page indicator with wrap-content size, 5 px padding on each side,
	 * top_dot_selector as its button drawable and no background.
	 */
	private RadioButton getDot() {
		RadioButton button=new RadioButton(getContext());
		LayoutParams params=new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		button.setLayoutParams(params);
		button.setPadding(5, 0, 5, 0);
		button.setButtonDrawable(R.drawable.top_dot_selector);
		// setBackground exists from API 16; older versions need the deprecated
		// setBackgroundDrawable for the same effect.
		if(Build.VERSION.SDK_INT>=16){
			button.setBackground(null);
		}else{
			button.setBackgroundDrawable(null);
		}
		return button;
	}
	
	/**
	 * Must run after the two-argument constructor has obtained attributes, and only once, because
	 * recycle releases them.
	 */
	private void setListener() {
		titleText.setText(attributes.getString(1));
		imageView.setImageDrawable(attributes.getDrawable(0));
		attributes.recycle();
		detailButton.setOnClickListener(this);
		viewPager.setOnPageChangeListener(new GenTuanPageChangeListener(this));
	}

	
	/**
	 * Creates one page and its dot and points the shared fields at the new page's children; the
	 * caller must fill them and store pageView and dot before the next call replaces them.
	 */
	public void createPage(){
		dot=getDot();
		pageView=LayoutInflater.from(getContext()).inflate(R.layout.item_gentuanyou_viewpager, null);
		nameText=(TextView) pageView.findViewById(R.id.tv_ln_name);
		priceText=(TextView) pageView.findViewById(R.id.tv_ln_price);
		originalPriceText=(TextView) pageView.findViewById(R.id.tv_ln_original_price);
		participantsText=(TextView) pageView.findViewById(R.id.tv_ln_participants);
		satisfactionText=(TextView) pageView.findViewById(R.id.tv_ln_satisfaction);
		productImage=(ImageBox) pageView.findViewById(R.id.product_image);
	}

	@Override
	public void onClick(View v) {
		// Clicks are ignored until setValueOfListener supplies a listener; the detail button
		// reports -1 together with this view's id.
		if(listener!=null){
			switch(v.getId()){
			case R.id.checking_out:
				listener.onRangeChanged(-1, getId());
				break;
			}
		}
		
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
	}

	/** The pages rotate only while the view is on screen: a closed screen stops them. */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (autoScrollTask != null) {
			handler.removeCallbacks(autoScrollTask);
			handler.postDelayed(autoScrollTask, 2000);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Passing null removes every pending callback and message of this handler, including the
		// scroll task posted by a setter or by onAttachedToWindow.
		handler.removeCallbacksAndMessages(null);
		super.onDetachedFromWindow();
	}
	
	/**
	 * Has no effect before onFinishInflate has found the pager.
	 */
	public void setParentView(View view){
		if(viewPager!=null){
			viewPager.setParentView(view);
		}
	}
	
	/**
	 * With a null list, the current pages and dots are kept, but the touch listener and a new
	 * adapter are still installed on the pager.
	 */
	public void setTuijianOfViewPager(List<ViewPager_linear_valueEntity> viewPager_linear_valueEntities) {
		
		if(viewPager_linear_valueEntities!=null){
			
			if(dotGroup!=null){
				dotGroup.removeAllViews();
			}
			if(dots!=null){
				dots.clear();
			}
			if(pageViews!=null){
				pageViews.clear();
			}
			for(int i=0;i<viewPager_linear_valueEntities.size();i++){
				createPage();
				nameText.setText(viewPager_linear_valueEntities.get(i).getText2());
				priceText.setText(viewPager_linear_valueEntities.get(i).getText3());
				originalPriceText.setText("原价"+viewPager_linear_valueEntities.get(i).getText4());
				participantsText.setText(viewPager_linear_valueEntities.get(i).getText5());
				// Satisfaction text: null shows 0%满意, "95%满意" is shown as given, and "95" becomes
				// 95%满意.
				if(viewPager_linear_valueEntities.get(i).getText6()==null){
					satisfactionText.setText("0%满意");
				}else{
					if(viewPager_linear_valueEntities.get(i).getText6().contains("%满意")){
						satisfactionText.setText(viewPager_linear_valueEntities.get(i).getText6());
					}else{
						satisfactionText.setText(viewPager_linear_valueEntities.get(i).getText6()+"%满意");
					}
				}
				// The image source is converted to a URL and handed, with the page's ImageBox, to
				// the shared loader.
				String apicture=ImageUrlHelper.toImageUrl(viewPager_linear_valueEntities.get(i).getImage2Src());
				ImageUtils.getLoader(getContext()).display(productImage, apicture);
				// The page carries the item id as its tag, which links the page back to the item
				// it shows.
				pageView.setTag(viewPager_linear_valueEntities.get(i).getId());
				pageViews.add(pageView);
				dots.add(dot);
				dotGroup.addView(dot);
				// The stored page and dot are released from the shared fields so that the next
				// createPage starts from empty fields.
				dot=null;
				pageView=null;
			}
		
			// Checking the first dot marks page 0 as current in the RadioGroup.
			if(dots!=null&&dots.size()>0){
				dots.get(0).setChecked(true);
			}
			// An empty list schedules nothing, and autoScrollTask keeps whatever value it had
			// before.
			if(viewPager_linear_valueEntities.size()>0){
				autoScrollTask=new GenTuanAutoScrollTask(this);
				handler.postDelayed(autoScrollTask, 2000);
			}
		}
		viewPager.setOnTouchListener(touchListener);
		initAdapter();
		viewPager.setAdapter(adapter);
	}
	private OnTouchListener touchListener = new ItemTouchListener(this) ;
	public void setValueOfListener(ValueListener listener){
		this.listener=listener;
	}

	/**
	 * The first list takes precedence: the second is read only when the first is null, and when
	 * both are null the method returns before touching the touch listener or the adapter.
	 */
	public void setValueOfViewPager(List<ViewPager_linear_valueEntity> viewPager_linear_valueEntities,List<ZhuTiYou_ReMen_Item> zhuTiYou_ReMen_Items) {
		if(viewPager_linear_valueEntities!=null){
			if(dotGroup!=null){
				dotGroup.removeAllViews();
			}
			if(dots!=null){
				dots.clear();
			}
			if(pageViews!=null){
				pageViews.clear();
			}
			for(int i=0;i<viewPager_linear_valueEntities.size();i++){
				createPage();
				nameText.setText(viewPager_linear_valueEntities.get(i).getText2());
				priceText.setText(viewPager_linear_valueEntities.get(i).getText3());
				originalPriceText.setText("原价"+viewPager_linear_valueEntities.get(i).getText4());
				participantsText.setText(viewPager_linear_valueEntities.get(i).getText5());
				if(viewPager_linear_valueEntities.get(i).getText6()==null){
					satisfactionText.setText("0%满意");
				}else{
					if(viewPager_linear_valueEntities.get(i).getText6().contains("%满意")){
						satisfactionText.setText(viewPager_linear_valueEntities.get(i).getText6());
					}else{
						satisfactionText.setText(viewPager_linear_valueEntities.get(i).getText6()+"%满意");
					}
				}
				String apicture=ImageUrlHelper.toImageUrl(viewPager_linear_valueEntities.get(i).getImage2Src());
				ImageUtils.getLoader(getContext()).display(productImage, apicture);
				pageView.setTag(viewPager_linear_valueEntities.get(i).getId());
				pageViews.add(pageView);
				dots.add(dot);
				dotGroup.addView(dot);
				dot=null;
				pageView=null;
			}
		
			if(dots!=null&&dots.size()>0){
				dots.get(0).setChecked(true);
			}
			if(viewPager_linear_valueEntities.size()>0){
				autoScrollTask=new GenTuanAutoScrollTask(this);
				handler.postDelayed(autoScrollTask, 2000);
			}
		}else{
			if(zhuTiYou_ReMen_Items==null){
				return;
			}
			if(dotGroup!=null){
				dotGroup.removeAllViews();
			}
			if(dots!=null){
				dots.clear();
			}
			if(pageViews!=null){
				pageViews.clear();
			}
			for(int i=0;i<zhuTiYou_ReMen_Items.size();i++){
				createPage();
				nameText.setText(zhuTiYou_ReMen_Items.get(i).getTitle());
				priceText.setText("\u00a5"+zhuTiYou_ReMen_Items.get(i).getPrice());
				originalPriceText.setText("");
				participantsText.setText(zhuTiYou_ReMen_Items.get(i).getChuyourenshu());
				// Shown exactly as given, with no null check and no suffix, unlike the first
				// branch.
				satisfactionText.setText(zhuTiYou_ReMen_Items.get(i).getMayidu());
				String apicture=ImageUrlHelper.toImageUrl(zhuTiYou_ReMen_Items.get(i).getImageSrc());
				ImageUtils.getLoader(getContext()).display(productImage, apicture);
				pageView.setTag(zhuTiYou_ReMen_Items.get(i).getId());
				pageViews.add(pageView);
				dots.add(dot);
				dotGroup.addView(dot);
				dot=null;
				pageView=null;
			}
		
			if(dots!=null&&dots.size()>0){
				dots.get(0).setChecked(true);
			}
			if(zhuTiYou_ReMen_Items.size()>0){
				// This task type is also given the items list.
				autoScrollTask=new GenTuanListAutoScrollTask(this,zhuTiYou_ReMen_Items);
				handler.postDelayed(autoScrollTask, 2000);
			}
		}
		viewPager.setOnTouchListener(touchListener);
		initAdapter();
		viewPager.setAdapter(adapter);
	}
	/**
	 * Follows the second branch of setValueOfViewPager, but the price has no currency prefix and
	 * the original-price text keeps its layout value. A non-null satisfaction gets 满意 appended, so
	 * 95% becomes 95%满意, and null becomes 0%满意. A null list skips the rebuild but still resets the
	 * adapter.
	 */
	public void setValueOfViewPager2(List<ZhuTiYou_ReMen_Item> zhuTiYou_ReMen_Items) {
		if(zhuTiYou_ReMen_Items!=null){
			if(dotGroup!=null){
				dotGroup.removeAllViews();
			}
			if(dots!=null){
				dots.clear();
			}
			if(pageViews!=null){
				pageViews.clear();
			}
			for(int i=0;i<zhuTiYou_ReMen_Items.size();i++){
				createPage();
				nameText.setText(zhuTiYou_ReMen_Items.get(i).getTitle());
				priceText.setText(zhuTiYou_ReMen_Items.get(i).getPrice());
				participantsText.setText(zhuTiYou_ReMen_Items.get(i).getChuyourenshu());
				if(zhuTiYou_ReMen_Items.get(i).getMayidu()==null){
					satisfactionText.setText("0%满意");
				}else{
					satisfactionText.setText(zhuTiYou_ReMen_Items.get(i).getMayidu()+"满意");
				}
				String apicture=ImageUrlHelper.toImageUrl(zhuTiYou_ReMen_Items.get(i).getImageSrc());
				ImageUtils.getLoader(getContext()).display(productImage, apicture);
				pageView.setTag(zhuTiYou_ReMen_Items.get(i).getId());
				pageViews.add(pageView);
				dots.add(dot);
				dotGroup.addView(dot);
				dot=null;
				pageView=null;
			}
			if(dots!=null&&dots.size()>0){
				dots.get(0).setChecked(true);
			}
			if(zhuTiYou_ReMen_Items.size()>0){
				autoScrollTask=new GenTuanListAutoScrollTask(this,zhuTiYou_ReMen_Items);
				handler.postDelayed(autoScrollTask, 2000);
			}
		}
		viewPager.setOnTouchListener(touchListener);
		initAdapter();
		viewPager.setAdapter(adapter);
	}

}
