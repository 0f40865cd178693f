/*
 * Binds FavoriteItem objects to rows of a SwipeListView, showing each item's title and price in
 * two text views. getView inflates a row or reuses a recycled one through its SwipeItemViewHolder
 * tag. It then attaches a SwipeDeleteClickListener that carries the row position. No request is
 * sent from here; the listener acts only on the swipe list.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.control.SwipeListView;
import com.jalvoto.listmodel.FavoriteItem;

import java.util.ArrayList;

public class SwipeDataAdapter extends ArrayAdapter<FavoriteItem> {

    SwipeListView swipeListView;
    private FavoriteItem currentItem; // 当前行
    private ArrayList<FavoriteItem> items = new ArrayList<FavoriteItem>();
    private LayoutInflater inflater;

    public SwipeDataAdapter(Context context, int resId, ArrayList<FavoriteItem> items, SwipeListView swipeListView) {
        super(context, resId, items);
        this.items = items;
        this.swipeListView = swipeListView;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = null;
        SwipeItemViewHolder holder;
        if (convertView == null) {
            itemView = inflater.inflate(R.layout.item_favorite_swipe_list, parent, false);
            holder = new SwipeItemViewHolder(this);
            holder.name = (TextView) itemView.findViewById(R.id.name);
            holder.address = (TextView) itemView.findViewById(R.id.address);
            holder.deleteButton = (Button) itemView.findViewById(R.id.delete_button);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (SwipeItemViewHolder) itemView.getTag();
        }

        // The listener is rebound on each call because a recycled row may show a new position.
        holder.deleteButton.setOnClickListener(new SwipeDeleteClickListener(this, position));

        currentItem = items.get(position);
        holder.name.setText(currentItem.title);
        // The item's price goes into the view held in the address field.
        holder.address.setText(currentItem.price);

        return itemView;
    }

}
