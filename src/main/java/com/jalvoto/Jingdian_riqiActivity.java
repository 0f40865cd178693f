/*
 * Lets the user pick a date on a RiliView calendar, which reports the choice through
 * onTextReceived into selectedDate. On confirm, a "tag" extra of "1" returns the date to the
 * caller with result code 1221 under "riqi". Otherwise, a logged-in user has the date stored in
 * GlobalState.searchParams.travelDate and moves on to the order form, and anyone else goes to the
 * login screen. With no date picked, a toast asks for one.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.callback.TextReceiver;
import com.jalvoto.rili.RiliView;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.ui.TitleBarUI;
import com.prilevex.facade.UiHelper;

public class Jingdian_riqiActivity extends BaseActivity implements View.OnClickListener, TextReceiver, LifecycleListener {
    private TitleBarUI titleBar;
    private RiliView calendarView;
    private TextView priceText;
    private TextView confirmText;
    private TextView dateLabelText;
    private Intent intent;
    /**
     * Read from the "tag" extra; the value "1" hides the price and the date label and makes
     * confirm return a result instead of continuing.
     */
    private String tag;

    private void initViews() {
        intent = this.getIntent();
        if (intent != null) {
            tag = intent.getStringExtra("tag");
        }
        titleBar = (TitleBarUI) findViewById(R.id.top_bar);
        dateLabelText = (TextView)findViewById(R.id.jingdian_riqi_date_label);

        titleBar.setZhongjianText("选择日期");
        titleBar.setLeftImageResources(R.drawable.fanhuitubiao);
        titleBar.setListener(this);
        priceText = (TextView)findViewById(R.id.jingdian_riqi_price);
        // The price comes from the shared search parameters with a "¥" prefix.
        priceText.setText("¥" + GlobalState.searchParams.price);

        confirmText = (TextView)findViewById(R.id.jingdian_riqi_title_txt_confirm);
        confirmText.setOnClickListener(this);
        calendarView = (RiliView)findViewById(R.id.calendar_view);
        calendarView.setListener(this);
        // Written as "1".equals(tag) so that a null tag, from a missing extra or a null intent,
        // takes the normal path.
        if("1".equals(tag)){
            priceText.setVisibility(View.GONE);
            dateLabelText.setVisibility(View.GONE);
        }
    }

    /**
     * "" means no date has been picked yet, and confirm checks for exactly that value.
     */
    private String selectedDate = "";

    @Override
    public void onTextReceived(String result) {
        selectedDate = result;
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
        switch (v.getId())      {
            case R.id.jingdian_riqi_title_txt_confirm:
            {
                // If the user taps confirm without choosing a date, selectedDate is still "" and
                // only the toast appears.
                if (!selectedDate.equals("")) {
                    if("1".equals(tag)){
                        // The intent only carries the result data; this branch returns before the
                        // login check, so returning a date needs no login.
                        Intent i = new Intent(this,SiRenDingZhiActivity.class);
                        i.putExtra("riqi",selectedDate);
                        setResult(1221,i);
                        finish();
                        return;
                    }
                    // A user who is not logged in goes to login, the date is not stored and this
                    // screen stays open.
                    if (AccountPreferences.getInstance(this).isLoggedIn()) {
                        GlobalState.searchParams.travelDate = selectedDate;
                        UiHelper.startActivity(Jingdian_tianxiedingdanActivity.class);
                    }
                    else {
                        UiHelper.startActivity(DengLuActivity.class);
                    }
                }
                else  {
                    UiHelper.showToast("请选择日期");
                }
                break;
            }
            default: break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jingdian_riqi_activity);
        initViews();
    }
}
