/*
 * Lets the user pick one of nine categories laid out as tappable rows, each row getting its own
 * listener object built with this activity. onCreate inflates the layout, then binds the rows and
 * sets up the title bar; nothing is loaded from the network here. Leaving through the back control
 * returns result code 1 with the launching intent.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvoto.ui.TitleBarUI;

public class Jibenxinxi_LeixingActivity extends BaseActivity implements
		View.OnClickListener {

	private TitleBarUI titleBar;

	/**
	 * Nine row containers, one per category in the layout; bindCategoryViews assigns all of them
	 * before it attaches any listener.
	 */
	private LinearLayout categoryOne, categoryTwo, categoryThree, categoryFour,
			categoryFive, categorySix, categorySeven, categoryEight,
			categoryNine;// 每个分类对应的布局

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jibenxinxi_sixiangleixing);
		bindCategoryViews();
		initTitleBar();
	}

	private void bindCategoryViews() {
		categoryOne = (LinearLayout) findViewById(R.id.sixiangleixing_yousheng);
		categoryTwo = (LinearLayout) findViewById(R.id.sixiangleixing_shenghuo);
		categoryThree = (LinearLayout) findViewById(R.id.sixiangleixing_qunzu);
		categoryFour = (LinearLayout) findViewById(R.id.sixiangleixing_others);
		categoryFive = (LinearLayout) findViewById(R.id.sixiangleixing_qisu);
		categorySix = (LinearLayout) findViewById(R.id.sixiangleixing_qinghuai);
		categorySeven = (LinearLayout) findViewById(R.id.sixiangleixing_qinggan);
		categoryEight = (LinearLayout) findViewById(R.id.sixiangleixing_zhenghun);
		categoryNine = (LinearLayout) findViewById(R.id.sixiangleixing_langman);

		// Rows are wired one at a time; categoryNine is wired before categoryEight, which changes
		// nothing because each row keeps its own listener.
		categoryOne.setOnClickListener(new LeixingConfirmClickListener(this));
		categoryTwo.setOnClickListener(new LeixingSelect7ClickListener(this));
		categoryThree.setOnClickListener(new LeixingSelect3ClickListener(this));
		categoryFour.setOnClickListener(new LeixingSelect1ClickListener(this));
		categoryFive.setOnClickListener(new LeixingSelect2ClickListener(this));
		categorySix.setOnClickListener(new LeixingSelect3bClickListener(this));
		categorySeven.setOnClickListener(new LeixingSelect5ClickListener(this));
		categoryNine.setOnClickListener(new LeixingSelect8ClickListener(this));
		categoryEight.setOnClickListener(new LeixingSelect6ClickListener(this));
	}

	/**
	 * Unlike the list screens, no right-hand text is set, so only the back image and the middle
	 * title show.
	 */
	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.main_title_bar);
		titleBar.setLeftImageResources(R.drawable.back);
		titleBar.setZhongjianText("我的收藏");
		titleBar.setListener(new LeixingLoadingListener(this));
	}

	private void finishWithResult() {
		setResult(1, getIntent());
		finish();
	}

	@Override
	public void onClick(View v) {
		// Only the back control id leads anywhere; the default branch ignores every other view.
		switch (v.getId()) {
		case R.id.app_custom_back:
			finishWithResult();
			break;

		default:
			break;
		}
	}

}
