/*
 * Shows cruise search results with a price sort and three option tabs. The constructor binds the
 * views and listeners, then posts three tasks holding this view on a Handler at 100, 200 and 300
 * ms. The load*Options methods request option lists from RequestApi. buildOptions stores option
 * items in optionsMap under a tab title, and tapping a tab opens an ActionPopup filled from the
 * entry matching the tab's text. Choosing an item or toggling the price box sets the matching
 * request field and searches from page 1. showCruises maps returned models into list item view
 * models.
 */
package com.jalvoto.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.bean.ActionItem;
import com.jalvoto.cellview.TongYong_SouSuoJieGuo_YouLun_Item;
import com.jalvoto.cellviewmodel.TongYong_SouSuoJieGuo_YouLun_ItemVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.ShaiXuanTiaoJian_RSM;
import com.jalvoto.requstservicemodel.YouLunLieBiaoRequest;
import com.jalvoto.servicemodel.YouLunLieBiao_Cruises_ResultSM;
import com.jalvoto.tools.ActionItemListener;
import com.jalvoto.tools.ActionPopup;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.controls.ListBox;
import com.prilevex.tools.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YouLun_SouSuoUI extends FrameLayout implements View.OnClickListener, ActionItemListener {

	TextView tabDays;
	TextView tabBrand;
	TextView tabAirLine;
	CheckBox priceCheckBox;
	
	private View filterAnchor;
	private ActionPopup actionPopup;
	int totalCount;
	
	ListBox listBox;
	
	int pageIndex = 1;
	private int pageSize = 10;
	/**
	 * Both hold "Default" until the price box is first tapped.
	 */
	private String orderCol = "Default";
	String keyWord = "";
	/**
	 * Overwritten by each load*Options call, and search sends whichever option was set last.
	 */
	private String option = "Days";
	private String type = "Cruises";
	private String orderType = "Default";
	/**
	 * Null until a matching popup item is chosen, and sent as null until then.
	 */
	private String tripDays;
	private String company;
	private String linePart;

    List<TongYong_SouSuoJieGuo_YouLun_ItemVM> cruiseItems; 
    /**
     * Maps a tab title to the popup items for that tab; a tab whose text has no entry opens an
     * empty popup.
     */
    Map<String, List<ActionItem>> optionsMap; 
    /**
     * Created during construction, so it posts to the constructing thread's looper.
     */
    private Handler handler = new Handler();

	public YouLun_SouSuoUI(Context context) {
		super(context);

		ViewUtil.inflateInto(this, R.layout.youlun_sousuo);
		bindViews();
		handler.postDelayed(new YouLunFirstFieldCheckTask(this), 100);
		handler.postDelayed(new YouLunSecondFieldCheckTask(this), 200);
		handler.postDelayed(new YouLunThirdFieldCheckTask(this), 300);
	}

	private void bindViews() {
		filterAnchor = findViewById(R.id.filter_anchor);
		priceCheckBox= (CheckBox) findViewById(R.id.price_checkbox);
		tabDays = (TextView) findViewById(R.id.tab_days);
		tabBrand = (TextView) findViewById(R.id.tab_brand);
		tabAirLine = (TextView) findViewById(R.id.tab_airline);
		listBox = (ListBox) findViewById(R.id.list_box);
		// The lists are created here so they exist before the first showCruises or buildOptions
		// call.
		if (this.cruiseItems == null) {
			this.cruiseItems = new ArrayList<TongYong_SouSuoJieGuo_YouLun_ItemVM>();
		}
		if (this.optionsMap == null) {
			this.optionsMap = new HashMap<String, List<ActionItem>>();
		}
		
		setListener();
	}

	private void showOptionPopup(CharSequence title) {
		// One popup is created and reused; its items are cleared and refilled on every show, so it
		// always reflects the tab just tapped.
		if (actionPopup == null) {
			actionPopup = new ActionPopup(this.getContext(), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,0);
			actionPopup.setItemClickListener(YouLun_SouSuoUI.this);
		}
		actionPopup.clearItems();
		List<ActionItem> options = optionsMap.get(title);
		if (options != null) {
			for (int i = 0; i < options.size(); i++) {
				actionPopup.addItem(options.get(i));
			}
		}
		
		// 设置popupwindow显示的时候背景半透明
		WindowManager.LayoutParams params = ((Activity) getContext())
				.getWindow().getAttributes();
		// Dims the whole activity window to half opacity while the popup is open; a dismiss
		// listener holding this view is attached before showing.
		params.alpha = 0.5f;
		((Activity) getContext()).getWindow().setAttributes(params);
		actionPopup
				.setOnDismissListener(new YouLunPopupDismissListener(YouLun_SouSuoUI.this));
		actionPopup.show(filterAnchor);
	}

	@Override
	public void onItemSelected(ActionItem item, int child, int group) {
		// The item's key is the one passed to buildOptions when it was made, and its title text is
		// the chosen value.
		applyFilter(item.key, item.mTitle.toString(),false);
	}
	
	/**
	 * Keys other than Tripdays, Company and LinePart change no field but still restart the search
	 * at page 1. For example, key "Company" with value X sets company to X, sets pageIndex to 1
	 * and searches with the stored keyword.
	 */
	private void applyFilter(String key, String value, Boolean isAll) {
		
		// The text before "天" is kept, so "7天" gives "7". Without it, the whole value is kept.
		if (key.equals("Tripdays")) {
			int ind =value.indexOf("天");
			tripDays=ind >= 0 ? value.substring(0,ind) : value;
		}
		if (key.equals("Company")) {
			company=value;
		}
		if (key.equals("LinePart")) {
			linePart=value;
		}
		pageIndex = 1;
		search(keyWord);
	}
	

	/**
	 * Builds one ActionItem per option string, all with the same key, and replaces any list stored
	 * earlier under the same title.
	 */
	void buildOptions(String title, List<String> options, String key) {
		List<ActionItem> actionItems = new ArrayList<ActionItem>();
		for (int i = 0; i < options.size(); i++) {
			ActionItem item = new ActionItem(key, getContext(), options.get(i), false);
			actionItems.add(item);
		}
		this.optionsMap.put(title, actionItems);
	}
	
	/**
	 * Null entries are skipped. With pageIndex 1 the earlier items are cleared first, and
	 * otherwise the new ones are appended, and the full list is handed to listBox.
	 */
	final void showCruises(List<YouLunLieBiao_Cruises_ResultSM> cruisesResultsM) {
		if (cruisesResultsM != null) {
			TongYong_SouSuoJieGuo_YouLun_ItemVM cruiseItem;
			YouLunLieBiao_Cruises_ResultSM cruiseSM;
			if (cruiseItems == null) {
				cruiseItems = new ArrayList<TongYong_SouSuoJieGuo_YouLun_ItemVM>();
			}
			if (pageIndex == 1 && cruiseItems != null) {
				cruiseItems.clear();
			}
			for (int i = 0; i < cruisesResultsM.size(); i++) {
				cruiseItem=new TongYong_SouSuoJieGuo_YouLun_ItemVM();
				cruiseSM = cruisesResultsM.get(i);
				if (cruiseSM != null) {
					cruiseItem.id = cruiseSM.Id;
					cruiseItem.titleText = cruiseSM.Title;
					cruiseItem.priceText = cruiseSM.Price;
					// For example, Days 7 becomes "天数：7天".
					cruiseItem.tianshu = "天数：" + cruiseSM.Days + "天";
					cruiseItem.tuanqi = "团期：" + cruiseSM.Date;
					cruiseItem.imageViewSrc = ImageUrlHelper.toImageUrl(cruiseSM.Picture);
					cruiseItems.add(cruiseItem);
				}
			}
			listBox.setItems(cruiseItems);
		}
	}

	@Override
	public void onClick(View v) {
		
		// Tapping the price box sorts by price, Desc when checked and Asc when not, clears any tab
		// selection and searches from page 1. Tapping a tab selects only that tab and unchecks the
		// price box, but it leaves orderCol and orderType at their last values and sends no
		// search; it then opens the option popup for the tab's text.
		switch (v.getId()) {
		case R.id.price_checkbox:
			
			orderCol="price";
			pageIndex = 1;
			if (priceCheckBox.isChecked()) {
				tabDays.setSelected(false);
				tabBrand.setSelected(false);
				tabAirLine.setSelected(false);
				orderType="Desc";
			} else {
				orderType="Asc";
				
			}
			search(keyWord);
			
			break;
		case R.id.tab_days:
			priceCheckBox.setChecked(false);
			tabDays.setSelected(true);
			tabBrand.setSelected(false);
			tabAirLine.setSelected(false);
			break;
		case R.id.tab_brand:
			priceCheckBox.setChecked(false);
			tabDays.setSelected(false);
			tabBrand.setSelected(true);
			tabAirLine.setSelected(false);
			break;
		case R.id.tab_airline:
			priceCheckBox.setChecked(false);
			tabDays.setSelected(false);
			tabBrand.setSelected(false);
			tabAirLine.setSelected(true);
			break;
		default:
			break;
		}
		if (v.getId() != R.id.price_checkbox) {
			showOptionPopup(((TextView) v).getText());
		}
	}
	
	private void bindClickListeners() {
		priceCheckBox.setOnClickListener(this);
		tabDays.setOnClickListener(this);
		tabBrand.setOnClickListener(this);
		tabAirLine.setOnClickListener(this);
	}
	
	final void loadDaysOptions() {
		option = "Days";
		type ="Cruises";
		ShaiXuanTiaoJian_RSM requesModel = new ShaiXuanTiaoJian_RSM();
		requesModel.Option = option;
		requesModel.Type = type;
		
		// Trip-day options use filterRouteConditions, while brand and air-line options below use
		// filterRouteLines; each has its own callback holding this view.
		RequestApi.filterRouteConditions("common.selection", requesModel, new YouLunTripDaysCallback(YouLun_SouSuoUI.this));
	}
	
	final void loadBrandOptions() {
		option = "Brand";
		type ="Cruises";
		ShaiXuanTiaoJian_RSM requesModel = new ShaiXuanTiaoJian_RSM();
		requesModel.Option = option;
		requesModel.Type = type;
		
		RequestApi.filterRouteLines("common.selection", requesModel, new YouLunCompanyCallback(YouLun_SouSuoUI.this));
	}
	
	final void loadAirLineOptions() {
		
		option = "AirLine";
		type ="Cruises";
		ShaiXuanTiaoJian_RSM requesModel = new ShaiXuanTiaoJian_RSM();
		requesModel.Option = option;
		requesModel.Type = type;
		
		RequestApi.filterRouteLines("common.selection", requesModel, new YouLunLinePartCallback(YouLun_SouSuoUI.this));
	}

	/**
	 * Enables pull-down and bottom refresh. Refresh and item clicks go to listener objects that
	 * hold this view.
	 */
	private void setListBoxListener() {
		listBox.setCellViewTypes(TongYong_SouSuoJieGuo_YouLun_Item.class);
		listBox.setSupportsPullRefresh(true);
		listBox.setSupportsBottomRefresh(true);
		listBox.setRefreshListener(new YouLunRefreshListener(YouLun_SouSuoUI.this));
		listBox.setOnItemClickListener(new YouLunItemClickListener(YouLun_SouSuoUI.this));
	}
	
	private void setListener() {
		bindClickListeners();
		setListBoxListener();
	}
	
/**
 * The keyword is stored as given, so a null stays null in the field but is sent as an empty
 * string.
 */
public void search(String keyWord) {
		
		YouLunLieBiaoRequest req = new YouLunLieBiaoRequest();
		
		this.keyWord = keyWord;
		req.Keyword = this.keyWord == null?"":this.keyWord;
		req.OrderCol = orderCol;
		req.PageIndex = pageIndex;
		req.PageSize  = pageSize;
		req.Option= option;
		req.Type = type;
		req.OrderType=orderType;
		req.Tripdays = tripDays;
		req.Company = company;
		req.LinePart = linePart;
		
		RequestApi.listCruises("cruises.list", req, new YouLunListCallback(YouLun_SouSuoUI.this));
	}

}
