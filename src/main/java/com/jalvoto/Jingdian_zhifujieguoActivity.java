/*
 * Shows the booking-success screen after a scenic-spot order. Its one in-page action opens the
 * order centre with isFromOrder set to true and then finishes itself. Title bar events go to a
 * PaymentResultListener built around this activity.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvoto.ui.TitleBarUI;

/**
 * 景点预订结果
 */
public class Jingdian_zhifujieguoActivity extends BaseActivity implements View.OnClickListener {

    private TextView orderButton; // 返回订单列表
    // title
    private TitleBarUI titleBar;

    private void initTitleBar() {
        titleBar = (TitleBarUI) findViewById(R.id.titlebar);
        titleBar.setLeftImageResources(R.drawable.zhaji_btn_back);
        titleBar.setZhongjianText("预订成功提示");
        titleBar.setListener(new PaymentResultListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.order_button: // 去订单页面
                Intent intent = new Intent(this, Gerenzhongxin_DingdanzhongxinActivity.class);
                intent.putExtra("isFromOrder", true);
                startActivity(intent);
                // Finishing here drops this result screen from the back stack, so going back from
                // the order list does not return to it.
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jingdian_zhifujieguo);
        orderButton = (TextView) findViewById(R.id.order_button);
        orderButton.setOnClickListener(this);
        initTitleBar();
    }

}
