/*
 * Handles taps on an order row's action button, choosing the next screen from the order's state
 * and type. In states 0 to 2 it copies the row's id from OrderAdapter.orderIds into
 * GlobalState.titleHolder.name and opens the detail activity for the type code. In state 3 it
 * opens PayActivity with the order's price, title and type as extras. Other states, and type codes
 * not listed, do nothing.
 */
package com.jalvoto.adapter;

import android.content.Intent;
import android.view.View;

import com.jalvoto.Gerenzhongxin_BaoxiandingdanxiangqingActivity;
import com.jalvoto.Gerenzhongxin_Gentuanyou_DingdanxiangqingActivity;
import com.jalvoto.Gerenzhongxin_Jingdian_DingdanxiangqingActivity;
import com.jalvoto.Gerenzhongxin_Jipiao_Dingdanxiangqing;
import com.jalvoto.Gerenzhongxin_Jiudian_Dingdanxiangqing;
import com.jalvoto.Gerenzhongxin_Qianzheng_DingdanxiangqingActivity;
import com.jalvoto.Gerenzhongxin_Youlun_DingdanxiangqingActivity;
import com.jalvoto.cellviewmodel.Gerenzhongxin_dingdanzhongxinVM;
import com.jalvoto.pay.PayActivity;
import com.jalvoto.state.GlobalState;
import com.prilevex.facade.UiHelper;

/**
 * 订单界面按钮点击监听类
 * 
 *
 */
class OrderClickListener implements View.OnClickListener {

    /**
     * Order and position are fixed when bindOrderView attaches the listener. The adapter supplies
     * the context for the pay intent.
     */
    private final Gerenzhongxin_dingdanzhongxinVM order;
    private final int position;
    private final OrderAdapter adapter;

    OrderClickListener(OrderAdapter orderAdapter,
            Gerenzhongxin_dingdanzhongxinVM order, int position) {
        super();
        this.adapter = orderAdapter;
        this.order = order;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // In every branch the id comes from orderIds at this row's position, which bindOrderView
        // filled with this order's OrderId. It is stored in GlobalState.titleHolder.name before
        // the activity starts, so the detail screen can read it there. Type codes 7, 2, 1, 3, 4, 9
        // and 10 each open their own activity.
        if (order.IntOrderState == 0 || order.IntOrderState == 1
                || order.IntOrderState == 2) {
            // 签证
            if (order.IntOrderType == 7) {
                GlobalState.titleHolder.name = OrderAdapter.orderIds.get(position);
                UiHelper.startActivity(Gerenzhongxin_Qianzheng_DingdanxiangqingActivity.class);
                // 跟团游
            } else if (order.IntOrderType == 2) {
                GlobalState.titleHolder.name = OrderAdapter.orderIds.get(position);
                UiHelper.startActivity(Gerenzhongxin_Gentuanyou_DingdanxiangqingActivity.class);
                // 景点
            } else if (order.IntOrderType == 1) {
                GlobalState.titleHolder.name = OrderAdapter.orderIds.get(position);
                UiHelper.startActivity(Gerenzhongxin_Jingdian_DingdanxiangqingActivity.class);
                // 酒店
            } else if (order.IntOrderType == 3) {
                GlobalState.titleHolder.name = OrderAdapter.orderIds.get(position);
                UiHelper.startActivity(Gerenzhongxin_Jiudian_Dingdanxiangqing.class);
                // 邮轮
            } else if (order.IntOrderType == 4) {
                GlobalState.titleHolder.name = OrderAdapter.orderIds.get(position);
                UiHelper.startActivity(Gerenzhongxin_Youlun_DingdanxiangqingActivity.class);
                // 保险
            } else if (order.IntOrderType == 9) {
                GlobalState.titleHolder.name = OrderAdapter.orderIds.get(position);
                UiHelper.startActivity(Gerenzhongxin_BaoxiandingdanxiangqingActivity.class);
                // 机票
            } else if (order.IntOrderType == 10) {
                GlobalState.titleHolder.name = OrderAdapter.orderIds.get(position);
                UiHelper.startActivity(Gerenzhongxin_Jipiao_Dingdanxiangqing.class);
            }

        }  else if (order.IntOrderState == 3) {
            // 跳转到支付
            Intent intent = new Intent();
            // Uses the context the adapter inherits from BaseListAdapter to build and start the
            // intent.
            intent.setClass(adapter.context, PayActivity.class);
            String pirce = order.TotalPrice;
            String detail = order.Title;
            String title = order.OrderType;
            // The extra keys are spelled exactly as written, including "detial". Whatever reads
            // them must use the same strings.
            intent.putExtra("price", pirce);
            intent.putExtra("detial", detail);
            intent.putExtra("title", title);
            adapter.context.startActivity(intent);
        }
    }
}
