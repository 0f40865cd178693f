/*
 * Screen where the user gives a merchant a star rating and a written comment, then posts both in
 * one request when the submit text view is tapped. The rating view and the text input report
 * changes through listener objects in this package that are given this activity. The submit
 * handler reads the package-private score and content fields as they stand at click time.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvoto.requstservicemodel.DianpingshangjiafabiaopinglunRSM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.ImageUtils;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.Item_Pinglun_Dafen_Xingxing;
import com.prilevex.controls.ImageBox;

/**
 * 商家点评页
 */
public class ShangjiaDianpingActivity extends BaseActivity {

	private ImageBox imageBox;
	private TextView tipText;
	private Item_Pinglun_Dafen_Xingxing ratingView;
	EditText commentInput;
	private TitleBarUI titleBar;

	/**
	 * 初始化视图
	 */
	private void initViews() {
		imageBox = (ImageBox) findViewById(R.id.imageBox_tupian);
		ratingView = (Item_Pinglun_Dafen_Xingxing) findViewById(R.id.pinglun_dafen_xingxing);
		tipText = (TextView) findViewById(R.id.text_tishi);
		commentInput = (EditText) findViewById(R.id.editText_pinglun);
		ImageUtils.getLoader(this).display(imageBox,
				ImageUrlHelper.toImageUrl(GlobalState.token));
		ratingView.setTishi("点击星星为商家打分");
		tipText.setText(GlobalState.userId);
		// Listeners are built with this activity, so as same-package classes they can reach the
		// package-private score and content fields declared below.
		ratingView.setListener(new DianpingRatingListener(this));
		commentInput.addTextChangedListener(new CommentTextWatcher(this));
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.titlebar_shijiandian);
		titleBar.setZhongjianText("点评");
		titleBar.setLeftImageResources(R.drawable.fanhui);
		titleBar.setListener(new DianpingTitleListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shangjia_fabiao);
		// Both init methods only look views up, so they must run after setContentView or
		// findViewById returns null.
		initTitleBar();
		initViews();
	}

	public void textViewClick(View view) {
		switch (view.getId()) {
		case R.id.fabiaoDianping_TextView:
			String useridString = AccountPreferences.getInstance(this)
					.getUserId();
			// Uses whatever score and content hold at the moment of the click: 0 and null if no
			// listener has set them yet.
			DianpingshangjiafabiaopinglunRSM rsm = new DianpingshangjiafabiaopinglunRSM(
					useridString, GlobalState.pageNumber, score, content);
			RequestApi.postMerchantComment("supplier.newcomment",
					rsm, new DianpingSubmitCallback(this));
			break;
		}
	}

	/**
	 * Package-private so the rating and text listeners can write them; defaults are 0 and null.
	 */
	int score;
	String content;

}
