/*
 * Shows a group tour's fee details as HTML in a WebView. onCreate reads the intent extras, finds
 * the views, hooks up the back image, sets zoom and the web clients, then loads the title and the
 * content. readExtras must run before loadContent, and initViews before bindBackButton. The button
 * for choosing a tour date is hidden, but its click handler opens the cruise or the group tour
 * date screen when a date list was passed.
 */
package com.jalvoto;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.jalvoto.callback.IntListener;
import com.jalvoto.tools.ScreenUtils;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.view.BiaoTi_SouSuo_View;
import com.jalvoto.view.CustomWebView;
import com.prilevex.facade.UiHelper;

import java.util.ArrayList;

/**
 * 跟团游费用详情
 * @ClassName: GenTuanYou_FeiYongXiangQingActivity
 */
public class GenTuanYou_FeiYongXiangQingActivity extends BaseActivity implements View.OnClickListener, IntListener
{
    private CustomWebView webView;
    private BiaoTi_SouSuo_View titleBar;
    private String content;
    private String titleText;
    private String productTag;
    private String fromId;
    private String autoId;
    private TextView selectTuanqiButton;
    /**
     * 可选择的团期
     */
    private ArrayList<String> tuanqiList;

    /**
     * Requires the intent to carry extras. Each string field is set only when its key is present,
     * and fromId is read from the "id" key when a "fromid" key is present.
     */
    private void readExtras()
    {
        if (this.getIntent().getExtras().getString("val") != null)
        {
            content = this.getIntent().getExtras().getString("val");
        }

        if (this.getIntent().getExtras().getString("tag") != null)
        {
            productTag = this.getIntent().getExtras().getString("tag");
        }

        if (this.getIntent().getExtras().getString("name") != null)
        {
            titleText = this.getIntent().getExtras().getString("name");
        }

        if (this.getIntent().getExtras().getString("fromid") != null)
        {
            fromId = this.getIntent().getExtras().getString("id");
        }

        if (this.getIntent().getExtras().getString("autoid") != null)
        {
            autoId = this.getIntent().getExtras().getString("autoid");
        }

        // Stays null when no list was passed; onClick treats null and an empty list alike.
        tuanqiList = this.getIntent().getStringArrayListExtra("kexuantuanqi_list");
    }

    private void bindBackButton()
    {
        // The left image of the title bar closes the screen through FeiYongFinishListener.
        titleBar.getZuobianImage().setOnClickListener(new FeiYongFinishListener(this));
    }

    private void initViews()
    {
        webView = (CustomWebView) this.findViewById(R.id.gentuanyou_feiyong_xiangqing_neirong);
        // 标题栏
        titleBar = (BiaoTi_SouSuo_View) this.findViewById(R.id.biaoti_sousuo_view);

        selectTuanqiButton = (TextView) this.findViewById(R.id.gentuanyou_fabushijian_xuanze);
        selectTuanqiButton.setOnClickListener(this);
        selectTuanqiButton.setVisibility(View.GONE);//团期不让显示
        titleBar.setInterface_click(this);
    }

    private void loadContent()
    {
        // A blank name falls back to the title 费用详情.
        if (!UriPathUtil.isBlank(titleText))
        {
            titleBar.setZhongJianWenZi(titleText);
        }
        else
        {
            titleBar.setZhongJianWenZi("费用详情");
        }

        if (content != null)
        {
            // The HTML is loaded as UTF-8 text with no base URL; null content leaves the page
            // empty.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @SuppressLint("NewApi")
    private void configureWebSettings()
    {
        WebSettings settings = webView.getSettings();
        int screenWidth = ScreenUtils.getScreenWidth(this);

        // 按dpi和屏幕宽度设置初始缩放
        if ((int) (ScreenUtils.getDensity(this) * 160.0F) >= 240)
        {
            if (screenWidth > 1440)
            {
                webView.setInitialScale(400);
            }
            else if (screenWidth > 800)
            {
                webView.setInitialScale(320);
            }
            else
            {
                webView.setInitialScale(200);
            }
        }
        else
        {
            webView.setInitialScale(200);
        }

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);// 适应屏幕
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);// 取消显示缩放按钮
        // Built-in zoom stays on for pinch gestures, while the line above hides the on-screen zoom
        // buttons.
        settings.setBuiltInZoomControls(true);
    }

    private void setWebClients()
    {
        webView.setWebChromeClient(new FeiYongWebChromeClient(this));
        webView.setWebViewClient(new FeiYongWebViewClient(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gentuanyou_feiyongxiangqing);
        readExtras();
        initViews();
        bindBackButton();
        configureWebSettings();
        setWebClients();
        loadContent();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.gentuanyou_fabushijian_xuanze:
                Intent intent;
                // Only the tag "youlun" leads to the cruise date screen; a null or any other tag
                // opens the group tour date screen.
                if ((productTag != null) && productTag.equals("youlun"))
                {
                    intent = new Intent(getApplicationContext(), YouLun_XuanZeTuanQIActivity.class);
                }
                else
                {
                    intent = new Intent(getApplicationContext(), GenTuanYou_XuanZeTuanQIActivity.class);
                }

                if ((tuanqiList != null) && (tuanqiList.size() != 0))
                {
                    // fromId is sent under both the "fromid" and "id" keys, along with autoid.
                    intent.putExtra("fromid", fromId);
                    intent.putExtra("id", fromId);
                    intent.putExtra("autoid", autoId);
                    startActivity(intent);
                }
                else
                {
                    UiHelper.showMessage("暂时没有可选择的团期");
                }
                break;
        }
    }

    @Override
    public void onIndexChanged(int index)
    {
    }

}
