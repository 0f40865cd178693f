/*
 * Shows a list of service entries, pairing each title with the icon resource id at the same index.
 * getCount follows the titles list, so imageIds needs at least as many entries, or imageIds.get
 * throws. Each row is inflated once and its views are cached in a ServiceListViewHolder tag for
 * reuse.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.R;

import java.util.ArrayList;

public class ServiceListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Integer> imageIds;
    private ArrayList<String> titles;
    private ServiceListViewHolder holder = null;

    public ServiceListAdapter(Context context, ArrayList<Integer> imageIds, ArrayList<String> titles) {
        this.context = context;
        this.imageIds = imageIds;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        // The item for a row is its title, and getItemId below returns the row position itself.
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
        {
            holder = new ServiceListViewHolder(this);
            LayoutInflater inflater = LayoutInflater.from(context);
            // The row is inflated with no parent, so the layout parameters of its root element are
            // not applied at inflation.
            convertView = inflater.inflate(R.layout.item_service_list, null, false);

            holder.icon = (ImageView)convertView.findViewById(R.id.icon);
            holder.title = (TextView)convertView.findViewById(R.id.title);
            holder.hint = (TextView)convertView.findViewById(R.id.hint);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ServiceListViewHolder)convertView.getTag();
        }

        holder.icon.setImageResource(imageIds.get(position));
        holder.title.setText(titles.get(position));
        // Only the first row shows the hint text. Every other row sets it to GONE, which also
        // hides a hint left visible on a recycled row.
        if (position == 0) {
            holder.hint.setVisibility(View.VISIBLE);
            holder.hint.setText("手机在线预订，提前60天购票");
        }
        else
        {
            holder.hint.setVisibility(View.GONE);
        }

        return convertView;
    }
}
