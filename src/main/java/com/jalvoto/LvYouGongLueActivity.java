/*
 * Lists travel notes in pages, with a pull-to-refresh layout and two sort buttons. On creation it
 * shows a cached result stored under lvyougonglve_liebiao if one exists; otherwise it requests
 * page 1 from travel.noteslist. LvYouGongLueLoadCallback carries the page index and size back, so
 * onListLoaded can merge the page into items, the shared list behind ArticleListAdapter. A sort
 * tap updates sortField and sortOrder, resets pageIndex to 1 and requests again, so the next
 * result replaces the list instead of being appended to it.
 */
package com.jalvoto;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;

import com.jalvoto.adapter.ArticleListAdapter;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.servicemodel.lvyougonglveSM;
import com.jalvoto.servicemodel.lvyougonglve_SousuoRSM;
import com.jalvoto.servicemodel.lvyougonglve_lvyouSM;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.MyListView;
import com.geek.wjj.CacheUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 @ClassName: LvYouGongLueActivity 
 @Description: 旅游攻略列表页
 */
public class LvYouGongLueActivity extends BaseActivity implements View.OnClickListener {

	private TitleBarUI titleBar;
	private PullToRefreshLayout refreshLayout;
	MyListView listView;
	/**
	 * Set by a sort tap. While it is true, a reload on an existing adapter posts
	 * LvYouGongLueResetRunnable after 200 ms.
	 */
	boolean loading;
	CacheUtils cache;

	private RadioButton[] sortButtons = new RadioButton[2];
	private int[] sortButtonIds = new int[] { R.id.sort_clicks,
			R.id.sort_episode };
	/**
	 * Toggle state of each sort button, flipped on every tap.
	 */
	private boolean clicksSorted, goodNumSorted;

	/**
	 * One map per note, keyed by field name and appended page by page. The adapter holds this same
	 * list, so it is changed in place and then notified.
	 */
	ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
	private ArticleListAdapter adapter;

	/**
	 * Paging and sort state sent with each request; the defaults ask for page 1 of 10 notes, most
	 * clicked first.
	 */
	int pageSize = 10; // 每页条数
	int pageIndex = 1; // 第几页
	String sortOrder = "desc"; // 排序方式
	String sortField = "Clicks"; // 排序字段

