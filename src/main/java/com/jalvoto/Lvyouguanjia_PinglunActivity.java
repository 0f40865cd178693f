/*
 * Review form for a guanjia. onCreate inflates the layout, sets up the title bar, then initViews
 * fills the header and gives each of the three detail score rows its prompt text. Next it reads
 * the target id from the intent extra "guanjiaID" and attaches listeners. Each of the four score
 * rows gets its own listener object, and the send view gets a submit listener, all built with this
 * activity. The score counts, comment text, user id and login flag are not set here; because they
 * are package-private, other classes in com.jalvoto can fill them.
 */
package com.jalvoto;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.ImageUtils;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.Item_Pinglun_Dafen;
import com.jalvoto.view.Item_Pinglun_Dafen_Xingxing;

/**
 * @describle 点评界面
 * */
public class Lvyouguanjia_PinglunActivity extends BaseActivity {

	private TitleBarUI titleBar; // 标题栏
	private ImageView avatarImage; // 管家头像
	private TextView nameView; // 管家姓名
	private TextView descView; // 管家描述

	private Item_Pinglun_Dafen_Xingxing scoreStars; // 综合评论
	private Item_Pinglun_Dafen scoreService; // 服务态度评论
	private Item_Pinglun_Dafen scoreProfession; // 专业知识评论
	private Item_Pinglun_Dafen scoreCommunication; // 沟通能力
	EditText commentEdit; // 已输入评论内容
	private TextView submitView;// 提交按钮

	/**
	 * Package-private score and form state that this class never writes.
	 */
	int starCount; // 星级评分
	int serviceCount; // 服务态度评分
	int professionCount; // 专业技能评分
	int communicationCount; // 沟通能力评分
	String commentText; // 评论内容
	String userId; // 用户ID
	boolean isLoggedIn; // 是否已登录
	int guanjiaId;

	/**
	 * @describle 标题栏初始化
	 * */
	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.activity_title);
		titleBar.setLeftImageResources(R.drawable.back);
		titleBar.setZhongjianText("点评");
		titleBar.setListener(new PinglunLifecycleListener(this));
	}

	/**
	 * @describle 控件初始化
	 * */
	private void initViews() {

		scoreStars = (Item_Pinglun_Dafen_Xingxing) findViewById(R.id.score_guanjia_stars);
		scoreService = (Item_Pinglun_Dafen) findViewById(R.id.score_guanjia_service);
		scoreProfession = (Item_Pinglun_Dafen) findViewById(R.id.score_guanjia_profession);
		scoreCommunication = (Item_Pinglun_Dafen) findViewById(R.id.score_guanjia_communication);

		commentEdit = (EditText) findViewById(R.id.comment_edit);
		submitView = (TextView) findViewById(R.id.btnSend);

		avatarImage = (ImageView) findViewById(R.id.imageAvatar);
		ImageUtils.getSmallLoader(this).display(avatarImage, GlobalState.departDate);

		nameView = (TextView) findViewById(R.id.txtName);
		nameView.setText(GlobalState.phoneNumber);

		descView = (TextView) findViewById(R.id.textDesc);
		descView.setText(GlobalState.returnDate);
		// The overall star row is given an empty hint, while the three detail rows get prompt
		// text.
		scoreStars.setTishi("");
		scoreService.setTishi("给服务态度打分");
		scoreProfession.setTishi("给专业知识打分");
		scoreCommunication.setTishi("给沟通能力打分");
	}

	/**
	 * @describle 添加评分项监听器
	 * */
	private void bindListeners() {
		// Each row has its own listener class, so each can write its score to a different field.
		scoreStars.setListener(new PinglunPositionAListener(this));
		scoreService.setListener(new PinglunPositionBListener(this));
		scoreProfession.setListener(new PinglunPositionCListener(this));
		scoreCommunication.setListener(new PinglunPositionDListener(this));
		submitView.setOnClickListener(new PinglunSubmitClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lvyouguanjia_pinglun);
		this.initTitleBar();
		this.initViews();
		// Defaults to 0 when the extra is missing. It is read after the views are built but before
		// the listeners are attached.
		guanjiaId = getIntent().getIntExtra("guanjiaID", 0);
		bindListeners();
	}
}
