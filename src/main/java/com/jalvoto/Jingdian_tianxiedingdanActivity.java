/*
 * Shows the order form for a scenic-spot ticket and submits the booking. onCreate binds the views,
 * then fillOrderInfo fills the ticket name, unit price, travel date, coupon and total from
 * GlobalState.searchParams and GlobalState.userSession. The plus and minus buttons keep the count
 * text and totalPrice in step. The submit button runs checkInput, which re-reads the count and
 * contact fields into instance fields; only when it passes does submitOrder send them, with
 * totalPrice, under "scenic.order". The contract link opens JiudianHetongfanbenActivity.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.JingdianyudingRSM;
import com.jalvoto.requstservicemodel.Jingdianyuding_ticketInfoRSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.ui.TitleBarUI;
import com.prilevex.facade.UiHelper;

/**
 * 景点天写订单
 */
public class Jingdian_tianxiedingdanActivity extends BaseActivity implements View.OnClickListener,
        LifecycleListener {
    private TitleBarUI titleBar;
    private TextView ticketNameText; // 景点名
    private TextView priceText; // 单价
    private TextView dateText; // 出游日期
    private TextView countText; // 数量
    private ImageView minusButton; // 减门票按钮
    private ImageView plusButton; // 加门票按钮
    private TextView totalCountText;
    private TextView couponText; // 优惠券
    private EditText contactNameEdit; // 联系人名
    private EditText contactPhoneEdit; // 联系人电话
    private TextView contractButton; // 查看合同范例
    private TextView totalPriceText; // 总费
    private TextView submitButton; // 提交订单

    private String contactName;
    private String contactPhone;
    /**
     * Starts at 1 so the first total equals the unit price. After a plus or minus tap it still
     * holds the value from before the tap, so checkInput re-reads the shown count before anything
     * is sent.
     */
    private int count = 1; // 购票数量
    /**
     * Last total shown on screen. submitOrder sends this value, so it must be recomputed whenever
     * the count changes.
     */
    private float totalPrice; // 总袁

    private void initViews() {
        titleBar = (TitleBarUI) findViewById(R.id.titlebar);
        titleBar.setZhongjianText("填写订单");
        titleBar.setLeftImageResources(R.drawable.zhaji_btn_back);
        // The activity itself receives the title bar's LifecycleListener callbacks.
        titleBar.setListener(this);

        ticketNameText = (TextView) findViewById(R.id.ticket_name_text);// 票名
        priceText = (TextView) findViewById(R.id.price_text);// 单价
        dateText = (TextView) findViewById(R.id.travel_date_text);
        countText = (TextView) findViewById(R.id.count_text);
        minusButton = (ImageView) findViewById(R.id.minus_button);
        plusButton = (ImageView) findViewById(R.id.plus_button);
        totalCountText = (TextView) findViewById(R.id.total_count_text);
        couponText = (TextView) findViewById(R.id.coupon_text);
        contactNameEdit = (EditText) findViewById(R.id.contact_name_edit);
        contactPhoneEdit = (EditText) findViewById(R.id.contact_phone_edit);
        contractButton = (TextView) findViewById(R.id.book_button);
        totalPriceText = (TextView) findViewById(R.id.total_price_text);
        submitButton = (TextView) findViewById(R.id.submit_button);
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        contractButton.setOnClickListener(this);
    }

    private void fillOrderInfo() {

        // Uses the initial count of 1, so a unit price of 80 gives a float total shown as ¥80.0.
        totalPrice = GlobalState.searchParams.price * count;
        ticketNameText.setText(GlobalState.searchParams.ticketName);
        priceText.setText("¥" + GlobalState.searchParams.price);
        dateText.setText("出游日期: " + GlobalState.searchParams.travelDate);
        totalCountText.setText("¥" + totalPrice);
        couponText.setText("优惠券: " + GlobalState.userSession.couponValue + "元");
        totalPriceText.setText("¥" + totalPrice);
    }

    private boolean checkInput() {

        // A blank count becomes 0 so that the check below rejects it instead of parsing an empty
        // string.
        if (UriPathUtil.isBlank(countText.getText().toString())) {
            count = 0;
        } else {
            count = Integer.parseInt(countText.getText().toString().trim());
        }
        // submitOrder reads these fields and the count, so checkInput must run first.
        contactName = contactNameEdit.getText().toString().trim();
        contactPhone = contactPhoneEdit.getText().toString().trim();

        // Checks run in the order count, name, phone. The first failure shows its toast and
        // returns false.
        if (count < 1) {
            ToastUtils.showToast(Jingdian_tianxiedingdanActivity.this, "请选择购买张数");
            return false;
        } else if (UriPathUtil.isBlank(contactName)) {
            ToastUtils.showToast(Jingdian_tianxiedingdanActivity.this, "请填写联系人姓名");
            return false;
        } else if (UriPathUtil.isBlank(contactPhone)) {
            ToastUtils.showToast(Jingdian_tianxiedingdanActivity.this, "请填写联系人电话");
            return false;
        } else {
            return true;
        }
    }

    private void submitOrder() {
        // Order header: the user id from AccountPreferences; the product, ticket name and date
        // from the search parameters; the validated contact details; and the last computed total.
        JingdianyudingRSM request = new JingdianyudingRSM(
                AccountPreferences.getInstance(Jingdian_tianxiedingdanActivity.this).getUserId(),
                GlobalState.searchParams.productId, GlobalState.searchParams.ticketName,
                GlobalState.searchParams.travelDate, contactName, contactPhone, totalPrice);
        // One ticket line is attached, carrying the ticket id and the validated count.
        Jingdianyuding_ticketInfoRSM ticketInfo = new Jingdianyuding_ticketInfoRSM(
                GlobalState.searchParams.ticketId, GlobalState.searchParams.ticketName, count);
        request.TicketInfo.add(ticketInfo);
        RequestApi.bookAttraction("scenic.order", request, new BookingCallback(this));
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onStop2() {
        // The lifecycle stop hook closes the screen through UiHelper. The other two hooks do
        // nothing.
        UiHelper.finishActivity();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.minus_button:
                // 相应减门票
                count = Integer.parseInt(countText.getText().toString().trim());
                // Decrements only above 1, so this button never takes the count below 1. For
                // example, a count of 3 at a unit price of 50 becomes 2, with a total of ¥100.0.
                if (count > 1) {
                    countText.setText("" + (count - 1));
                    totalPrice = GlobalState.searchParams.price * (count - 1);
                    totalCountText.setText("¥" + totalPrice);
                    totalPriceText.setText("¥" + totalPrice);
                }
                break;
            case R.id.plus_button:
                // 相应加门票
                count = Integer.parseInt(countText.getText().toString().trim());
                // No upper bound is applied to the count here.
                countText.setText("" + (count + 1));
                totalPrice = GlobalState.searchParams.price * (count + 1);
                totalCountText.setText("¥" + totalPrice);
                totalPriceText.setText("¥" + totalPrice);
                break;
            case R.id.submit_button:
                // 提交订单
                if (checkInput()) {
                    submitOrder();
                }
                break;
            case R.id.book_button:
                // 预定合同
                Intent intent = new Intent(this, JiudianHetongfanbenActivity.class);
                startActivity(intent);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before fillOrderInfo writes into them.
        setContentView(R.layout.jingdian_tianxiedingdan);
        initViews();
        fillOrderInfo();
    }

}
