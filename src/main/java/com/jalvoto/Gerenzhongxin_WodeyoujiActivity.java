/*
 * Hosts two pages, "my travel notes" and "drafts", in a ViewPager linked to a RadioGroup of tabs.
 * bindViews attaches a page-change listener and a checked-change listener, both built with this
 * activity, so swiping and tapping a tab can keep each other in step. setupPages fills the
 * package-visible fragments list and sets a WodeyoujiPagerAdapter that receives this activity and
 * the support FragmentManager. It must run after bindViews, because it uses the pager.
 */
package com.jalvoto;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.jalvoto.fragment.MyYoujiDraftFragment;
import com.jalvoto.fragment.MyYoujiFragment;
import com.jalvoto.ui.TitleBarUI;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的游记和游记草稿箱Activity
 */

public class Gerenzhongxin_WodeyoujiActivity extends BaseActivity {
	private TitleBarUI titleBar;
	RadioGroup tabGroup;
	ViewPager pager;

	/**
	 * fragments 我的游记和草稿箱的2个Fragment
	 */
	List<Fragment> fragments;

	/**
	 * setupPages 初始化ViewPager2个pager
	 */
	private void setupPages() {
		// The list is created only when null. Each call then appends both fragments, so this runs
		// once, from onCreate.
		if (fragments == null) {
			fragments = new ArrayList<Fragment>();
		}
		fragments.add(new MyYoujiFragment());
		fragments.add(new MyYoujiDraftFragment());

		pager.setAdapter(new WodeyoujiPagerAdapter(this,
				this.getSupportFragmentManager()));
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.titleBar);
		titleBar.setLeftImageResources(R.drawable.nav_back_selector);
		titleBar.setZhongjianText("我的游记");
		titleBar.setRightText("新建");
		// The "新建" right action and the back icon are handled by a WodeyoujiActionListener that
		// holds this activity.
		titleBar.setListener(new WodeyoujiActionListener(this));
	}

	public void bindViews() {
		pager = (ViewPager) findViewById(R.id.id_viewpager);
		tabGroup = (RadioGroup) findViewById(R.id.radiogroup_tabs);
		pager.setOnPageChangeListener(new WodeyoujiPageChangeListener(this));
		tabGroup.setOnCheckedChangeListener(new WodeyoujiCheckedListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gerenzhongxin_wodeyouji);
		bindViews();
		initTitleBar();
		setupPages();
	}

}
