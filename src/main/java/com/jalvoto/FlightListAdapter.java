/*
 * Feeds flight entities to a list view and reuses each row's FlightViewHolder through the view
 * tag. A row's background follows the activity's outbound and return radio buttons. setData swaps
 * in a whole new list and asks the view to redraw.
 */
package com.jalvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvoto.bean.ZiYouDingZhi_JiPiao_Entity;

import java.util.List;

class FlightListAdapter extends BaseAdapter {


    final ZiYouDingZhi_GengHuanJiPiao_Activity activity;

    /**
     * Holds the holder of the row bound most recently; getView reassigns it on every call.
     */
    FlightViewHolder holder = null;

    private List<ZiYouDingZhi_JiPiao_Entity> items;


    /**
     * The raw List is stored as given and read as flight entities in getView.
     */
    public FlightListAdapter(ZiYouDingZhi_GengHuanJiPiao_Activity activity,
                             List items) {
        this.activity = activity;
        this.items = items;
    }


    /**
     * Stores the given list reference in place of the old one rather than merging the two.
     */
    public void setData(List<ZiYouDingZhi_JiPiao_Entity> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Requires a non-null items list.
        return items.size();
    }


    @Override
    public Object getItem(int i) {
        return items.get(i);
    }


    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row inflates flight_list_item once and caches its TextViews in a holder set as the
        // tag. A recycled row reads that holder back instead of looking the views up again.
        if (view == null) {
            holder = new FlightViewHolder(this);
            view = LayoutInflater.from(activity.context).inflate(
                    R.layout.flight_list_item, null);
            holder.background = (TextView) view
                    .findViewById(R.id.FlightBackgroup);
            holder.departAirport = (TextView) view
                    .findViewById(R.id.departAirport);
            holder.departTime = (TextView) view.findViewById(R.id.departTime);
            holder.arriveTime = (TextView) view.findViewById(R.id.arriveTime);
            holder.arriveAirport = (TextView) view
                    .findViewById(R.id.arriveAirport);
            holder.price = (TextView) view.findViewById(R.id.piaojia_TextView);
            holder.airline = (TextView) view.findViewById(R.id.airline);
            view.setTag(holder);
        } else {
            holder = (FlightViewHolder) view.getTag();
        }

        // The two checks are independent; if neither button is checked, a recycled row keeps
        // whatever background it had before.
        if(activity.outWardRadioButton.isChecked()){
            holder.background.setBackgroundResource(R.drawable.qufpbkg);
        }
        if(activity.backBoundRadioButton.isChecked()){
            holder.background.setBackgroundResource(R.drawable.fanfpbkg);
        }

        holder.departTime.setText(items.get(i).getChufashijian());
        holder.departAirport.setText(items.get(i).getChufajichang());
        holder.arriveTime.setText(items.get(i).getDaodashijian());
        holder.arriveAirport.setText(items.get(i).getDaodajichang());
        // The price is prefixed with ¥; for example, a price of 680 shows as ¥680.
        holder.price.setText("¥" + items.get(i).getJiage());
        holder.airline.setText(items.get(i).getHangkonggongsi());
        return view;
    }
}
