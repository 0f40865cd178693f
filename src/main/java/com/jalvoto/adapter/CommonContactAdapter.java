/*
 * Binds ContactItem objects to SwipeListView rows and sends delete requests for them. The user id
 * is read once in the constructor. getView inflates or recycles a row, fills four text views and
 * attaches a ContactDeleteClickListener with the row position. That listener's click calls
 * deleteContact, which passes a ContactDeleteCallback to RequestApi to handle the result. getItem
 * goes through getContact, so it returns the element of this adapter's own list.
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
import com.jalvoto.listmodel.ContactItem;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Changyonglianxiren_ShanchuRSM;
import com.jalvoto.tools.AccountPreferences;

import java.util.ArrayList;

public class CommonContactAdapter extends ArrayAdapter {

    SwipeListView swipeListView;
    private ContactItemViewHolder holder; // 控件
    private ContactItem currentItem; // 当前行
    private String userId = "";

    private ArrayList<ContactItem> items = new ArrayList<ContactItem>();
    private LayoutInflater inflater;

    public CommonContactAdapter(Context context, int resId, ArrayList<ContactItem> items, SwipeListView swipeListView) {
        super(context, resId, items);
        // This is the same list given to the superclass, so the row count and the items read here
        // stay in step.
        this.items = items;
        this.swipeListView = swipeListView;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 获取用户信息
        AccountPreferences ap = AccountPreferences.getInstance(context);
        userId = ap.getUserId();
    }

    /**
     * Returns null only when the list reference is null; an index outside a non-null list throws
     * IndexOutOfBoundsException.
     */
    public ContactItem getContact(int index) {
        if (items != null) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public Object getItem(int position) {
        return getContact(position);
    }

    /**
     * Builds the request from the cached user id and the id of the contact at position, then sends
     * it through RequestApi.
     */
    final void deleteContact(int position) {
        Changyonglianxiren_ShanchuRSM rsm = new Changyonglianxiren_ShanchuRSM();
        rsm.UserId = userId;
        rsm.ContactId = items.get(position).id;
        RequestApi.deleteCommonContact("Contact.Delete", rsm, new ContactDeleteCallback(this));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = null;

        // A new row is inflated and its views are cached in a holder tag; a recycled row gets its
        // holder back from that tag.
        if (convertView == null) {
            itemView = inflater.inflate(R.layout.item_contact, parent, false);

            holder = new ContactItemViewHolder(this);
            holder.nameText = (TextView) itemView.findViewById(R.id.contact_name);
            holder.detailText = (TextView) itemView.findViewById(R.id.contact_detail);
            holder.subText = (TextView) itemView.findViewById(R.id.contact_sub);
            holder.extraText = (TextView) itemView.findViewById(R.id.contact_extra);
            holder.deleteButton = (Button) itemView.findViewById(R.id.contact_deletebtn);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (ContactItemViewHolder) itemView.getTag();
        }

        currentItem = items.get(position);

        holder.nameText.setText(currentItem.name);
        holder.detailText.setText(currentItem.detail);
        holder.subText.setText(currentItem.sub);
        holder.extraText.setText(currentItem.extra);

        // The listener is replaced on each bind because a recycled row may now stand for another
        // position.
        holder.deleteButton.setOnClickListener(new ContactDeleteClickListener(this, position));

        currentItem = null;

        return itemView;
    }

}
