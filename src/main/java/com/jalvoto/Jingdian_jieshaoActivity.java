/*
 * Shows the attraction's introduction and address taken from GlobalState.searchParams under a
 * "景点介绍" title. A button leads to the order form through onClick, and the title bar's onStop2
 * closes the screen. The values are copied into the views once in initViews, so later changes to
 * the shared state are not shown.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.state.GlobalState;
import com.jalvoto.ui.TitleBarUI;
import com.prilevex.facade.UiHelper;

public class Jingdian_jieshaoActivity extends BaseActivity implements View.OnClickListener, LifecycleListener{
    private TitleBarUI titleBar;
    private TextView introText;
    private TextView descText;
    private TextView bookButton;

    private void initViews() {
        titleBar = (TitleBarUI) findViewById(R.id.top_bar);
        titleBar.setZhongjianText("景点介绍");
        titleBar.setLeftImageResources(R.drawable.fanhuitubiao);
        titleBar.setListener(this);
        introText = (TextView)findViewById(R.id.jingdian_jieshao_activity_textview_intro);
        // The address view uses the jingdian_xiangqing_title_address id inside this layout.
        descText = (TextView)findViewById(R.id.jingdian_xiangqing_title_address);
        bookButton = (TextView)findViewById(R.id.jingdian_tianxiedingdan_button_go);
        bookButton.setOnClickListener(this);
        // Both texts come from the shared GlobalState.searchParams, so another screen has to have
        // filled them before this one opens.
        introText.setText(GlobalState.searchParams.introduction);
        descText.setText(GlobalState.searchParams.address);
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

    /**
     * The order button is the only view registered with this listener; it opens the order-form
     * screen.
     */
    @Override
    public void onClick(View v)  {
        switch (v.getId())      {
            case R.id.jingdian_tianxiedingdan_button_go:
            {
                UiHelper.startActivity(Jingdian_tianxiedingdanActivity.class);
                break;
            }
            default: break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jingdian_jieshao_activity);
        initViews();
    }
}
