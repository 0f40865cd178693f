/*
 * Compound tab strip: initView inflates a title row, an underline cursor and a ViewPager, and
 * setTabs fills the row and wires up the pager. A tab click goes through TabClickListener to
 * setChagePaper, which recolours the titles, switches the page and slides the cursor. A page
 * change reaches pageChangeListener, which slides the cursor from the last page and calls the
 * OnTabChangeListener. setTabs must run before any tab change, because tabViews, itemWidth and
 * listener are set there.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.R;

public class Gerenzhongxin_MyTabViewPaper extends LinearLayout {

	Context context;;

	LinearLayout container;
	ImageView cursor;
	ViewPager viewPager;

	private int itemWidth;// 每个标签的宽度
	private int selectedColor;// 选项卡字体颜色
	private TextView[] tabViews;// 存储所有的选项卡文字

	private Resources resources;

	OnTabChangeListener listener;

	public Gerenzhongxin_MyTabViewPaper(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public Gerenzhongxin_MyTabViewPaper(Context context) {
		super(context);
		this.context = context;
		initView();

	}

	/**
	 * Called by both constructors, it inflates the layout with this view as root so the looked-up
	 * children sit under it; the selected colour is read once here.
	 */
	private void initView() {
		inflate(context, R.layout.gerenzhongxin_tabviewpaper, this);

		container = (LinearLayout) findViewById(R.id.ll_container);
		cursor = (ImageView) findViewById(R.id.cursor);
		viewPager = (ViewPager) findViewById(R.id.vp_container);

		resources = getResources();

		selectedColor = resources
				.getColor(R.color.tendcy_biaoti_buttonxuanzhongcolor);
	}

	// 设置选项卡
	// titles 选项卡的标题
	// layoutWidth 选项卡整体的宽度
	// adapter 分页器
	public void setTabs(String[] titles, int layoutWidth, PagerAdapter adapter,
			OnTabChangeListener listener) {

		this.listener = listener;

		tabViews = new TextView[titles.length];
		// Integer division splits the width evenly, e.g. 1080 over 4 titles gives 270 per tab; an
		// empty titles array throws ArithmeticException.
		itemWidth = layoutWidth / titles.length;

		// 创建选项卡布局
		LayoutInflater inflater = LayoutInflater.from(context);
		// One LayoutParams object is shared by every tab view; with weight 1 each tab gets an
		// equal share of the row.
		LinearLayout.LayoutParams containerparams = new LinearLayout.LayoutParams(
				itemWidth, LayoutParams.MATCH_PARENT);
		for (int i = 0; i < titles.length; i++) {
			LinearLayout view = (LinearLayout) inflater.inflate(
					R.layout.common_tabitem, null);
			TextView tv_title = (TextView) view.findViewById(R.id.textView);
			tabViews[i] = tv_title;
			tv_title.setText(titles[i]);
			// Re-applied on each pass but it only ever targets the first tab, so that tab starts
			// highlighted.
			tabViews[0].setTextColor(selectedColor);

			containerparams.weight = 1;
			containerparams.gravity = Gravity.CENTER;
			view.setLayoutParams(containerparams);

			container.addView(view);
			view.setOnClickListener(new TabClickListener(this, i));
		}

		// 游标
		cursor.setBackgroundResource(2130837958);
		// The cursor is one tab wide and sits at the bottom; animations move it sideways by
		// multiples of itemWidth.
		FrameLayout.LayoutParams cursorparams = new FrameLayout.LayoutParams(itemWidth,
				LayoutParams.WRAP_CONTENT);
		cursorparams.gravity = Gravity.BOTTOM;
		cursor.setLayoutParams(cursorparams);

		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(pageChangeListener);
	}

	// 显示某个选项卡的内容
	public void setChagePaper(int toPos) {
		// Read before setCurrentItem so the slide starts from the page being left.
		int currentItem = viewPager.getCurrentItem();
		// 更新选项卡的文字颜色
		for (int i = 0; i < tabViews.length; i++) {
			tabViews[i].setTextColor(Color.BLACK);
		}
		tabViews[toPos].setTextColor(selectedColor);

		// 分页器
		viewPager.setCurrentItem(toPos);

		// 下划线
		cursor.startAnimation(new TabIndicatorAnimation(this, currentItem * itemWidth,
				toPos * itemWidth, 0, 0));

	}

	// 当分页器格式发生变化的时候
	ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		// Starts at 0 to match the first page, and holds the last selected page so the next slide
		// begins from there.
		private int lastPos = 0;

		@Override
		public void onPageSelected(int position) {

			// 下划线动画
			int previousPos = lastPos;
			lastPos = position;
			// Moves the cursor from previousPos * itemWidth to position * itemWidth, for example
			// from 0 to 540 when itemWidth is 270 and the target page is 2.
			TabIndicatorAnimation animation = new TabIndicatorAnimation(
					Gerenzhongxin_MyTabViewPaper.this,
					previousPos * itemWidth, position * itemWidth, 0, 0);
			cursor.startAnimation(animation);
			// 通知页面加载所选标签的数据
			listener.onTabSelected(position);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	};

}
