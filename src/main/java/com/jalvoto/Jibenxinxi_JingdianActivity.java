/*
 * Shows a favorites screen that, on creation, wires its views and click listeners, sets up the
 * title bar and requests the first page of favorites. onCreate fixes the order: bindViews looks up
 * the views before bindTabListeners and initTitleBar attach listeners to them, and loadCollection
 * runs last. Each request asks for page 1, ten items, type "2" and sift "7", and hands the reply
 * to FavoriteLoadCallback. The back control ends the screen through finishWithResult.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvoto.control.SwipeListView;
import com.jalvoto.adapter.SwipeDataAdapter;
import com.jalvoto.listmodel.FavoriteItem;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Jibenxinxi_Wodeshoucang_RSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.ui.TitleBarUI;

import java.util.ArrayList;

public class Jibenxinxi_JingdianActivity extends BaseActivity implements View.OnClickListener {

    private TitleBarUI titleBar;
    private RadioGroup tabGroup;
    private RadioButton radioFirst, radioSecond, radioThird, radioFourth;
    SwipeListView listView;
    SwipeDataAdapter adapter;
    private TextView actionText;
    /**
     * Static, so one value is shared by every instance of this class; configureSwipe reads it to
     * place the left swipe offset.
     */
    public static int swipeOffset;
    ArrayList<FavoriteItem> items = new ArrayList<FavoriteItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jibenxinxi_wodeshoucang);

        // bindViews must run first, because bindTabListeners dereferences the radio buttons it
        // assigns.
        bindViews();
        bindTabListeners();
        initTitleBar();
        loadCollection();
    }

    private void bindViews() {
        tabGroup = (RadioGroup) findViewById(R.id.jibenxinxi_wodeshoucang_radiogroup_add_pic);
        radioFirst = (RadioButton) findViewById(R.id.jibenxinxi_wodeshoucang_radiobutton_first_one);
        radioSecond = (RadioButton) findViewById(R.id.jibenxinxi_wodeshoucang_radiobutton_second_one);
        radioThird = (RadioButton) findViewById(R.id.jibenxinxi_wodeshoucang_radiobutton_third_one);
        radioFourth = (RadioButton) findViewById(R.id.jibenxinxi_wodeshoucang_radiobutton_four_one);
        listView = (SwipeListView) findViewById(R.id.wodeshoucang_listview);
        actionText = (TextView)findViewById(R.id.wodeshoucang_actiontext);
        actionText.setOnClickListener(new JingdianTypeClickListener(this));
    }

    final int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Sets up left-only swiping that reveals the row rather than removing it, with no animation
     * and no opening on long press.
     */
    final void configureSwipe() {
        listView.setSwipeMode(SwipeListView.SWIPE_MODE_LEFT);
        listView.setSwipeActionLeft(SwipeListView.SWIPE_ACTION_REVEAL);
        // Integer division halves swipeOffset and rounds down: 721 gives 721 * 1 / 2 = 360.
        listView.setOffsetLeft(swipeOffset * 1 / 2); // left side offset
        listView.setAnimationTime(0); // Animation time
        listView.setSwipeOpenOnLongPress(false); // enable or disable
                                                 // SwipeOpenOnLongPress
    }

    private void initTitleBar() {
        titleBar = (TitleBarUI) findViewById(R.id.main_title_bar);
        titleBar.setLeftImageResources(R.drawable.back);
        titleBar.setZhongjianText("我的收藏");
        titleBar.setRightText("类型");
        titleBar.setListener(new JingdianLoadingListener(this) );
    }



    /**
     * Hands result code 1 and the intent that launched this screen back to the caller, so the
     * caller gets its own extras back, then closes.
     */
    private void finishWithResult(){
        setResult(1, getIntent());
        finish();
    }

    /**
     * Builds a new request object on each call, so nothing set here carries over from one call to
     * the next.
     */
    public void loadCollection() {

        Jibenxinxi_Wodeshoucang_RSM rsm = new Jibenxinxi_Wodeshoucang_RSM();
        rsm.UserId = AccountPreferences.getInstance(this).getUserId();
        rsm.Type = "2";
        rsm.Sift = "7";
        rsm.PageIndex = 1;
        rsm.PageSize = "10";

        RequestApi.listRouteFavorites("personal.collection", rsm,
                new FavoriteLoadCallback(this));
    }

    public void bindTabListeners() {
        radioFirst.setOnClickListener(new NoopClickListenerA(this));
        radioSecond.setOnClickListener(new NoopClickListenerB(this));
        radioThird.setOnClickListener(new NoopClickListenerC(this));
        radioFourth.setOnClickListener(new NoopClickListenerD(this));
    }

    /**
     * Only the back control id is handled; clicks from any other view match no case and do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_custom_back:
                finishWithResult();
                break;
        }
    }
}
