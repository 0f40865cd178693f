/*
 * Lists the user's favorites of type "8" in the same swipe-list layout as the type "10" favorites
 * screen. onCreate finds the views, binds the four filter buttons, sets up the title bar and loads
 * the first page. Every filter button repeats one fixed request, whose result goes to
 * CustomizeFavoritesCallback. Tapping the filter text, or a click on the title's right-text id
 * through onClick, finishes with result code 1 and the starting intent.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvoto.adapter.SwipeDataAdapter;
import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.control.SwipeListView;
import com.jalvoto.listmodel.FavoriteItem;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Jibenxinxi_Wodeshoucang_RSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.ui.TitleBarUI;

import java.util.ArrayList;

public class Jibenxinxi_ZiyoudingzhiActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Static, so all instances share it; configureList passes half of it as the left offset.
     */
    public static int swipeOffset;
    private TextView typeFilterText;
    private TitleBarUI titleBar;
    private RadioGroup filterGroup;
    private RadioButton filterButtonOne;
    private RadioButton filterButtonTwo;
    private RadioButton filterButtonThree;
    private RadioButton filterButtonFour;
    SwipeListView favoriteList;
    SwipeDataAdapter favoriteAdapter;
    ArrayList<FavoriteItem> favorites = new ArrayList<>();

    /**
     * The view ids are the same as those of the type "10" favorites screen because both use layout
     * jbxx_wodeshuocang.
     */
    private void initViews() {
        filterGroup = (RadioGroup) findViewById(R.id.jbxx_zhutiyou_filters);
        filterButtonOne = (RadioButton)findViewById(R.id.jbxx_zhutiyou_filter_one);
        filterButtonTwo = (RadioButton)findViewById(R.id.jbxx_zhutiyou_filter_two);
        filterButtonThree = (RadioButton)findViewById(R.id.jbxx_zhutiyou_filter_three);
        filterButtonFour = (RadioButton)findViewById(R.id.jbxx_zhutiyou_filter_four);
        favoriteList = (SwipeListView)findViewById(R.id.my_favorites);
        typeFilterText = (TextView)findViewById(R.id.my_collection_filter_text);
        typeFilterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithType();
            }
        });
    }

    /**
     * Gives the screen width in pixels from the display metrics.
     */
    final int getScreenWidth() { return this.getResources().getDisplayMetrics().widthPixels; }

    // 设置列表展开方式
    final void configureList() {
        favoriteList.setSwipeMode(SwipeListView.SWIPE_MODE_LEFT);
        favoriteList.setSwipeActionLeft(SwipeListView.SWIPE_ACTION_REVEAL);
        // Evaluated as (swipeOffset * 1) / 2 with integer division, so 5 gives 2 and 1 gives 0.
        favoriteList.setOffsetLeft(swipeOffset * 1/2);
        favoriteList.setAnimationTime(0L);
        favoriteList.setSwipeOpenOnLongPress(false);
    }

    /**
     * Sets the back image, the title and the right text "类型"; onStop2 from the title bar finishes
     * the activity.
     */
    private void initTitleBar() {
        titleBar = (TitleBarUI)findViewById(R.id.top_bar);
        titleBar.setLeftImageResources(R.drawable.fanhuitubiao);
        titleBar.setZhongjianText("我的收藏");
        titleBar.setRightText("类型");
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

    // 返回 类型 供其他Activity接受
    private void finishWithType() {
        setResult(1, this.getIntent());
        finish();
    }

    /**
     * The buttons must already be found by initViews; all four send the same unfiltered reload.
     */
    public void bindTabListeners() {
        filterButtonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFavorites();
            }
        });
        filterButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFavorites();
            }
        });
        filterButtonThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFavorites();
            }
        });
        filterButtonFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFavorites();
            }
        });
    }
    /**
     * The fixed query is Type "8", Sift "7", page 1 and page size "10"; only the user id varies
     * between users.
     */
    public void loadFavorites() {
        Jibenxinxi_Wodeshoucang_RSM rsm = new Jibenxinxi_Wodeshoucang_RSM();
        rsm.UserId = AccountPreferences.getInstance(this).getUserId();
        rsm.Type = "8";
        rsm.Sift = "7";
        rsm.PageIndex = 1;
        rsm.PageSize = "10"; // 每页的数量
        RequestApi.listRouteFavorites("personal.collection", rsm, new CustomizeFavoritesCallback(this));

    }

    /**
     * Reacts only to the title bar's right-text id; other ids fall through to default and do
     * nothing.
     */
    @Override
    public void onClick(View v)  {
        switch (v.getId()) {
            case R.id.top_title_right_textview:  // 确定类型  完成，并传type数据返回，finish activity
                finishWithType();
                break;
            default:
                break;
        }

    }

    /**
     * The view lookup comes first so that bindTabListeners finds non-null buttons; the first
     * request goes out last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jbxx_wodeshuocang);
        initViews();
        bindTabListeners();
        initTitleBar();
        loadFavorites();
    }
}
