/*
 * Shows route search results as a paged, sortable and filterable list inside a frame view. The
 * constructor inflates the layout, binds four check boxes and a ListBox, and wires their
 * listeners. search builds a request from the shared paging, sort and filter fields and sends it
 * to "line.search" with a callback that is given this view. The three sort boxes and the filter
 * popup each change those fields, reset pageIndex to 1 and run search again with the stored
 * keyword. Results reach the list through the package-visible showLines and showEmptyState.
 */
package com.jalvoto.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellview.TongYong_SouSuoJieGuo_Item;
import com.jalvoto.cellviewmodel.TongYong_SouSuoJieGuo_ItemVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.XianLu_SouSuo_RSM2;
import com.jalvoto.servicemodel.XianLu_SouSuo_Lines_Result_SM;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.view.DataFilterPopup;
import com.jalvoto.view.OnFilterChangeListener;
import com.prilevex.controls.ListBox;
import com.prilevex.facade.UiHelper;
import com.prilevex.tools.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class DangdicantuanUI extends FrameLayout implements View.OnClickListener , OnFilterChangeListener
{
    private View filterAnchor;
    private CheckBox reserveNumCheck;
    private CheckBox starLevelCheck;
    private CheckBox priceCheck;
    private CheckBox filterCheck;
    private PopupWindow filterPopup;
    private View filterView;
    private TextView priceTextView;
    ListBox listBox;
    
    List<TongYong_SouSuoJieGuo_ItemVM> items = null;
    /**
     * Starts at 1, and every sort or filter change sets it back to 1. Page 1 makes showLines
     * replace the shown items instead of appending to them.
     */
    int pageIndex = 1; 
    private int pageSize = 10;
    int resultCount;
    String keyword = "";
    ArrayList<XianLu_SouSuo_Lines_Result_SM> lines;

   
    
    /**
     * Fixed value, sent as request.Type on every search.
     */
    private int searchType = 2;
    /**
     * Defaults use a "min-max" form and are sent as TripDays and Price until onFilterChanged
     * replaces them with non-blank values.
     */
    String tripDays = "1-1000";
    String priceRange = "1-100000";
    /**
     * Both stay null until a sort box is clicked, and they are sent as they are, null included.
     */
    private String orderType;
    private String orderColumn;;
    
    public DangdicantuanUI(Context context)
    {
        super(context);
        
        // Inflation has to come first because initViews looks up children of this layout, and the
        // two setup calls then use the views it binds.
        ViewUtil.inflateInto(this, R.layout.control_content_routes);
        initViews();
        setListBoxParam();
        setListener();
        
    }
    
    private void initViews()
    {
        filterAnchor = findViewById(R.id.control_routes_filteranchor);
        reserveNumCheck = (CheckBox) findViewById(R.id.control_routes_checkbox);
        starLevelCheck = (CheckBox) findViewById(R.id.control_routes_checkboxtwo);
        priceCheck = (CheckBox) findViewById(R.id.control_routes_checkboxthree);
        filterCheck = (CheckBox) findViewById(R.id.control_routes_checkboxfour);

        priceTextView = (TextView) findViewById(R.id.control_txt_no_order);
        listBox = (ListBox) findViewById(R.id.control_routes_listbox);
        
    }

    /**
     * A null result leaves the list untouched. On page 1, existing items are cleared so the result
     * replaces them; on later pages it is appended. For example, with 10 items shown, pageIndex 2
     * and 10 new lines, setItems receives 20. Fields are copied from the lines as they are, with
     * no null defaults.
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
                item.id = temp.Id;
                item.titleText = temp.Title;
                item.priceText = temp.Awtripprice;
                item.chuyourenshuText = temp.Reservenum;
                item.manyiduText = temp.Satisfied;
                item.imageViewSrc = temp.Picture;
                items.add(item);
            }
            listBox.setItems(items);
            
        }
    }

    final void showEmptyState() 
    {
        // The refresh indicator stops on every page, but only an empty first page shows the
        // message and hides the list, so an empty later page just ends loading.
        listBox.stopRefreshing();
        if (pageIndex == 1)
        {
            UiHelper.showMessage("未匹配到数据");
            listBox.setListViewVisibility(false);
        }
    }

    /**
     * The popup and its DataFilterPopup content are built once, on first use, with this view as
     * the listener, so filter choices come back through onFilterChanged. Later calls show the same
     * popup again.
     */
    private void showFilterPopup()
    {
        if (filterPopup == null)
        {
            filterPopup = new PopupWindow(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            if (filterView == null)
            {
                filterView = new DataFilterPopup(getContext(),
                        filterPopup,this);
            }

            filterPopup.setContentView(filterView);
            filterPopup.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.control_shape_white));
            filterPopup.setAnimationStyle(android.R.style.Animation_Dialog);

            // With a background drawable set, a touch outside the popup dismisses it.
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
    
    private void setListBoxParam()
    {
        listBox.setCellViewTypes(TongYong_SouSuoJieGuo_Item.class);
        listBox.setSupportsBottomRefresh(true);
        listBox.setSupportsPullRefresh(true);
        listBox.setOnItemClickListener(new DangdicantuanItemClickListener(this));
        listBox.setRefreshListener(new DangdicantuanRefreshListener(this));
    }
    
    private void setListener()
    { 
        reserveNumCheck.setOnClickListener(this);
        starLevelCheck.setOnClickListener(this);
        priceCheck.setOnClickListener(this);
        filterCheck.setOnClickListener(this);
    }

    public void search(String type, String keyword)
    {
        // The keyword is stored so that sort and filter changes can repeat the search without
        // being handed it again.
        this.keyword = keyword;
        
        if (lines == null)
        {
            lines = new ArrayList<>();
        }
        if (lines != null)
        {
            lines.clear();
        }

        XianLu_SouSuo_RSM2 request = new XianLu_SouSuo_RSM2();
       request.Type = searchType;
       request.PageIndex = pageIndex;
       request.PageSize = pageSize;
       // The "全部" (all) keyword is sent as an empty string, and the stored keyword is replaced
       // too, so later re-searches also send it empty.
       this.keyword = "全部".equals(this.keyword)?"":this.keyword;
       request.KeyWord = this.keyword;
       request.OrderCol = orderColumn;
       request.OrderType = orderType;
       request.TripDays = this.tripDays;
       request.Price = priceRange == null ? "":priceRange;

       RequestApi.searchRoutes("line.search",
               request, new DangdicantuanSearchCallback(this));
    }
    
    /**
     * A null tripDays and a "-" price range, which has both ends empty, are treated as blank. Only
     * non-blank values replace the stored ones, and if both are blank nothing is searched. For
     * example, "3-5" with "-" sets tripDays to "3-5", keeps priceRange "1-100000" and searches
     * page 1.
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
            search("", keyword);
        }
    }
    
    @Override
    public void onClick(View v)
    {

        // The three sort boxes work as one group: checking one unchecks the other two and the
        // filter box and sorts Desc, while unchecking it sorts Asc on the same column. For
        // example, one click on price gives Price Desc, and a second click gives Price Asc.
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
                orderColumn = "ReserveNum";
                pageIndex = 1;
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
                orderColumn = "StarLevel";
                pageIndex = 1;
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
                orderColumn = "Price";
                pageIndex = 1;
                break;
            case R.id.control_routes_checkboxfour:
                // The filter box only clears the sort boxes and opens the popup; its search waits
                // for onFilterChanged.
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
        // Every id except the filter box triggers a search here, using the order fields just set.
        if (v.getId() != R.id.control_routes_checkboxfour)
        {
            search("", keyword);
        }

    }

    
}
