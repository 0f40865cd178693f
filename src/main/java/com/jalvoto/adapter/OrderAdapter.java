/*
 * Binds order view models to order_list_item rows showing type, title, add time, total price, a
 * state-dependent action button and a status icon. Each bound row stores its OrderId in the static
 * orderIds list at the row's position and gets an OrderClickListener, which reads that list back
 * by position. The constructor clears orderIds, so the list holds only ids of rows bound since the
 * latest adapter was built. The constructor also creates a Handler backed by
 * PaymentMessageHandler, which turns messages into payment requests.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.Gerenzhongxin_dingdanzhongxinVM;
import com.jalvoto.tools.AccountPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 
 * 订单adapter
 * 
 *
 */

public class OrderAdapter extends BaseListAdapter<Gerenzhongxin_dingdanzhongxinVM>
        implements View.OnClickListener {

    /**
     * Shared by every OrderAdapter and cleared when a new one is built; each bound row stores its
     * OrderId at its position, and OrderClickListener reads it back by row position.
     */
    public static ArrayList<String> orderIds = new ArrayList<String>();

    /**
     * User id read once from AccountPreferences when the adapter is built.
     */
    private String userId;
    /**
     * Parses and re-formats AddTime with the yyyy-MM-dd HH:mm:ss pattern. SimpleDateFormat keeps
     * internal state while parsing, so this one instance is used only inside bindOrderView.
     */
    private SimpleDateFormat dateFormat;

    /**
     * The Handler is bound to the looper of the thread that builds the adapter, and its messages
     * go to PaymentMessageHandler.
     */
    private Handler handler;

    public OrderAdapter(Context context) {
        super(context);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        handler = new Handler(new PaymentMessageHandler(this));
        userId = AccountPreferences.getInstance(context).getUserId();
        // orderIds is public and static, so it could be reassigned elsewhere; the check guards
        // that. Clearing it drops ids stored by any earlier adapter.
        if(orderIds!=null){
        orderIds.clear(); }
    }

    @Override
    public View createView(int position, View convertView,
            ViewGroup parent) {
        return bindOrderView(position, convertView, parent);
    }

    public View bindOrderView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder holder;

        // A fresh row inflates the layout and keeps its seven views in a holder set as its tag. A
        // recycled row reuses that holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.order_list_item, null);

            holder = new OrderViewHolder(this);

            holder.orderTypeView = (TextView) convertView
                    .findViewById(R.id.order_type);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.timeView = (TextView) convertView.findViewById(R.id.time);
            holder.priceView = (TextView) convertView.findViewById(R.id.price);
            holder.actionHintView = (TextView) convertView
                    .findViewById(R.id.action_hint);
            holder.actionButton = (TextView) convertView
                    .findViewById(R.id.action_button);
            holder.statusIcon = (ImageView) convertView
                    .findViewById(R.id.statusIcon);
            convertView.setTag(holder);
        } else {

            holder = (OrderViewHolder) convertView.getTag();
        }

        final Gerenzhongxin_dingdanzhongxinVM order = items.get(position);
        // The state picks the button text and icon, and whether the hint shows. Only state 0 shows
        // the hint, and states 0 and 1 use the grey icon. Any other state hides the hint, clears the
        // button text and uses the grey icon.
        if (order.IntOrderState == 0) {

            holder.actionHintView.setVisibility(View.VISIBLE);
            holder.actionButton.setText("查看");
            holder.statusIcon.setImageResource(R.drawable.order_status_grey);

        } else if (order.IntOrderState == 1) {// 待审核
            holder.actionHintView.setVisibility(View.GONE);
            holder.actionButton.setText("待审核");
            holder.statusIcon.setImageResource(R.drawable.order_status_grey);
        } else if (order.IntOrderState == 2) {// 审核中
            holder.actionHintView.setVisibility(View.GONE);
            holder.actionButton.setText("审核中");
            holder.statusIcon.setImageResource(R.drawable.order_status_green);
        } else if (order.IntOrderState == 3) {
            holder.actionHintView.setVisibility(View.GONE);
            holder.actionButton.setText("支付");
            holder.statusIcon.setImageResource(R.drawable.order_status_green);
        } else if (order.IntOrderState == 8) {
            holder.actionHintView.setVisibility(View.GONE);
            holder.actionButton.setText("评价");
            holder.statusIcon.setImageResource(R.drawable.order_status_green);
        } else if (order.IntOrderState == 9) {// 交易完成
            holder.actionHintView.setVisibility(View.GONE);
            holder.actionButton.setText("交易完成");
            holder.statusIcon.setImageResource(R.drawable.order_status_green);
        } else {
            holder.actionHintView.setVisibility(View.GONE);
            holder.actionButton.setText("");
            holder.statusIcon.setImageResource(R.drawable.order_status_grey);
        }
        // Each bind attaches a new listener that holds this row's order and position, replacing
        // the one left from the row this view showed before.
        holder.actionButton
                .setOnClickListener(new OrderClickListener(this, order, position));

        // Pads orderIds with nulls so that set() has an index to write to. Binding position 5 into
        // an empty list adds six nulls (indices 0 to 5) and then sets index 5. Indices that no
        // bind has reached stay null.
        while (orderIds.size() <= position) {
            orderIds.add(null);
        }
        orderIds.set(position, order.OrderId);
        holder.orderTypeView.setText(order.OrderType);
        holder.titleView.setText(order.Title);
        // A value such as yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd HH:mm:ss, so the pattern below
        // can parse it.
        String timeString = order.AddTime;
        if (timeString != null && timeString.contains("T")) {
            timeString = timeString.replace("T", " ");
        }
        if (timeString != null) {
            // Parsing and then formatting normalises the text to the pattern. parse reads from the
            // start and ignores any trailing text, so a trailing fraction such as .123 after the
            // seconds is dropped. Text that fails to parse shows as empty. A null AddTime skips
            // both steps and reaches setText as null.
            try {
                timeString = dateFormat.format(dateFormat
                        .parse(timeString));
            } catch (ParseException e) {
                timeString = "";
                e.printStackTrace();
            }
        }

        holder.timeView.setText(timeString);
        // TotalPrice is shown as given, with no formatting.
        holder.priceView.setText(order.TotalPrice);

        return convertView;

    }

    @Override
    public void onClick(View v) {

    }

}
