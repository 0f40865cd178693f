/*
 * Shows the replies for one travel guide entry and lets the user post a reply. onCreate reads the
 * entry id from the intent extra "autoid" and then calls initViews, which wires the title bar,
 * reply box, send button and list and requests the first page of comments through RequestApi. That
 * request hands its response to a callback object built with this activity and the page size.
 * refreshAdapter builds a CommentListAdapter over dataList the first time and only notifies it
 * after that, so later changes to dataList appear once the adapter is notified. The back key and
 * touches on the screen both hide the reply box and the keyboard.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvoto.servicemodel.Lvyougonglve_DetialpageRSM;
import com.jalvoto.servicemodel.Lvyougonglve_DetialpageSM;
import com.jalvoto.servicemodel.YouJiHuiFuRSM;
import com.jalvoto.servicemodel.YouJihuifuSM;
import com.jalvoto.ui.TitleBarUI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;

/**
 * @describle 旅游攻略回复列表显示界面
 * */
public class LvyougonglveHuiFuActivity extends BaseActivity {

	private TitleBarUI titleBar; // 标题栏

	private ListView listView; // 回复内容显示列表
	String autoId; // 攻略id
	/**
	 * The sort field, sort order and page sizes are sent unchanged with every comment request from
	 * initViews.
	 */
	String sortField = "adddate";
	String sortOrder = "desc";
	int firstPageSize = 5;

	int pageIndex = 1;
	int pageSize = 10;
	/**
	 * These fields are package-private, so other classes in com.jalvoto can read or change them.
	 */
	boolean isLoading = false;
	LinearLayout replyLayout; // 回复栏
	EditText replyEdit; // 回复正文输入框
	private Button submitButton; // 回复提交按钮

	private TextView emptyView; // 回复列表无数据时使用的提示框

	private com.jalvoto.adapter.CommentListAdapter adapter;
	ArrayList<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();

	/**
	 * Starts at 0 and is not changed anywhere in this class.
	 */
	int replyPosition = 0; // 当前回复的评论在列表中的位置
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	boolean hasMore = true;

	/**
	 * @describle 成员初始化
	 * */
	private void initViews() {
		titleBar = (TitleBarUI) findViewById(R.id.activity_title);
		initTitleBar();
		replyLayout = (LinearLayout) findViewById(R.id.replybox);
		replyEdit = (EditText) findViewById(R.id.editMessage);
		submitButton = (Button) findViewById(R.id.btnSend);
		submitButton.setOnClickListener(new LvyouHuiFuSendClickListener(this));
		listView = (ListView) findViewById(R.id.commentListVIew);
		emptyView = (TextView) findViewById(R.id.no_list_data_tip);
		// autoId must already be set here, which is why onCreate reads the intent extra before
		// calling initViews.
		loadComments(autoId, sortField, sortOrder, pageIndex, pageSize, firstPageSize);
		listView.setOnScrollListener(new LvyouHuiFuScrollListener(this));
	}

	/**
	 * @param autoIdString
	 *            旅游攻略自动编号
	 * @param sortField
	 *            排序字段
	 * @param sortOrder
	 *            排序方式
	 * @param pageIndex
	 *            页索引
	 * @param pageSize
	 *            每页记录条数
	 * @param firstPageSize
	 * @describle 加载评论信息
	 * */
	final void loadComments(String autoIdString, String sortField, String sortOrder, int pageIndex, int pageSize,
			int firstPageSize) {
		// On page 1 the old rows are dropped so the results replace the list; for any later page
		// they are kept and the new rows append.
		if (dataList != null && pageIndex == 1)
			dataList.clear();
		Lvyougonglve_DetialpageRSM rsm = new Lvyougonglve_DetialpageRSM(autoIdString, sortField, sortOrder, pageIndex,
				pageSize, firstPageSize);
		// The request runs asynchronously, and the reply goes to the callback together with
		// pageSize.
		com.jalvoto.network.RequestApi.getInstance().send("travel.getcommentlist", rsm,
				new LvyouHuiFuLoadCallback(this, pageSize), Lvyougonglve_DetialpageSM.class);
	}

	/**
	 * @describle 提交回复内容
	 * @param commentId
	 *            旅游攻略自增编号
	 * @param userId
	 *            发表评论的用户id
	 * @param comment
	 *            回复内容
	 * @param replyUserId
	 *            类型
	 * */
	final void replyComment(String commentId, String userId, String comment, String replyUserId) {
		// The reply goes to the "travel.commentreply" service, and its result is handled by a
		// callback built around this activity.
		YouJiHuiFuRSM rsm = new YouJiHuiFuRSM(commentId, userId, comment, replyUserId);
		com.jalvoto.network.RequestApi.getInstance().send("travel.commentreply", rsm, new LvyouHuiFuReplyCallback(this),
				YouJihuifuSM.class);
	}

	/**
	 * @describle 标题栏初始化
	 * */
	private void initTitleBar() {
		titleBar.setLeftImageResources(R.drawable.back);
		titleBar.setZhongjianText("评论详情");
		titleBar.setListener(new LvyouHuiFuLifecycleListener(this));
	}

	final void refreshAdapter() {
		// The adapter, the empty-view hookup and setAdapter all happen only on the first call;
		// later calls just notify the existing adapter, which shares dataList.
		if (adapter == null) {
			adapter = new com.jalvoto.adapter.CommentListAdapter(dataList, getApplicationContext(), replyLayout,
					new LvyouHuiFuPositionListener(this));
			// When the adapter has no rows, the list shows the "no data" tip view instead.
			listView.setEmptyView(emptyView);
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	final void hideReplyBox() {
		hideKeyBoard();
		replyLayout.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lvyou_gong_lve_huifu);
		// The value is null if the extra is missing, and it is passed on as is to the comment
		// request.
		autoId = getIntent().getStringExtra("autoid");
		this.initViews();
	}

	/*
	 * 按下返回键时隐藏回复栏
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// The event still goes on to super, so back keeps its normal behaviour after the reply
			// box is hidden.
			hideReplyBox();
			break;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	/*
	 * 按下屏幕时隐藏回复栏
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		// The activity only gets touches that no child view has consumed.
		case MotionEvent.ACTION_DOWN:
			hideReplyBox();
			break;
		}
		return super.onTouchEvent(event);
	}

}
