/*
 * Lists user comments for one line-type trip, whose id arrives in the "id" extra, under two tabs:
 * all and recommended. When the id is not blank, onCreate fetches both tabs up front with one
 * request object, changing only Sug between the calls. Each loader is given its tab, a label and
 * the list to fill. populateList clears that list, fills it with item view models, and on the very
 * first response installs an adapter over allComments. Tab clicks then rebuild the adapter over
 * the stored list, or request it when the list is null.
 */
package com.jalvoto;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.jalvoto.callback.IntListener;
import com.jalvoto.cellviewmodel.GenTuanYou_DianPing_QuanBu_ItemVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.YongHuDianPingRSM;
import com.jalvoto.servicemodel.YongHuDianPing_result_list_SM;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.view.BiaoTi_SouSuo_View;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部点评列表的activity
 */
public class GenTuanYou_DianPingActivity extends FragmentActivity implements View.OnClickListener,IntListener{
	
	/*
	 * 组件部分
	 */
	// 标题栏
	private BiaoTi_SouSuo_View titleBar; 
	// ListView
	private ListView commentList;
	// 部分的ListViewAdapter
	private DianPingListAdapter commentAdapter;
	// 两个tab
	private RadioButton allTab,recommendTab;

	/*
	 * 数据部分
	 */
	// 所有的评论list集合
	private List allComments;
	// 推荐的评论list集合
	private List recommendComments;
	// 标识符，如果加载完点评一次后就变为false
	private boolean firstLoad = true;
	// 行程id
	private String commentId = "";
	
	/*
	 * 辅助方法
	 */
	// 请求接口
	private void requestComments() {
		YongHuDianPingRSM yongHuDianPingRSM = new YongHuDianPingRSM();
		yongHuDianPingRSM.Id = commentId;
		yongHuDianPingRSM.Type = "Line"; 
		yongHuDianPingRSM.PageIndex = 1;
		yongHuDianPingRSM.PageSize = 10;
		
		// 预加载两个接口
		yongHuDianPingRSM.Sug ="Default" ;
		// Both tabs are requested before the user picks one, so a later tab switch can reuse the
		// filled lists without a new request.
		loadComments(yongHuDianPingRSM, allTab, "全部", allComments);
		yongHuDianPingRSM.Sug ="Sug" ;
		loadComments(yongHuDianPingRSM, recommendTab, "推荐",recommendComments);
	}
	
	// 请求点评接口
	private void loadComments(YongHuDianPingRSM yongHuDianPingRSM,RadioButton tab,String prefix,List comments){
		RequestApi.postHotelReview("comment.list", yongHuDianPingRSM, new TuanYouCountLoader(this, tab, prefix, comments));
	}

	// 接口加载完成后 update form list
	final void populateList(ArrayList<YongHuDianPing_result_list_SM> results, List itemVMList) {
		// A null target list is not cleared; its items go into allComments instead, which then
		// accumulates without being cleared.
		if (itemVMList != null) {
			itemVMList.clear();
		}
		List targetList = itemVMList != null ? itemVMList : allComments;
		for (int i = 0; i < results.size(); i++) {
			GenTuanYou_DianPing_QuanBu_ItemVM quanBuItemVM = new GenTuanYou_DianPing_QuanBu_ItemVM();
			quanBuItemVM.neirongValue = results.get(i).commontcontent;
			quanBuItemVM.shijianVale = results.get(i).adddate;
			quanBuItemVM.yonghumingValue = results.get(i).fullname;
			quanBuItemVM.touxiangSrc = results.get(i).picture;
			quanBuItemVM.usefulnum = results.get(i).usefulnum;
			// The helpful flag follows the count: usefulnum 0 gives false and usefulnum 3 gives
			// true.
			if(quanBuItemVM.usefulnum>0){
				quanBuItemVM.youyong = true;
			}else{
				quanBuItemVM.youyong = false;
			}
			targetList.add(quanBuItemVM);
		}
		
		// Only the first response installs an adapter, and that adapter is always built over
		// allComments, whichever tab's response arrives first.
		if (firstLoad) {
			firstLoad = false;
			commentAdapter = new DianPingListAdapter(this, this, allComments);
			commentList.setAdapter(commentAdapter);
		}
	}

	private void initViews() {
		titleBar = (BiaoTi_SouSuo_View)findViewById(R.id.gentuangou_and_piantuangou_biaoti_dianping_titlebar);
		commentList = (ListView)findViewById(R.id.gentuangou_and_piantuangou_biaoti_dianping_content_listview);
		allTab = (RadioButton)findViewById(R.id.gentuangou_and_piantuangou_biaoti_dianping_quanbu_radiobutton);
		recommendTab = (RadioButton)findViewById(R.id.gentuangou_and_piantuangou_biaoti_dianping_tuijian_radiobutton);
		
		// Both lists exist from here on, so populateList always has a list to fill and tab clicks
		// find a non-null list.
		allComments = new ArrayList();
		recommendComments = new ArrayList();
		
		bindListeners();
	}
	
	// 注册监听事件
	private void bindListeners() {
		titleBar.setInterface_click(this);
		allTab.setOnClickListener(this);
		recommendTab.setOnClickListener(this);
	}
	
	// titleBar的click方法
	@Override
	public void onIndexChanged(int index) {
		// Index 1 from the title bar closes the screen; every other index is ignored.
		switch (index) {
		case 1:
			finish();
			break;

		default:
			break;
		}
	}

	// tab点击事件
	@Override
	public void onClick(View v) {
		YongHuDianPingRSM yongHuDianPingRSM = new YongHuDianPingRSM();
		yongHuDianPingRSM.Id = commentId;
		yongHuDianPingRSM.Type = "Line"; 
		yongHuDianPingRSM.PageIndex = 1;
		yongHuDianPingRSM.PageSize = 10; 
		
		// A null list means nothing was loaded for that tab, so a new list is created and
		// requested. Otherwise a fresh adapter is set over the list already filled.
		switch (v.getId()) {
		case R.id.gentuangou_and_piantuangou_biaoti_dianping_quanbu_radiobutton:
			// 点击全部
			yongHuDianPingRSM.Sug ="Default";
			// 如果已经预加载过了就setAdapter 否则做一次接口请求并动态加载
			if (allComments == null) {
				allComments = new ArrayList();
				loadComments(yongHuDianPingRSM, allTab, "全部", allComments);
			} else {
				commentAdapter = new DianPingListAdapter(this, this, allComments);
				commentList.setAdapter(commentAdapter);
			}
			break;
		case R.id.gentuangou_and_piantuangou_biaoti_dianping_tuijian_radiobutton:
			// 点击推荐
			yongHuDianPingRSM.Sug ="Sug" ;
			// 如果已经预加载过了就setAdapter 否则做一次接口请求并动态加载
			if (recommendComments == null) {
				recommendComments = new ArrayList();
				loadComments(yongHuDianPingRSM, recommendTab, "推荐",recommendComments);
			} else {
				commentAdapter = new DianPingListAdapter(this, this, recommendComments);
				commentList.setAdapter(commentAdapter);
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gentuangou_and_piantuangou_biaoti_dianping);
		commentId = getIntent().getStringExtra("id");
		// A missing extra becomes an empty string, which isBlank treats as blank. In that case no
		// request is sent, and the list has no adapter until a tab is clicked.
		commentId = commentId == null ? "" : commentId;
		initViews();
		if(!UriPathUtil.isBlank(commentId)){
			requestComments();
		}
	}

}
