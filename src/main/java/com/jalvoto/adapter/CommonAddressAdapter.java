/*
 * Binds AddressItem objects to rows of a SwipeListView and sends delete requests for them. The
 * constructor reads the user id once from AccountPreferences. getView inflates or reuses a row,
 * fills it from the item at that position and attaches an AddressDeleteClickListener that carries
 * the position. A click on that listener calls deleteAddress, which builds a request from the
 * stored user id and the item's id and passes an AddressDeleteCallback to RequestApi.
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
import com.jalvoto.listmodel.AddressItem;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Changyongdihi_ShanchuRSM;
import com.jalvoto.tools.AccountPreferences;

import java.util.ArrayList;

public class CommonAddressAdapter extends ArrayAdapter<AddressItem> {
    /**
     * Package-visible so that AddressDeleteClickListener can close and dismiss rows through the
     * adapter.
     */
    SwipeListView swipeListView;
    private AddressItemViewHolder holder; // 控件
    private AddressItem currentItem; // 当前行
    private String userId = "";

    private ArrayList<AddressItem> items = new ArrayList<AddressItem>();
    private LayoutInflater inflater;

    public CommonAddressAdapter(Context context, int resId, ArrayList<AddressItem> items, SwipeListView swipeListView) {
        super(context, resId, items);
        // This is the same list handed to the ArrayAdapter superclass, so getView and
        // deleteAddress index the items the superclass counts.
        this.items = items;
        this.swipeListView = swipeListView;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 获取用户信息
        AccountPreferences ap = AccountPreferences.getInstance(context);
        // The id is read only here; the adapter keeps this value for every later delete request.
        userId = ap.getUserId();
    }

    /**
     * Fills the request with the cached user id and the id of the item at position. A position
     * outside the list makes items.get throw IndexOutOfBoundsException.
     */
    final void deleteAddress(int position) {
        Changyongdihi_ShanchuRSM rsm = new Changyongdihi_ShanchuRSM();
        rsm.UserId = userId;
        rsm.Id = items.get(position).id;
        RequestApi.deleteCommonAddress("Address.Delete", rsm, new AddressDeleteCallback(this));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = null;

        // With no recycled row, a new row is inflated and its views are looked up once and stored
        // as its tag. Otherwise the holder saved in the recycled row's tag is reused.
        if (convertView == null) {
            itemView = inflater.inflate(R.layout.item_address, parent, false);

            holder = new AddressItemViewHolder(this);
            holder.nameText = (TextView) itemView.findViewById(R.id.address_name);
            holder.labelText = (TextView) itemView.findViewById(R.id.address_phone);
            holder.detailText = (TextView) itemView.findViewById(R.id.address_detail);
            holder.extraText = (TextView) itemView.findViewById(R.id.address_extra);
            holder.cityText = (TextView) itemView.findViewById(R.id.address_city);
            holder.zipText = (TextView) itemView.findViewById(R.id.address_zip);
            holder.phoneText = (TextView) itemView.findViewById(R.id.address_phone);
            holder.deleteButton = (Button) itemView.findViewById(R.id.address_deletebtn);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (AddressItemViewHolder) itemView.getTag();
        }

        currentItem = items.get(position);

        holder.nameText.setText(currentItem.name);
        holder.detailText.setText(currentItem.detail);
        holder.extraText.setText(currentItem.extra);
        holder.cityText.setText(currentItem.city);
        holder.zipText.setText(currentItem.zip);
        holder.phoneText.setText(currentItem.phone);

        // A new listener is set on every bind because a recycled row may now show a different
        // position.
        holder.deleteButton.setOnClickListener(new AddressDeleteClickListener(this, position));

        currentItem = null;

        return itemView;
    }

}
