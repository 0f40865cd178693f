/*
 * Shows the text held in the static trafficInfo field under a "交通信息" title. The text is read once
 * in initViews, so changing the field later has no effect until the screen is created again.
 * onClick opens the order form for the order button's id, and the title bar's onStop2 closes the
 * screen.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.ui.TitleBarUI;
import com.prilevex.facade.UiHelper;

public class Jingdian_jiaotongxinxiActivity extends BaseActivity implements View.OnClickListener, LifecycleListener{
    private TitleBarUI titleBar;
    private TextView infoText;

    /**
     * Static and shared by every instance, and it starts as "" until something assigns it.
     */
    public static String trafficInfo = "";
    private void initViews() {
        titleBar = (TitleBarUI) findViewById(R.id.top_bar);
        titleBar.setZhongjianText("交通信息");
        titleBar.setLeftImageResources(R.drawable.fanhuitubiao);
        titleBar.setListener(this);
        infoText = (TextView)findViewById(R.id.jingdian_jiaotongxinxi_list_textview);
        // Copies the current value into the view; later assignments to trafficInfo do not update
        // it.
        infoText.setText(trafficInfo);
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
    public void onClick(View v)  {
        // Only the order button's id opens the order form, and any other view id does nothing.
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
        setContentView(R.layout.jingdian_jiaotongxinxi_activity);
        initViews();
    }
}
