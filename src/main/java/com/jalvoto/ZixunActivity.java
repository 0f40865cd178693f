/*
 * Shows a paged list of news titles with pull-to-refresh. onCreate wires the views and title bar,
 * then loadData shows the list cached under zixun_liebiao if one exists, or else requests page
 * pageNo from news.newslist. showNews turns each result item into a title and id map held in
 * newsList, which the adapter displays. It also sets whether the refresh layout may load more.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.jalvoto.adapter.TitleAdapter;
import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.servicemodel.ZiXun_liebiaoContentSM;
import com.jalvoto.servicemodel.ZiXun_liebiao_SM;
import com.jalvoto.servicemodel.Zixun_liebiaoRSM;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.MyListView;
import com.geek.wjj.CacheUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ZixunActivity extends BaseActivity implements LifecycleListener {

	private TitleBarUI titleBar;
	private PullToRefreshLayout refreshLayout;
	private MyListView listView;

	CacheUtils cacheUtils;
	/**
	 * showNews clears newsList only while pageNo is 1; on any other page, new items are appended.
	 */
	int pageNo = 1;
	int pageSize = 20;
	ArrayList<Map<String, String>> newsList = new ArrayList<Map<String, String>>();
	private TitleAdapter newsAdapter = null;

	PullRefreshListener refreshListener = new ZixunRefreshListener(this);

	final void requestNews(int pageNumber, int pageSize) {
		Zixun_liebiaoRSM liebiaoRSM = new Zixun_liebiaoRSM(pageNumber,pageSize);
		// The response callback is built with this activity and the page number that was
		// requested.
		RequestApi.getInstance().send("news.newslist", liebiaoRSM, new NewsListCallback(this, pageNumber), ZiXun_liebiao_SM.class);
	}

	final void showNews(ZiXun_liebiao_SM sm){
        // A non-0 Code, a null Result or an empty page stops further paging and leaves the list
        // and adapter as they were. Result is tested for null before Items is read, so a null
        // Result doesn't throw.
        if (!"0".equals(sm.Code) || sm.Result == null || sm.Result.Items.size() < 1) {
            refreshLayout.setHasMoreData(false);
            return;
        }

        // 少于一页时没有更多数据
        if (sm.Result.Items.size() < 10) {
            refreshLayout.setHasMoreData(false);
        }
        else {
            // Ten or more items enable loading more. This threshold is fixed and does not follow
            // pageSize.
            refreshLayout.setHasMoreData(true);
        }

        if (newsList != null && pageNo == 1) {
            newsList.clear();
        }

        if (sm.Result != null) {
            ArrayList<ZiXun_liebiaoContentSM> items = sm.Result.Items;
            for (int i = 0; i < items.size(); i++) {
                int autoid = items.get(i).autoid;
                String titel = items.get(i).titel;
                // Each item becomes a map with keys titel and newsID, the id as a decimal string.
                Map<String, String> map = new HashMap<String, String>();
                map.put("titel", titel);
                map.put("newsID", autoid + "");
                newsList.add(map);
            }

            // The adapter is created once over the same newsList instance, so later pages appear
            // through notifyDataSetChanged.
            if (newsAdapter == null) {
                newsAdapter = new TitleAdapter(this, newsList);
                listView.setAdapter(newsAdapter);
            }
            else {
                newsAdapter.notifyDataSetChanged();
            }
        }
	}

	private void initViews() {
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		View emptyView = findViewById(R.id.emptyView);
		emptyView.setVisibility(View.VISIBLE);
		refreshLayout.setOnRefreshListener(refreshListener);

		listView = (MyListView) findViewById(R.id.zhu_yeliebiao);
		listView.setOnItemClickListener(new NewsItemClickListener(this));
	}

	private void loadData() {
		// 之前有缓存
		ZiXun_liebiao_SM mSm = (ZiXun_liebiao_SM) cacheUtils.getAsObject("zixun_liebiao");

		if (mSm != null) {
			// A cache hit shows the stored page and sends no request.
			showNews(mSm);
		}else{
			// 之前没缓存
			requestNews(pageNo, pageSize);//从服务器端获取
		}
	}

	private void initCache() {
		cacheUtils = CacheUtils.getInstance(this);
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.title_view);
		titleBar.setLeftImageResources(R.drawable.icon_fanhui_jian);
		titleBar.setZhongjianText("咨询");
		titleBar.setListener(new ZixunTitleBarCallback(this));
	}

	/**
	 * 监听返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean onkeyback = true;
		switch (keyCode) {
			// Back closes the screen and returns false. Other keys get the default handling.
			case KeyEvent.KEYCODE_BACK:
				onkeyback = false;
				finish();
				break;
			default:
				onkeyback = super.onKeyDown(keyCode, event);// 这里处理物理键
		}
		return onkeyback;
	}

	@Override
	public void onStart2() {
	}

	@Override
	public void onStop2() {
		// The screen finishes as soon as onStop2 is called.
		finish();
	}

	@Override
	public void onRefresh() {
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zixun);
		
		// Views and cache must be ready before loadData, because showNews uses refreshLayout and
		// listView and loadData reads cacheUtils.
		initViews();
		
		initTitleBar();
		
		initCache();
		
		loadData();
	}
}
