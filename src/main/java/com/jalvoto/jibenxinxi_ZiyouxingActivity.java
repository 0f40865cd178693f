/*
 * Shows a favorites screen with four radio tabs, a swipe list and a title bar wired to
 * ZiyouxingDialogCallback. onCreate binds the views, then attaches the tab listeners, then sets up
 * the title bar, then requests the first page of favorites, whose reply goes to
 * FavoritesCallback2. For the view R.id.left, onClick finishes the screen with result code 1.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvoto.adapter.SwipeDataAdapter;
import com.jalvoto.control.SwipeListView;
import com.jalvoto.listmodel.FavoriteItem;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Jibenxinxi_Wodeshoucang_RSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.ui.TitleBarUI;

import java.util.ArrayList;

public class jibenxinxi_ZiyouxingActivity extends BaseActivity implements View.OnClickListener {

    private TitleBarUI titleBar;
    private RadioGroup tabGroup;
    private RadioButton tabFirst;
    private RadioButton tabSecond;
    private RadioButton tabThird;
    private RadioButton tabFourth;
    SwipeListView swipeListView;
    SwipeDataAdapter adapter;
    private TextView actionText;
    ArrayList<FavoriteItem> items = new ArrayList<FavoriteItem>();
    /**
     * Static, so every instance of this screen shares it; it is 0 until something assigns it, and
     * configureSwipeList reads it.
     */
    public static int swipeOffset;

    private void bindViews() {
        tabGroup = (RadioGroup) findViewById(R.id.radioGroup1);
        tabFirst = (RadioButton) findViewById(R.id.radio0);
        tabSecond = (RadioButton) findViewById(R.id.radio1);
        tabThird = (RadioButton) findViewById(R.id.radio2);
        tabFourth = (RadioButton) findViewById(R.id.radio3);

        swipeListView = (SwipeListView) findViewById(R.id.example_lv_list);
        actionText = (TextView)findViewById(R.id.zhedielist_travelType);
        // actionText gets its click handler here, so it has to be looked up on the line before.
        actionText.setOnClickListener(new TravelTypeClickListener2(this));
    }

    final int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    final void configureSwipeList() {
        swipeListView.setSwipeMode(SwipeListView.SWIPE_MODE_LEFT);
        swipeListView.setSwipeActionLeft(SwipeListView.SWIPE_ACTION_REVEAL);
        // The left offset is half of swipeOffset in integer math, so 1080 and 1081 both give 540.
        swipeListView.setOffsetLeft(swipeOffset * 1 / 2);
        // A zero animation time makes rows open and close at once.
        swipeListView.setAnimationTime(0L);
        swipeListView.setSwipeOpenOnLongPress(false);
    }

    private void initTitleBar() {
        titleBar = (TitleBarUI) findViewById(R.id.titlebar);
        titleBar.setLeftImageResources(R.drawable.title_back_normal);
        titleBar.setZhongjianText("我的收藏");

        titleBar.setRightText("类型");
        titleBar.setListener(new ZiyouxingDialogCallback(this));
    }

    private void finishWithResult() {
        // Hands the intent that started this screen back as the result data, with result code 1.
        setResult(1, getIntent());
        finish();
    }

    public void loadCollection() {
        Jibenxinxi_Wodeshoucang_RSM request = new Jibenxinxi_Wodeshoucang_RSM();
        request.UserId = AccountPreferences.getInstance(this).getUserId();
        request.Type = "7";
        request.Sift = "7";
        // This request always asks for page 1 with a page size of "10", and the type and filter
        // are both fixed at "7".
        request.PageIndex = 1;
        request.PageSize = "10";
        RequestApi.listRouteFavorites("personal.collection", request, new FavoritesCallback2(this));
    }

    public void bindTabListeners(){
        tabFirst.setOnClickListener(new EmptyClickListener1(this));
        tabSecond.setOnClickListener(new EmptyClickListener2(this));
        tabThird.setOnClickListener(new EmptyClickListener3(this));
        tabFourth.setOnClickListener(new EmptyClickListener4(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left:
                finishWithResult();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jibenxinxi_ziyouxing);

        // bindViews must run before bindTabListeners, because the tab buttons stay null until
        // findViewById has filled them.
        bindViews();
        bindTabListeners();
        initTitleBar();
        loadCollection();
    }
}
