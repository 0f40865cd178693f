/*
 * Shows the user's assets as a three-page tab pager: a coupon grid, a points list and a
 * member-card list. onCreate builds the pages in initViews, sets up the title bar and then
 * requests coupons, because tab 0 is open first. Choosing a tab runs tabListener, which stores the
 * index in selectedTab and calls loadTab; loadTab requests coupons for tab 0, points for tab 1 and
 * nothing otherwise. Taps on some header views on the pages move the pager through
 * tabClickListener. Each request hands this activity to its own callback object.
 */
package com.jalvoto;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvoto.adapter.CouponAdapter;
import com.jalvoto.adapter.Gerenzhongxin_MyPagerAdapter;
import com.jalvoto.adapter.Gerenzhongxin_MyTabViewPaper;
import com.jalvoto.adapter.OnTabChangeListener;
import com.jalvoto.adapter.PointsAdapter;
import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.cellviewmodel.Gerenzhongxin_WodeyouhuiquanVM;
import com.jalvoto.listmodel.PointsRecord;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Gerenzhongxin_WodejifenRSM;
import com.jalvoto.requstservicemodel.Gerenzhongxin_WodeyouhuiquanRSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.ui.TitleBarUI;

import java.util.ArrayList;

/**
 * 我的资产页面
 */
public class Jibenxinxi_ZhanghuzichanActivity extends BaseActivity {

    private TitleBarUI titleBar;
    private Gerenzhongxin_MyTabViewPaper tabView;
    private Gerenzhongxin_MyPagerAdapter pagerAdapter;
    private ArrayList<View> pageList;
    private View[] pageViews;
    ListView[] listViews;
    GridView couponGrid;
    PointsAdapter pointsListAdapter;
    CouponAdapter couponGridAdapter;
    ArrayList<PointsRecord> couponItems;
    ArrayList<Gerenzhongxin_WodeyouhuiquanVM> coupons = new ArrayList<>();
    ArrayList<PointsRecord> points = new ArrayList<>();
    ImageView couponIconLeft;
    ImageView couponIconRight;
    ImageView pointsIconLeft;
    ImageView pointsIconRight;
    int colorSelected;
    int colorNormal;

    private Resources resources;
    TextView couponCountText;
    TextView couponValueText;


    TextView pointsLabelText;
    TextView balanceText;
    TextView pointsTotalText;
    private ImageView pointsIcon;

    /**
     * Ignores its index and returns a new, empty list on every call.
     */
    final ArrayList<PointsRecord> createEmptyList(int index) {
        return new ArrayList<PointsRecord>();
    }


    /**
     * Rebuilds the title bar and reloads the tab named by selectedTab, so it repeats whichever tab
     * tabListener last recorded.
     */
    private Runnable retryAction = new Runnable() {
        @Override
        public void run() {
            initTitleBar();
            loadTab(selectedTab);
        }
    };

    /**
     * Starts at 0 to match the coupon request that onCreate sends.
     */
    int selectedTab = 0; // 默认打开的标签索引
    /**
     * Index 0 requests coupons and 1 requests points; 2 (the member-card page) or any other value
     * sends nothing.
     */
    final void loadTab(int tabIndex) {
        if (tabIndex == 0) {
            loadCoupons();
        } else if (tabIndex == 1) {
            loadPoints();
        }
    }

    /**
     * The index is stored before loading so that retryAction reloads the same tab; selecting tab 2
     * only updates selectedTab.
     */
    private OnTabChangeListener tabListener = new OnTabChangeListener() {
        @Override
        public void onTabSelected(int tabIndex) {
            selectedTab = tabIndex;
            if (tabIndex == 0) {
                loadTab(tabIndex);
            } else if (tabIndex == 1) {
                loadTab(tabIndex);
            }
        }
    };

