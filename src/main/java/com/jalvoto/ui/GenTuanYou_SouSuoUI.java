/*
 * Lists group-tour results in one of two modes, recorded in searchMode: a recommended list from
 * "line.player.recommend" (mode 1) and a keyword or category search on "line.search" (mode 2).
 * Both modes build their requests from shared paging, sort and filter fields. The sort boxes and
 * the filter popup update those fields, reset pageIndex to 1 and re-run whichever mode was used
 * last. showLines and showShujus map the two result shapes into the same list item model,
 * replacing items on page 1 and appending them on later pages.
 */
package com.jalvoto.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jalvoto.R;
import com.jalvoto.cellview.TongYong_SouSuoJieGuo_Item;
import com.jalvoto.cellviewmodel.TongYong_SouSuoJieGuo_ItemVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.XianLu_SouSuo_RSM;
import com.jalvoto.servicemodel.GenTuanYouShuju;
import com.jalvoto.servicemodel.XianLu_SouSuo_Lines_Result_SM;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.view.DataFilterPopup;
import com.jalvoto.view.OnFilterChangeListener;
import com.prilevex.controls.ListBox;
import com.prilevex.tools.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class GenTuanYou_SouSuoUI extends FrameLayout implements View.OnClickListener ,OnFilterChangeListener
{

    private CheckBox reserveNumCheck;
    private CheckBox starLevelCheck;
    private CheckBox priceCheck;
    private CheckBox filterCheck;
    ListBox resultList;
    private LinearLayout filterAnchor;
    private View filterView;
    private PopupWindow filterPopup;
    List<TongYong_SouSuoJieGuo_ItemVM> items = null;

    ArrayList<XianLu_SouSuo_Lines_Result_SM> lines;
    int pageIndex = 1; 
    int pageSize = 10;
    int resultCount; 
    String keyword = "";
    /**
     * Chooses how search replaces or keeps the keyword; it is kept so that re-searches repeat the
     * same choice.
     */
    String category = "";
    
	/**
	 * Is 0 until the first load, then 1 after loadRecommend and 2 after search. Re-runs treat any
	 * value other than 1, including 0, as search.
	 */
	int searchMode;
    /**
     * Sent as request.type only by loadRecommend.
     */
    private String searchType= "Gty";
    private int pageMode = 1;
    String tripDays = "1-1000";
    String priceRange = "1-100000";
    private String orderType;
    private String orderColumn;
    
	
	public GenTuanYou_SouSuoUI(Context context)
	{
		super(context);
		
        ViewUtil.inflateInto(this, R.layout.control_content_routes);
		bindViews();

		setupListBox();
		setListener();
	}

	/**
	 * A null result leaves the list untouched. Null text fields become "", a null Satisfied
	 * becomes "0", and the picture is turned into a URL by ImageUrlHelper.
	 */
	final void showLines(ArrayList<XianLu_SouSuo_Lines_Result_SM> result)
	{
		if (result != null)
		{
			if (items == null)
			{
				items = new ArrayList<>();
			}
			if (items.size() > 0 && pageIndex == 1)
			{
				items.clear();
			}
			
			for (int i = 0; i < result.size(); i++)
			{
				XianLu_SouSuo_Lines_Result_SM temp = result.get(i);
				TongYong_SouSuoJieGuo_ItemVM item = new TongYong_SouSuoJieGuo_ItemVM();
				item.id = "" + temp.Id;
				item.titleText = temp.Title == null ? "" : temp.Title;
				item.priceText = temp.Awtripprice == null ? "" : ""+temp.Awtripprice;
				item.chuyourenshuText = temp.Reservenum == null ? ""
						: ""+temp.Reservenum;
				item.manyiduText = temp.Satisfied == null ? "0" : ""+temp.Satisfied;
				item.imageViewSrc = ImageUrlHelper.toImageUrl(temp.Picture);
				items.add(item);
			}
			resultList.setItems(items);
		}
	}

	private void bindViews()
    {
	    reserveNumCheck = (CheckBox) findViewById(R.id.control_routes_checkbox);
        starLevelCheck = (CheckBox) findViewById(R.id.control_routes_checkboxtwo);
        priceCheck = (CheckBox) findViewById(R.id.control_routes_checkboxthree);
        filterCheck = (CheckBox) findViewById(R.id.control_routes_checkboxfour);
        filterAnchor = (LinearLayout) findViewById(R.id.control_routes_filteranchor);
        resultList = (ListBox) findViewById(R.id.control_routes_listbox);
    }
	
	/**
	 * Maps recommendation entries with the same page-1 replace rule as showLines. Only Title gets
	 * a null default; the numeric fields are turned into text by concatenation.
	 */
	final void showShujus(ArrayList<GenTuanYouShuju> shuju)
	{
		if (shuju != null)
		{
			if (items == null)
			{
				items = new ArrayList<>();
			}
			if (items.size() > 0 && pageIndex == 1)
			{
				items.clear();
			}
			for (int i = 0; i < shuju.size(); i++)
			{
				GenTuanYouShuju temp = shuju.get(i);
				TongYong_SouSuoJieGuo_ItemVM item = new TongYong_SouSuoJieGuo_ItemVM();
				item.id = ""+temp.autoid;
				item.titleText = temp.Title == null ? "" : temp.Title;
				item.priceText = "" + temp.Price;
				item.chuyourenshuText = "" + temp.Reservenum;
				item.manyiduText = "" +temp.Satisfaction;
				item.imageViewSrc = ImageUrlHelper.toImageUrl(temp.Picture);
				items.add(item);
			}
			resultList.setItems(items);
		}
	}
	
	/**
	 * Pull and bottom refresh both go to the same refresh listener, which is given this view.
	 */
	private void setupListBox()
	{
		resultList.setCellViewTypes(TongYong_SouSuoJieGuo_Item.class);
		resultList.setSupportsBottomRefresh(true);
		resultList.setSupportsPullRefresh(true);
		resultList.setRefreshListener(new GenTuanYouSearchRefreshListener(this));
		resultList.setOnItemClickListener(new GenTuanYouSearchItemClickListener(this));
	}

	/**
	 * Built once and then reused, so filter choices return through onFilterChanged.
	 */
	private void showFilterPopup() 
	{
		if (filterPopup == null) 
		{
			filterPopup = new PopupWindow(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
			if (filterView == null) 
			{
				filterView = new DataFilterPopup(getContext(),
						filterPopup,this);
			}
			filterPopup.setContentView(filterView);
			filterPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.control_shape_white));
			filterPopup.setAnimationStyle(android.R.style.Animation_Dialog);

			filterPopup.setOutsideTouchable(true);
			filterPopup.setTouchable(true);
			filterPopup.setFocusable(true);
			filterPopup.update();
			filterPopup.showAsDropDown(filterAnchor);
		} 
		else 
		{
			filterPopup.showAsDropDown(filterAnchor);
		}
	}
	
	private void setListener(){
		reserveNumCheck.setOnClickListener(this);
		starLevelCheck.setOnClickListener(this);
		priceCheck.setOnClickListener(this);
		filterCheck.setOnClickListener(this);
	}

	/**
	 * Switches to mode 1 and hides filterAnchor; search does not make it visible again. The
	 * request uses the current paging, sort and filter fields, with the keyword as it is.
	 */
	public void loadRecommend()
	{
    	searchMode = 1;//推荐线路
    	filterAnchor.setVisibility(View.GONE);
		XianLu_SouSuo_RSM request = new XianLu_SouSuo_RSM();
		request.type = searchType;
		request.PageSize = pageSize;
		request.PageIndex = pageIndex;
		request.KeyWord = keyword;
		request.OrderCol = orderColumn;
		request.OrderType = orderType;	
		request.TripDays = tripDays;
		request.Price = priceRange == null ? "" : priceRange;
		RequestApi.searchGroupTourTitles("line.player.recommend", request, new GenTuanYouSearchListCallback(this));
	}
    /**
     * The category decides the keyword sent: "周边" sets linestate and keeps the keyword, "1" and
     * "2" send fixed best-seller keywords instead of it, and a blank or any other category sends
     * the keyword. For example, search("x", "1") sends "国内热卖" and ignores "x".
     */
    public void search(String keyword, String category)
	{
    	this.keyword = keyword;
    	this.category = category;
    	searchMode = 2;
    	
		if (lines == null)
		{
			lines = new ArrayList<>();
		}
		if (lines != null)
		{
			lines.clear();
		}
		
		XianLu_SouSuo_RSM request = new XianLu_SouSuo_RSM();
		if(!UriPathUtil.isBlank(category))
		{
		    if ("周边".equals(category))
	        {
	            request.linestate = "周边";
	            request.KeyWord = keyword;
	        }
		    else if("1".equals(category))
		    {
		       request.KeyWord = "国内热卖";
		    }
		    else if("2".equals(category))
		    {
		       request.KeyWord = "出境热卖";
		    }
		    else
		    {
		        request.KeyWord = keyword;
		    }
		}
		else
		{
		    request.KeyWord = keyword;
		}
		request.PageIndex = pageIndex;
		request.PageSize = pageSize;
		// The normalisation happens after request.KeyWord is set. So search("全部", "") still sends
		// "全部" this time, but stores "" for any re-search.
		this.keyword = "全部".equals(this.keyword)?"":keyword;
		request.OrderCol = orderColumn;
		request.OrderType = orderType;
		request.TripDays = tripDays;
		request.Price = priceRange == null ? "":priceRange;

		if (category == null)
        {
        }
		// AreaPath is always sent empty from this view.
		request.AreaPath = "";
		RequestApi.searchRoutesAlternate("line.search", request, new GenTuanYouSearchResultCallback(this));
	}
    
    /**
     * Blank handling follows the same rules as the sort and filter counterpart: a null tripDays or
     * a "-" price counts as blank, and only non-blank values are stored. The view then re-runs
     * page 1 in the current mode, or does nothing when both values are blank.
     */
    @Override
    public void onFilterChanged(String tripDays, String priceRange)
    {
        if (null == tripDays)
        {
            tripDays = "";
        }
        if ("-".equals(priceRange))
        {
            priceRange = "";
        }
        if (!UriPathUtil.isBlank(tripDays) || !UriPathUtil.isBlank(priceRange))
        {
            if (!UriPathUtil.isBlank(tripDays))
            {
                this.tripDays = tripDays;
            }
            if (!UriPathUtil.isBlank(priceRange))
            {
                this.priceRange = priceRange;
            }
            pageIndex = 1;
            if(searchMode == 1)
            {
            	loadRecommend();
            }
            else
            {
            	search(keyword,category);
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // The three sort boxes exclude each other: checking one sets Desc and unchecking it sets
        // Asc on its column. The filter box only opens the popup.
        switch (v.getId())
        {
            case R.id.control_routes_checkbox:
                if (((CheckBox) v).isChecked())
                {
                    starLevelCheck.setChecked(false);
                    priceCheck.setChecked(false);
                    filterCheck.setChecked(false);
                    orderType = "Desc";
                }
                else
                {
                    orderType = "Asc";
                }
                pageIndex = 1;
                orderColumn = "ReserveNum";
                break;

            case R.id.control_routes_checkboxtwo:
                if (((CheckBox) v).isChecked())
                {
                    reserveNumCheck.setChecked(false);
                    priceCheck.setChecked(false);
                    filterCheck.setChecked(false);
                    orderType = "Desc";
                }
                else
                {
                    orderType = "Asc";
                }
                pageIndex = 1;
                orderColumn = "StarLevel";
                break;

            case R.id.control_routes_checkboxthree:
                if (((CheckBox) v).isChecked())
                {
                    starLevelCheck.setChecked(false);
                    filterCheck.setChecked(false);
                    reserveNumCheck.setChecked(false);
                    orderType = "Desc";
                }
                else
                {
                    orderType = "Asc";
                }
                pageIndex = 1;
                orderColumn = "Price";
                break;

            case R.id.control_routes_checkboxfour:
                if (((CheckBox) v).isChecked())
                {
                    starLevelCheck.setChecked(false);
                    priceCheck.setChecked(false);
                    reserveNumCheck.setChecked(false);
                }
                showFilterPopup();
                break;
            default:
                break;
        }
        // Every id except the filter box re-runs the current mode with the new order fields.
        if (v.getId() != R.id.control_routes_checkboxfour)
        {
            if(searchMode == 1)
            {
            	loadRecommend();
            }
            else
            {
            	search(keyword, category);
            }
        }
        
    }

    

}
