/*
 * Builds the free-travel home screen: a recommended-route pager, a hot-product list, a search
 * button and a customize button. On construction each section is filled from an object cached
 * under "ziyouxing_obj" or "ziyouxing_remen_obj". Only a section with nothing cached is requested
 * from the server, through ZiYouXingGroupTourCallback and ZiYouXingPopularCallback, which are
 * given this view. The view is also the listener for its child views, and turns their callbacks
 * into Intents for the search, product detail and free-travel detail screens.
 */
package com.jalvoto.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.ChanPinDetailActivity;
import com.jalvoto.R;
import com.jalvoto.SousuoHouActivity;
import com.jalvoto.ZiYouXingDetailActivity;
import com.jalvoto.ZiYouXing_ZiYouDingZhiActivity;
import com.jalvoto.bean.ViewPager_linear_valueEntity;
import com.jalvoto.bean.ZhuTiYou_ReMen_Item;
import com.jalvoto.callback.IntPairListener;
import com.jalvoto.callback.ValueListener;
import com.jalvoto.cellviewmodel.Gentuanyoutitle;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.XianLu_SouSuo_RSM;
import com.jalvoto.requstservicemodel.Ziyouxing_remenRSM;
import com.jalvoto.servicemodel.GenTuanYouShuju;
import com.jalvoto.servicemodel.Ziyouxing_remenSM;
import com.jalvoto.servicemodel.Ziyouxing_remen_resultSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.view.GenTuanYou_ItemView;
import com.jalvoto.view.ZiYouXing_ReMenTuiJian_View;
import com.prilevex.facade.UiHelper;
import com.prilevex.tools.ViewUtil;
import com.geek.wjj.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class ZiYouXingUI extends FrameLayout implements View.OnClickListener,ValueListener,IntPairListener {
    private TextView searchButton;
    private TextView customizeButton;
    private GenTuanYou_ItemView lineItemView;
    private ZiYouXing_ReMenTuiJian_View recommendView;
    private PullToRefreshLayout pullToRefresh;
    /**
     * Built during field initialization, before the constructor body runs, so initViews can attach
     * it.
     */
    private PullRefreshListener refreshListener = new ZiYouXingPullListener(this);

    private ViewPager_linear_valueEntity lineEntity;
    /**
     * Hot-product rows; applyHotResult appends to this list and loadHotProducts empties it before
     * a new request.
     */
    private List<ZhuTiYou_ReMen_Item> hotItems;
    /**
     * Route entries handed to the pager; bindLineItems rebuilds this list from scratch.
     */
    private List<ViewPager_linear_valueEntity> lineItems = new ArrayList<ViewPager_linear_valueEntity>();

    CacheUtils cache;
    private XianLu_SouSuo_RSM recommendRequest;

    public ZiYouXingUI(Context context) {
        super(context);
        // The layout must be inflated before initViews looks up its child views.
        ViewUtil.inflateInto(this, R.layout.activity_renti_zijiyouzonghe_state);
        // 初始化view组件
        initViews();
        initCache();
        // initCache above must run first; a null from getAsObject means nothing was cached, so
        // that section is loaded from the network instead.
        Gentuanyoutitle lastLine = (Gentuanyoutitle) cache
                .getAsObject("ziyouxing_obj");
        Ziyouxing_remenSM lastHot = (Ziyouxing_remenSM) cache
                .getAsObject("ziyouxing_remen_obj");

        if (lastLine != null) {
            applyLineResult(lastLine);
        } else {
            loadRecommendLines();
        }
        if (lastHot != null) {
            applyHotResult(lastHot);
        } else {
            loadHotProducts();
        }
    }

    private void initViews() {
        pullToRefresh = (PullToRefreshLayout) findViewById(R.id.pull_to_refresh);
        pullToRefresh.setOnRefreshListener(refreshListener);
        pullToRefresh.setIsInterceptTouch(true);

        searchButton = (TextView) findViewById(R.id.ziyouxing_tv_01);
        customizeButton = (TextView) findViewById(R.id.ziyouxing_lijidingzhi_tv01);
        lineItemView = (GenTuanYou_ItemView) findViewById(R.id.ziyouxing_itemview_01);
        recommendView = (ZiYouXing_ReMenTuiJian_View) findViewById(R.id.ziyouxing_resturantview_01);
        // This view listens to both child views, so their callbacks arrive in the listener methods
        // below.
        lineItemView.setValueOfListener(this);
        lineItemView.setOnClickListener(this);
        recommendView.setListener(this);
        // hotItems is created here, so applyHotResult must not run before initViews.
        hotItems = new ArrayList<>();
        // 初始化事件
        setListener();
    }

    void applyLineResult(Gentuanyoutitle lineResult) {
        // A result is bound only when Code equals "0"; any other code leaves the pager unchanged.
        // Code must be non-null, or equals throws.
        if (lineResult != null && lineResult.Code.equals("0")) {
            bindLineItems(lineResult.Result.Items);
        }
    }

    void applyHotResult(Ziyouxing_remenSM hotResult) {
        // A null or empty hot result is ignored and the shown rows stay.
        if (hotResult != null && hotResult.result != null
                && hotResult.result.size() > 0) {
            for (Ziyouxing_remen_resultSM resultItem : hotResult.result) {
                ZhuTiYou_ReMen_Item item = new ZhuTiYou_ReMen_Item(resultItem);
                // hotItems is not cleared here; loadHotProducts empties it before a request, and
                // the full list is handed to recommendView each time.
                hotItems.add(item);
            }
            if (recommendView != null) {
                recommendView.clearItems();
            }
            recommendView.addItems(hotItems, 2, null);
        }
    }

    private void bindLineItems(ArrayList<GenTuanYouShuju> list) {
        // A null list returns at once and keeps the previous entries; a non-null list, even an
        // empty one, clears them first.
        if (list != null) {
            if (lineItems != null) {
                lineItems.clear();
            }
        } else {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // Numeric fields become strings by concatenation, e.g. Price 1999 becomes "1999".
            // lineEntity is only a temporary and is reset after each add.
            lineEntity = new ViewPager_linear_valueEntity(list.get(i).Title,
                    "" + list.get(i).Price, "" + list.get(i).Reservenum,
                    "" + list.get(i).Marketprice, "" + list.get(i).Satisfaction,
                    list.get(i).Picture, "" + list.get(i).autoid);
            lineItems.add(lineEntity);
            lineEntity = null;
        }
        // An empty list leaves lineItems cleared but does not update the pager, so the pager keeps
        // its old entries.
        if (lineItems != null && lineItems.size() > 0) {
            lineItemView.setValueOfViewPager(lineItems, null);
        }
    }

    /**
     * 初始化cache
     */
    private void initCache() {
        cache = CacheUtils.getInstance(getContext());
    }

    final void loadRecommendLines() {
        // Empties the route entries before the request; the pager keeps its old display until
        // bindLineItems runs.
        if (lineItems != null) {
            lineItems.clear();
        }
        recommendRequest = new XianLu_SouSuo_RSM();
        // Asks for type "Zyx" with from set to 1 and no paging fields set.
        recommendRequest.type = "Zyx";
        recommendRequest.from = 1;
        RequestApi.searchGroupTourTitles("line.player.recommend",
                recommendRequest, new ZiYouXingGroupTourCallback(this));
    }

    final void loadHotProducts() {
        // Emptied first so the reply's rows are not appended to stale ones.
        if (hotItems != null) {
            hotItems.clear();
        }
        Ziyouxing_remenRSM requestSM = new Ziyouxing_remenRSM();
        // Asks for 6 products sorted by "OrderId", with no tour date.
        requestSM.PageSize = 6;
        requestSM.Sort = "OrderId";
        requestSM.TourDate = "";
        RequestApi.listPopularFreeTours("package.hot", requestSM,
                new ZiYouXingPopularCallback(this));
    }

    // 绑定事件
    private void setListener() {
        // 设置搜索按钮相应的click
        searchButton.setOnClickListener(this);

        // 设置自由行定制相应的click
        customizeButton.setOnClickListener(this);
    }

    @Override
    public void onRangeChanged(int start, int end) {
        // 这个是玩家推荐之类
        if (start < 0) {
            // Only a negative start opens search with "isWanjiaTuijian" true; zero or a positive
            // start does nothing.
            Intent intent = new Intent(this.getContext(), SousuoHouActivity.class);
            intent.putExtra("isWanjiaTuijian", true);
            this.getContext().startActivity(intent);
        }
    }

    @Override
    public void onTextChanged(String productId) {
        // The given string is passed unchanged as the product id.
        Intent intent = new Intent(this.getContext(), ChanPinDetailActivity.class);
        intent.putExtra("id", productId);
        this.getContext().startActivity(intent);
    }

    @Override
    public void onPairSelected(int value1, int value2) {
        // A value1 of 1 sets the global search type to 3 before opening search. Any other value1
        // opens free-travel detail with value2 as text, e.g. 42 becomes "42".
        if (value1 == 1) {
            GlobalState.searchType = 3;
            Intent intent = new Intent(this.getContext(), SousuoHouActivity.class);
            this.getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(this.getContext(), ZiYouXingDetailActivity.class);
            intent.putExtra("id", "" + value2);
            this.getContext().startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons are handled; clicks from lineItemView, also registered here, fall
        // to default and do nothing.
        switch (v.getId()) {
            // 自由行搜索
            case R.id.ziyouxing_tv_01:
                Intent intent = new Intent(this.getContext(), SousuoHouActivity.class);
                this.getContext().startActivity(intent);
                break;
            // 自由行定制
            case R.id.ziyouxing_lijidingzhi_tv01:
                UiHelper.startActivity(ZiYouXing_ZiYouDingZhiActivity.class);
                break;
            default:
                break;
        }
    }
}
