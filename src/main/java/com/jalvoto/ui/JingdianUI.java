/*
 * Builds the scenic-spot home view: a banner carousel, a city label, sort and nearby shortcuts,
 * and a list of popular spots inside a pull-to-refresh container. Each constructor inflates the
 * layout, binds views, configures the list box, gets the cache and then calls loadData. loadData
 * fills the banner and the hot list from cached objects. For whichever one is missing, it sends a
 * network request whose callback is built with this view. Clicks on the two sort labels go to the
 * BooleanListener given through setListener.
 */
package com.jalvoto.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.Jingdian_fujinjingdianActivity;
import com.jalvoto.R;
import com.jalvoto.callback.BooleanListener;
import com.jalvoto.cellview.JingdianListBoxCell;
import com.jalvoto.cellviewmodel.JingdianListBoxCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.Jingdian_remenjingquRSM;
import com.jalvoto.requstservicemodel.JingdianlunboRSM;
import com.jalvoto.servicemodel.Jingdian_remenjingquSM;
import com.jalvoto.servicemodel.Jingdian_remenjingqu_resultSM;
import com.jalvoto.servicemodel.JingdianlunboSM;
import com.jalvoto.servicemodel.Jingdianlunbo_resultSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.view.MyListBox;
import com.jalvoto.view.TuPianLunBoView;
import com.prilevex.facade.UiHelper;
import com.prilevex.tools.ViewUtil;
import com.geek.wjj.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class JingdianUI extends FrameLayout implements View.OnClickListener {
	/**
	 * The order matters: views exist only after inflation, initListBox uses scenicListBox assigned
	 * in initViews, and loadData reads cache, which initCache assigns.
	 */
	public JingdianUI(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.view_jingdian);
		initViews();
		initListBox();
		initCache();
		loadData("", "");
	}

	public JingdianUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		ViewUtil.inflateInto(this, R.layout.view_jingdian);
		initViews();
		initListBox();
		initCache();
		loadData("", "");
	}

	private PullToRefreshLayout refreshLayout;
	/**
	 * Field initializers run after super() and before the constructor body, so this listener
	 * already exists when initViews registers it.
	 */
	private PullRefreshListener refreshListener = new JingdianPullListener(this);

	CacheUtils cache;

	final void initCache() {
		cache = CacheUtils.getInstance(getContext());
	}

	private TuPianLunBoView bannerView;
	private TextView nearbyText;
	private TextView hotSortText;
	private TextView cityText;
	private TextView sortSecondText;
	private MyListBox scenicListBox;
	private ArrayList<JingdianListBoxCellVM> cellViewModels;

	private void initViews() {
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.container_ptrlayout);
		refreshLayout.setOnRefreshListener(refreshListener);
		refreshLayout.setIsInterceptTouch(true);

		bannerView = (TuPianLunBoView) findViewById(R.id.jingdian_banner);
		nearbyText = (TextView) findViewById(R.id.jingdian_nearby);
		hotSortText = (TextView) findViewById(R.id.jingdian_hot_sort);
		cityText = (TextView) findViewById(R.id.jingdian_city);
		sortSecondText = (TextView) findViewById(R.id.jingdian_sort_second);
		scenicListBox = (MyListBox) findViewById(R.id.jingdian_scenicspot_listbox);

		nearbyText.setOnClickListener(this);
		hotSortText.setOnClickListener(this);
		sortSecondText.setOnClickListener(this);

		bannerView.setListenerOfTuPian(new JingdianSelectCallback(this));
		// The city label is read once from the stored location preference; nothing in this class
		// updates it afterwards.
		String city = AccountPreferences.getInstance(getContext())
				.getLocationCity();
		cityText.setText(city);
	}

	private void initListBox() {
		scenicListBox.setCellViewTypes(JingdianListBoxCell.class);
		scenicListBox.setListSeletor(R.drawable.listbox_seletor);
		scenicListBox.setOnItemClickListener(new JingdianItemClickListener(this));
	}

	public void loadBanner() {
		RequestApi.listAttractionBanners("scenic.turn",
				new JingdianlunboRSM(3), new JingdianBannerCallback(this));
	}

	// Shows cached banner and hot list when available, otherwise requests them.
	public void loadData(String keyWord, String city) {
		// The banner and the hot list are decided independently: a cached banner with no cached
		// list shows the banner at once and requests only the list. Results of getAsObject are
		// cast directly, so an object of another type under either key raises ClassCastException.
		JingdianlunboSM cachedJingdian_lunbo = (JingdianlunboSM) cache
				.getAsObject("jingdian_lunbo");
		Jingdian_remenjingquSM cachedJingdian_remen = (Jingdian_remenjingquSM) cache
				.getAsObject("jingdian_remen");
		if (cachedJingdian_lunbo != null) {
			updateBanner(cachedJingdian_lunbo);
		} else {
			loadBanner();
		}

		if (cachedJingdian_remen != null) {
			updateHotList(cachedJingdian_remen);
		} else {
			loadHotList(keyWord, city);
		}
	}

	/**
	 * Builds one JingdianListBoxCellVM per result entry. setItems runs only when at least one
	 * result exists; for a null or empty response the model list is emptied, but the list box is
	 * not handed new items.
	 */
	void updateHotList(Jingdian_remenjingquSM response) {
		if (cellViewModels == null) {
			cellViewModels = new ArrayList<JingdianListBoxCellVM>();
		}
		cellViewModels.clear();
		if (response != null && response.result != null
				&& response.result.size() > 0) {
			for (Jingdian_remenjingqu_resultSM result : response.result) {
				JingdianListBoxCellVM cellVM = new JingdianListBoxCellVM(result);
				cellViewModels.add(cellVM);
			}
			scenicListBox.setItems(cellViewModels);
		}
	}

	/**
	 * Only a non-null, non-empty Result list reaches setBannerItems; otherwise the banner keeps
	 * what it showed.
	 */
	void updateBanner(JingdianlunboSM response) {
		if (response != null && response.Result != null
				&& response.Result.size() > 0) {

			setBannerItems(response.Result);
		}
	}

	public void loadHotList(String keyWord, String city) {
		if (cellViewModels == null) {
			cellViewModels = new ArrayList<JingdianListBoxCellVM>();
		}
		cellViewModels.clear();
		RequestApi.listPopularAttractions("scenic.hot",
				new Jingdian_remenjingquRSM(), new JingdianHotSpotCallback(
						this));
	}

	/**
	 * Builds two parallel lists with matching indexes: for banners [A, B], urlList holds A's and
	 * B's image URLs from ImageUrlHelper and productid holds their PId values as strings, so
	 * carousel position 1 maps to B's id.
	 */
	private void setBannerItems(ArrayList<Jingdianlunbo_resultSM> banners) {
		if (banners != null) {
			List<String> urlList = new ArrayList<String>();
			List<String> productid = new ArrayList<String>();
			for (int i = 0; i < banners.size(); i++) {
				urlList.add(ImageUrlHelper.toImageUrl(banners.get(i).Picture));
				productid.add("" + banners.get(i).PId);
			}
			bannerView.setLunBo_TuPian("景点", urlList, productid);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.jingdian_nearby:
			UiHelper.startActivity(Jingdian_fujinjingdianActivity.class);
			break;
		case R.id.jingdian_hot_sort:
			// The listener must be set through setListener before these labels are clicked; the
			// hot-sort label sends true and the second sort label sends false.
			listener.onToggle(true);
			break;
		case R.id.jingdian_sort_second:
			listener.onToggle(false);
			break;
		default:
			break;
		}
	}

	private BooleanListener listener;

	public void setListener(BooleanListener listener) {
		this.listener = listener;
	}
}
