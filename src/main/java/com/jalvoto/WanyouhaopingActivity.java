/*
 * Lists travel lines in pages of 10 and lets the user sort them by reservations or price, or
 * narrow them by a duration or hotel range. Every query goes through searchLines with the shared
 * state sortField, sortOrder, tripDaysRange and hotelPriceRange, and each sort or filter change
 * resets pageIndex to 1 first. Results go to WanyouProductCallback, and the list's refresh and
 * load-more listeners also receive this activity. The two filter labels show a popup and request
 * its options through loadFilterOptions, and a chosen option comes back in onObject. onCreate runs
 * initViews and initPopup before the first search, because onClick and loadFilterOptions use the
 * popup they create.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvoto.adapter.ListingAdapter;
import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.callback.ObjectListener;
import com.jalvoto.cellviewmodel.TianshuCellVM;
import com.jalvoto.listmodel.LineItem;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.ShouyewanyouhaopingRSM;
import com.jalvoto.requstservicemodel.WanyouhaopingGengduo_tianshuRSM;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.RefreshListView;
import com.prilevex.facade.UiHelper;

import java.util.ArrayList;

public class WanyouhaopingActivity extends BaseActivity
        implements
        View.OnClickListener,
        ObjectListener,
        LifecycleListener {

    private TitleBarUI titleBar;
    private LinearLayout filterBar;
    private RelativeLayout sortReserveLayout, sortPriceLayout;
    private ImageView reserveSortArrow, priceSortArrow;
    private PopupWindow filterPopup;
    LinearLayout popupContainer;
    private View popupCloseButton;
    /**
     * Ordered so the indexes match updateSortTextColors: 0 is the duration filter, 1 the hotel
     * filter, 2 the reservation sort and 3 the price sort.
     */
    private ArrayList<TextView> sortTextViews = new ArrayList<TextView>();
    private TextView durationFilterText, hotelFilterText, sortReserveText, sortPriceText;
    ArrayList<LineItem> items = new ArrayList<>();
    RefreshListView productList;
    ListingAdapter productAdapter;
    /**
     * Each tap flips its own flag and clears the other three, so at most one of the four is set at
     * a time.
     */
    private boolean durationSelected, hotelSelected, reserveDesc, priceDesc;
    /**
     * 0 while the duration popup is in use and 1 for the hotel popup; onObject uses it to decide
     * which range to store.
     */
    private int filterIndex = 0;
    String sortField = "Clicks";
    String sortOrder = "Desc";
    /**
     * Empty until an option is picked in onObject, and sent as it stands in every search.
     */
    String tripDaysRange = "";
    String hotelPriceRange = "";
    int pageIndex = 1;

    /**
     * Builds one request for the given page with a fixed size of 10 and the current sort and
     * ranges.
     */
    final void searchLines(int page, String orderField, String order, String tripDays, String price) {
        ShouyewanyouhaopingRSM requestDS =
                new ShouyewanyouhaopingRSM(orderField, order, page, 10, tripDays, price);
        RequestApi.listHomeTravelGoods("line.search", requestDS, new WanyouProductCallback(this));
    }

    private void initViews() {

        titleBar = (TitleBarUI) findViewById(R.id.titleBar);
        titleBar.setZhongjianText("玩友好评");
        titleBar.setLeftImageResources(R.drawable.ic_action_navigation_arrow_back);
        titleBar.setListener(this);

        sortReserveLayout = (RelativeLayout) findViewById(R.id.img_wanyouhaoping_tianshu_order_reserve);
        sortPriceLayout = (RelativeLayout) findViewById(R.id.img_wanyouhaoping_tianshu_order_price);
        durationFilterText = (TextView) findViewById(R.id.txt_wanyouhaoping_tianshu_shaixuan_maiche);
        hotelFilterText = (TextView) findViewById(R.id.txt_wanyouhaoping_tianshu_shaixuan_jiudian);
        sortReserveText = (TextView) findViewById(R.id.txt_wanyouhaoping_tianshu_order_reserve);
        sortPriceText = (TextView) findViewById(R.id.txt_wanyouhaoping_tianshu_order_price);
        reserveSortArrow = (ImageView) findViewById(R.id.img_wanyouhaoping_tianshu_order_reserve_arrow);
        priceSortArrow = (ImageView) findViewById(R.id.img_wanyouhaoping_tianshu_order_price_arrow);

        filterBar = (LinearLayout) findViewById(R.id.ll_wanyouhaoping_tianshu_filterBar);

        sortTextViews.add(durationFilterText);
        sortTextViews.add(hotelFilterText);
        sortTextViews.add(sortReserveText);
        sortTextViews.add(sortPriceText);

        durationFilterText.setOnClickListener(this);
        hotelFilterText.setOnClickListener(this);
        sortReserveLayout.setOnClickListener(this);
        sortPriceLayout.setOnClickListener(this);

        productList = (RefreshListView) findViewById(R.id.rl_wanyouhaoping_product_list);
        productList.setOnLoadMoreListener(new WanyouNextPageListener(this));
        productList.setOnRefreshListener(new WanyouFirstPageListener(this));
        productList.setOnItemClickListener(new WanyouItemClickListener(this));
    }

    /**
     * Shows the popup below the filter bar when it is hidden and dismisses it when it is showing.
     * Before initPopup has run, it does nothing.
     */
    private void togglePopup() {
        if (filterPopup != null) {
            if (!filterPopup.isShowing()) {
                filterPopup.showAsDropDown(filterBar);
            } else {
                filterPopup.dismiss();
            }
        }
    }

    /**
     * Passing 1 drives the reservation arrow, and any other value drives the price arrow; the
     * other arrow is reset to none. The active arrow shows desc only while its flag is set, so a
     * second tap that switches the order to asc shows no arrow.
     */
    public void updateSortArrows(int inputSortField) {
        if (inputSortField == 1)
        {
            priceSortArrow.setImageResource(R.drawable.listing_sort_arrow_none);
            if (reserveDesc) {
                reserveSortArrow.setImageResource(R.drawable.listing_sort_arrow_desc);

            } else {
                reserveSortArrow.setImageResource(R.drawable.listing_sort_arrow_none);
            }
        } else {
            reserveSortArrow.setImageResource(R.drawable.listing_sort_arrow_none);
            if (priceDesc) {
                priceSortArrow.setImageResource(R.drawable.listing_sort_arrow_desc);

            } else {
                priceSortArrow.setImageResource(R.drawable.listing_sort_arrow_none);
            }
        }
    }

    /**
     * Colors only the selected index orange, and only when isToSelected is true; passing false
     * turns all four gray.
     */
    public void updateSortTextColors(int selected, boolean isToSelected) {
        for (int i = 0; i < sortTextViews.size(); i++) {
            if (i == selected && isToSelected) {
                sortTextViews.get(i).setTextColor(getResources().getColor(R.color.orange3));
            } else {
                sortTextViews.get(i).setTextColor(getResources().getColor(R.color.gray3));
            }
        }
    }

    /**
     * A popup option was picked. Paging restarts at 1 and the open popup is toggled shut. The
     * value is "Low-high", so 0 and 500 give "0-500". The duration popup (filterIndex 0) stores it
     * in tripDaysRange, and the hotel popup stores it in hotelPriceRange.
     */
    @Override
    public void onObject(Object data) {
        pageIndex = 1;
        togglePopup();
        TianshuCellVM vm = (TianshuCellVM) data;
        String title = vm.Low + "-" + vm.high;
        if (filterIndex == 0) {
            this.tripDaysRange = title;
            this.searchLines(pageIndex, sortField, sortOrder, tripDaysRange, hotelPriceRange);

        } else {
            this.hotelPriceRange = title;
            this.searchLines(pageIndex, sortField, sortOrder, tripDaysRange, hotelPriceRange);
        }
    }

    /**
     * Clears the old options at once, so the popup does not show them while the request for this
     * field and type is pending. Results go to WanyouMoreCallback.
     */
    public void loadFilterOptions(String orderField, String queryType) {
        popupContainer.removeAllViews();
        WanyouhaopingGengduo_tianshuRSM requestDS =
                new WanyouhaopingGengduo_tianshuRSM(orderField, queryType);
        RequestApi.listMoreTravelGoodsByDays("common.selection", requestDS,
                new WanyouMoreCallback(this));
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onStop2() {
        UiHelper.finishActivity();
    }

    @Override
    public void onRefresh() {

    }

    private void initPopup() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.line_filter_popup, null);
        popupContainer = (LinearLayout) contentView.findViewById(R.id.line_filter_popup_content);
        popupCloseButton = contentView.findViewById(R.id.line_filter_popup_close);
        popupCloseButton.setOnClickListener(this);
        // The popup fills the window and is not focusable. Its close view routes to onClick, which
        // dismisses it.
        filterPopup = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, false);
        filterPopup.setOutsideTouchable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_wanyouhaoping_tianshu_shaixuan_maiche:
                // The popup is toggled before its options load. sortField and sortOrder are kept,
                // so a filtered search still uses the last sort.
                durationSelected = !durationSelected;
                this.hotelSelected = false;
                this.priceDesc = false;
                this.reserveDesc = false;
                filterIndex = 0;
                updateSortTextColors(0, durationSelected);
                togglePopup();
                this.loadFilterOptions("GenTuan", "Days");
                break;
            case R.id.txt_wanyouhaoping_tianshu_shaixuan_jiudian:
                hotelSelected = !hotelSelected;
                durationSelected = false;
                this.priceDesc = false;
                this.reserveDesc = false;
                filterIndex = 1;
                updateSortTextColors(1, hotelSelected);
                togglePopup();
                this.loadFilterOptions("Hotel", "Price");
                break;
            case R.id.img_wanyouhaoping_tianshu_order_reserve:
                // The first tap sets reserveDesc and sorts Desc; a second tap sorts asc and grays
                // the label. Paging restarts at 1.
                reserveDesc = !reserveDesc;
                this.priceDesc = false;
                durationSelected = false;
                hotelSelected = false;
                if (this.reserveDesc) {
                    this.sortOrder = "Desc";
                } else {
                    this.sortOrder = "asc";
                }
                this.pageIndex = 1;
                this.sortField = "ReserveNum";
                updateSortTextColors(2, reserveDesc);
                updateSortArrows(1);
                this.searchLines(pageIndex, sortField, sortOrder, tripDaysRange, hotelPriceRange);
                break;
            case R.id.img_wanyouhaoping_tianshu_order_price:
                // Same toggle as the reservation sort, but on Price and with the price arrow.
                priceDesc = !priceDesc;
                this.reserveDesc = false;
                durationSelected = false;
                hotelSelected = false;
                if (this.priceDesc) {
                    this.sortOrder = "Desc";
                } else {
                    this.sortOrder = "asc";
                }
                this.sortField = "Price";
                this.pageIndex = 1;
                updateSortTextColors(3, priceDesc);
                updateSortArrows(2);
                this.searchLines(pageIndex, sortField, sortOrder, tripDaysRange, hotelPriceRange);
                break;
            case R.id.line_filter_popup_close:
                // Dismisses only a popup that is showing, unlike togglePopup, which would show a
                // hidden one.
                if (filterPopup != null && filterPopup.isShowing()) {
                    filterPopup.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wanyouhaoping_activity);
        initViews();
        initPopup();
        // The first load uses the defaults: page 1, Clicks descending and no ranges.
        this.searchLines(pageIndex, sortField, sortOrder, tripDaysRange, hotelPriceRange);
    }
}