	private Handler handler = new Handler();
	/**
	 * Also used to parse the server date, so parsing and output share one pattern.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lvyougonglve);
		initAll();
	}

	private void initAll() {
		initTitleBar();
		initSortButtons();
		initCache();
		loadFromCache();
	}

	private void initCache() {
		cache = CacheUtils.getInstance(LvYouGongLueActivity.this);
	}

	private void initTitleBar() {

		// 找控件
		titleBar = (TitleBarUI) this.findViewById(R.id.titleBar_id);
		listView = (MyListView) this.findViewById(R.id.lv_lvyougonglve);

		// 监听
		titleBar.setLeftImageResources(R.drawable.abs_wjj_backbtn);
		titleBar.setZhongjianText("游记");
		titleBar.setListener(new LvYouGongLueNavListener(LvYouGongLueActivity.this));

		listView.setOnItemClickListener(new LvYouGongLueItemClickListener(LvYouGongLueActivity.this));
	}

	private void initSortButtons() {
		for (int i = 0; i < sortButtons.length; i++) {
			sortButtons[i] = (RadioButton) this.findViewById(sortButtonIds[i]);
			sortButtons[i].setOnClickListener(this);
		}

		// 设置下拉刷新
		refreshLayout = (PullToRefreshLayout) this
				.findViewById(R.id.lvyougonglve_refresh);
		this.findViewById(R.id.lvyougonglve_refresh_footer)
				.setVisibility(View.VISIBLE);
		refreshLayout.setOnRefreshListener(refreshListener);
	}

	PullRefreshListener refreshListener = new LvYouGongLuePullListener(LvYouGongLueActivity.this);

	private void loadFromCache() {
		lvyougonglveSM cacheSM = (lvyougonglveSM) cache.getAsObject("lvyougonglve_liebiao");
		if (cacheSM != null) {
			// A cached result is treated as page 1 with the default page size, and no request is
			// sent.
			onListLoaded(pageSize, pageIndex, cacheSM);
		} else {
			requestList(sortOrder, sortField, pageSize, pageIndex);
		}
	}

	final void requestList(String sortOrder, String sortField, int pageSize,
			int pageIndex) {
		lvyougonglve_SousuoRSM sousuoRSM = new lvyougonglve_SousuoRSM(sortOrder, sortField, pageSize, pageIndex);
		RequestApi.getInstance().send("travel.noteslist", sousuoRSM,
				new LvYouGongLueLoadCallback(LvYouGongLueActivity.this, pageIndex, pageSize), lvyougonglveSM.class);
	}

	final void onListLoaded(int pageSize, int pageIndex, lvyougonglveSM result) {

		// A non-empty page means more may follow. An empty page on top of a non-empty list, or a
		// null Result, marks the end and leaves the list untouched. An empty first page falls
		// through and sets up an empty adapter.
		if (result.Result != null && result.Result.Items.size() >= 1) {
			// 还有更多
			refreshLayout.setHasMoreData(true);
		} else if ((pageIndex >= 1 && items.size() > 0) || result.Result == null) {
			// 最后一页
			refreshLayout.setHasMoreData(false);
			return;
		}

		// Page 1 replaces the list, so a refresh or a new sort order does not duplicate entries.
		if ((null != items) && pageIndex == 1) {

			items.clear();
		}

		// A short page is the last one. With pageSize 10, a page of 7 notes first sets hasMoreData
		// to true above and then to false here.
		if (result.Result.Items.size() < pageSize) {
			// 不足一页，没有更多数据
			refreshLayout.setHasMoreData(false);
		}

		ArrayList<lvyougonglve_lvyouSM> articleList = result.Result.Items;
		int size = articleList.size();
		for (int i = 0; i < size; i++) {
			HashMap<String, Object> data = new HashMap<String, Object>();

			int TravelID = articleList.get(i).TravelID;

			String Title = articleList.get(i).Title;
			String Picture = articleList.get(i).Picture;
			int CommentCount = articleList.get(i).CommentCount;
			int ViewCount = articleList.get(i).ViewCount;
			int LoveCount = articleList.get(i).LoveCount;
			String Intro = articleList.get(i).Intro;

			String addDate = articleList.get(i).AddDate;
			// The server date is brought to the yyyy-MM-dd HH:mm:ss shape: a T separator becomes a
			// space, then the value is parsed and formatted again. Parsing stops after the
			// seconds, so anything after them is dropped, and an unparsable value shows as an
			// empty string.
			if (addDate != null && addDate.contains("T")) {
				addDate = addDate.replace("T", " ");
			}
			try {
				if (addDate != null) {
					addDate = dateFormat.format(dateFormat.parse(addDate));
				}
			} catch (ParseException e) {
				addDate = "";
				e.printStackTrace();
			}

			int FromType = articleList.get(i).FromType;
			data.put("TravelID", TravelID);
			data.put("Title", Title);
			data.put("Picture", Picture);
			data.put("CommentCount", CommentCount);
			data.put("ViewCount", ViewCount);
			data.put("LoveCount", LoveCount);
			data.put("Intro", Intro);
			data.put("AddDate", addDate);
			data.put("FromType", FromType);

			items.add(data);

		}
		// The adapter is created on the first load and only notified after that.
		if (adapter == null) {
			adapter = new ArticleListAdapter(items, LvYouGongLueActivity.this);
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
			if (loading) {
				handler.postDelayed(new LvYouGongLueResetRunnable(LvYouGongLueActivity.this), 200);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sort_clicks:
			if (clicksSorted) {
				clicksSorted = false;
			} else {
				clicksSorted = true;
			}
			// Passes the negated flag, so the first tap sets clicksSorted to true and asks for
			// ascending Clicks order with the down arrow.
			applySortSelection(0, !clicksSorted);
			break;
		case R.id.sort_episode:
			if (goodNumSorted) {
				goodNumSorted = false;
			} else {
				goodNumSorted = true;
			}
			// Passes the flag as is, so the first tap asks for descending GoodNum order with the
			// up arrow.
			applySortSelection(1, goodNumSorted);
			break;
		}
	}

	private void applySortSelection(int buttonIndex, boolean sort) {
		loading = true;
		// Only the tapped button can show the up arrow and the pressed colour, and only when sort
		// is true. Every other button is reset to the down arrow and black.
		for (int i = 0; i < sortButtons.length; i++) {
			Drawable drawable;
			if (i == buttonIndex && sort) {
				drawable = getResources().getDrawable(R.drawable.arrow_up);
				sortButtons[i].setTextColor(getResources().getColor(
						R.color.music_press_color));
			} else {
				drawable = getResources().getDrawable(R.drawable.arrow_down);
				sortButtons[i].setTextColor(Color.parseColor("#000000"));
			}
			// setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
			// set first.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			sortButtons[i].setCompoundDrawables(null, null, drawable, null);
		}
		// sort true means descending; for example, buttonIndex 1 with sort true gives GoodNum
		// desc.
		switch (buttonIndex) {
		case 0:
			sortField = "Clicks";
			if (sort) {
				sortOrder = "desc";
			} else {
				sortOrder = "asc";
			}
			break;
		case 1:
			sortField = "GoodNum";
			if (sort) {
				sortOrder = "desc";
			} else {
				sortOrder = "asc";
			}
			break;
		}
		// Back to page 1, so onListLoaded clears the old list before adding the newly sorted page.
		pageIndex = 1;
		requestList(sortOrder, sortField, pageSize, pageIndex);
	}
}
