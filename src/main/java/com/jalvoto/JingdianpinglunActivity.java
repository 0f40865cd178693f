/*
 * Lists reviews of one scenic spot and switches between two tab headings. onCreate reads the spot
 * id from the "jingdianID" extra and binds the views. loadComments then clears commentItems and
 * requests "scenic.comment" for that id, handing the response to a JingdianpinglunDataCallback
 * built around this activity. The two tabs only restyle their text colours and indicator icons;
 * neither sends a new request. The activity also serves as the title bar's LifecycleListener,
 * where only onStop2 acts.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.cellview.JingdianpinglunListBoxCell;
import com.jalvoto.cellviewmodel.JingdianpinglunListBoxCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.JingdianpinglunRSM;
import com.jalvoto.ui.TitleBarUI;
import com.prilevex.controls.ListBox;
import com.prilevex.facade.UiHelper;

import java.util.ArrayList;

/**
 * 景点点评
 *
 */
public class JingdianpinglunActivity extends BaseActivity implements View.OnClickListener,
        LifecycleListener {
    // 自定义控件
    private TitleBarUI titleBar;
    // 成员变量
    private RelativeLayout tabAllLayout;
    private RelativeLayout tabPhotoLayout;
    TextView tabAllText;
    TextView tabPhotoText;
    private ImageView tabAllIcon;
    private ImageView tabPhotoIcon;
    /**
     * Shows rows with the JingdianpinglunListBoxCell view type, set in initViews.
     */
    ListBox commentListBox; // 点评列表

    /**
     * Row models for the list. They are emptied before each request so results from an earlier
     * load do not remain.
     */
    ArrayList<JingdianpinglunListBoxCellVM> commentItems = new ArrayList<JingdianpinglunListBoxCellVM>();
    /**
     * Replaced in onCreate by the intent extra, which is null rather than "0" when the extra is
     * absent.
     */
    public String scenicId = "0"; // 当前景区id

    private void loadComments() {
        if (commentItems != null) {
            commentItems.clear();
        }
        JingdianpinglunRSM request = new JingdianpinglunRSM(scenicId);
        RequestApi.listAttractionComments("scenic.comment", request, new JingdianpinglunDataCallback(this));
    }

    private void initViews() {
        titleBar = (TitleBarUI) findViewById(R.id.titlebar);
        titleBar.setZhongjianText("点评");
        titleBar.setLeftImageResources(R.drawable.zhaji_btn_back);
        titleBar.setListener(this);

        tabAllLayout = (RelativeLayout) findViewById(R.id.all_layout);
        tabPhotoLayout = (RelativeLayout) findViewById(R.id.photo_layout);
        tabAllText = (TextView) findViewById(R.id.all_text);
        tabPhotoText = (TextView) findViewById(R.id.photo_text);
        tabAllIcon = (ImageView) findViewById(R.id.all_icon);
        tabPhotoIcon = (ImageView) findViewById(R.id.photo_icon);

        commentListBox = (ListBox) findViewById(R.id.commets);
        commentListBox.setCellViewTypes(JingdianpinglunListBoxCell.class);
        tabAllLayout.setOnClickListener(this);
        tabPhotoLayout.setOnClickListener(this);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_layout:
                // The selected tab's text turns BLUE and shows its icon, while the other turns
                // GREEN and hides its icon. The photo case mirrors this.
                tabAllText.setTextColor(getResources().getColor(R.color.BLUE));
                tabPhotoText.setTextColor(getResources().getColor(R.color.GREEN));
                tabAllIcon.setVisibility(View.VISIBLE);
                tabPhotoIcon.setVisibility(View.GONE);
                break;
            case R.id.photo_layout:
                tabPhotoText.setTextColor(getResources().getColor(R.color.BLUE));
                tabAllText.setTextColor(getResources().getColor(R.color.GREEN));
                tabPhotoIcon.setVisibility(View.VISIBLE);
                tabAllIcon.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jingdianpinglun);
        // Must be read before loadComments, which builds the request from scenicId.
        scenicId = getIntent().getStringExtra("jingdianID");
        initViews();
        loadComments();
    }

}