    /**
     * Views in the first group send the pager to page 0 and the second group to page 1; any other
     * view is ignored.
     */
    View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == pointsIcon
                    || v == couponCountText
                    || v == couponValueText
                    || v == couponIconLeft
                    || v == couponIconRight) {
                tabView.setChagePaper(0);
            } else if (v == pointsLabelText
                    || v == pointsTotalText
                    || v == pointsIconLeft
                    || v == pointsIconRight) {
                tabView.setChagePaper(1);
            }
        }
    };

    /**
     * The title shows "我的资产"; the listener's onStop2 closes this activity, and its other callbacks
     * do nothing.
     */
    private void initTitleBar() {
        titleBar = (TitleBarUI) findViewById(R.id.top_bar);
        titleBar.setLeftImageResources(R.drawable.fanhuitubiao);
        titleBar.setZhongjianText("我的资产");
        titleBar.setListener(new LifecycleListener() {
            @Override
            public void onStart2() {

            }

            @Override
            public void onStop2() {
                finish();
            }

            @Override
            public void onRefresh() {

            }
        });
    }

    /**
     * Page order matters: index 0 is the coupon page, 1 the points page (built from the order-list
     * layout) and 2 the member-card page, and pageList keeps that order for the pager.
     */
    public void initViews() {
        tabView = (Gerenzhongxin_MyTabViewPaper) findViewById(R.id.tabView);
        pageList = new ArrayList<View>();
        pageViews = new View[3];
        listViews = new ListView[2];
        pageViews[0] = getLayoutInflater().inflate(R.layout.view_my_coupons, null);
        pageViews[1] = getLayoutInflater().inflate(R.layout.view_my_order_list, null);
        pageViews[2] = getLayoutInflater().inflate(R.layout.view_member_card_rights, null);
        pageList.add(pageViews[0]);
        pageList.add(pageViews[1]);
        pageList.add(pageViews[2]);

        couponGrid = (GridView) pageViews[0].findViewById(R.id.coupons_grid);

        // listViews[0] comes from page 1 and listViews[1] from page 2, so the list indexes are one
        // lower than the page indexes.
        listViews[0] = (ListView) pageViews[1].findViewById(R.id.order_listview);
        listViews[1] = (ListView) pageViews[2].findViewById(R.id.membercard_listview);

        pointsIcon = (ImageView) pageViews[1].findViewById(R.id.points_icon);
        couponCountText = (TextView) pageViews[0].findViewById(R.id.coupon_count_text);
        couponValueText = (TextView) pageViews[0].findViewById(R.id.coupon_money_value);
        pointsTotalText = (TextView) pageViews[1].findViewById(R.id.points_value);

        couponIconLeft = (ImageView) pageViews[0].findViewById(R.id.coupon_icon_left);
        couponIconRight = (ImageView) pageViews[0].findViewById(R.id.coupon_icon_right);


        // Highlight and normal text colours are read once here from the base context's resources.
        resources = this.getBaseContext().getResources();

        colorSelected = resources.getColor(R.color.fastorbit_text_highlight_color);
        colorNormal = resources.getColor(R.color.fastorbit_bottom_text_color);

        // These five views are the only ones this method wires to tabClickListener.
        pointsIcon.setOnClickListener(tabClickListener);
        couponCountText.setOnClickListener(tabClickListener);
        couponValueText.setOnClickListener(tabClickListener);
        couponIconLeft.setOnClickListener(tabClickListener);
        couponIconRight.setOnClickListener(tabClickListener);
        // 积分页的“积分兑换”打开积分商城
        pageViews[1].findViewById(R.id.points_detail).setOnClickListener(new AssetTabClickListener(this));

        pagerAdapter = new Gerenzhongxin_MyPagerAdapter(pageList);
        // The tab names are in the same order as pageList; deviceWidth is not declared in this
        // class.
        String[] mytabsName = new String[]{"优惠券", "我的积分", "会员卡"};
        tabView.setTabs(mytabsName, deviceWidth, pagerAdapter, tabListener);

    }

    /**
     * Sends exactly the same request as loadCoupons.
     */
    public void reloadCoupons() {
        // Clearing first empties the held coupons while the request is in flight; the list is
        // otherwise refilled only through the callback.
        if (coupons != null) {
            coupons.clear();
        }
        Gerenzhongxin_WodeyouhuiquanRSM rsm = new Gerenzhongxin_WodeyouhuiquanRSM();
        rsm.UserId = AccountPreferences.getInstance(this).getUserId();
        // Uses the stored user id and the "personal.mycoupons" key.
        RequestApi.getMyCoupons("personal.mycoupons", rsm, new AccountUnusedAssetCallback(this));
    }

    public void loadCoupons() {
        if (coupons != null) {
            coupons.clear();
        }
        Gerenzhongxin_WodeyouhuiquanRSM rsm = new Gerenzhongxin_WodeyouhuiquanRSM();
        rsm.UserId = AccountPreferences.getInstance(this).getUserId();
        RequestApi.getMyCoupons("personal.mycoupons", rsm, new AccountUnusedAssetCallback(this));
    }

    /**
     * The points request works like loadCoupons, using the "integral.list" key and PointsCallback.
     */
    public void loadPoints() {
        if (points != null) {
            points.clear();
        }
        Gerenzhongxin_WodejifenRSM rsm = new Gerenzhongxin_WodejifenRSM();
        rsm.UserId = AccountPreferences.getInstance(this).getUserId();
        RequestApi.getMyPoints("integral.list", rsm, new PointsCallback(this));
    }

    /**
     * Has no body, so calling it changes nothing.
     */
    public void refreshData() {}

    /**
     * setContentView must come before initViews because every findViewById call needs the inflated
     * layout; initTitleBar then reuses the same layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jbxx_wdzc_main);
        initViews();
        initTitleBar();
        loadCoupons();
    }


}
