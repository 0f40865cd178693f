/*
 * Mirrors the address listener for the contact rows in swipeListView2, keeping them in step with
 * swipeListView1. Starting to open a contact row closes open rows in swipeListView1. A tap opens
 * JibenxinxiAddContactActivity for the tapped contact's id only when no row is open in either
 * list. Dismissed rows are removed from contacts, and the adapter is then refreshed.
 */
package com.jalvoto;

import android.content.Intent;

import com.jalvoto.control.SwipeActionListener;
import com.jalvoto.listmodel.ContactItem;
import com.jalvoto.tools.LogUtil;
import com.fortysevendeg.swipelistview.BaseSwipeListViewListener;

class ContactSwipeListener extends BaseSwipeListViewListener implements SwipeActionListener {
    final Jibenxinxi_InfoActivity activity;

    ContactSwipeListener(Jibenxinxi_InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickFrontView(int position) {
        super.onClickFrontView(position);
        LogUtil.error("SwipeListView", "position:::" + position);
        // If rows in the other list are open, the tap only closes them and goes no further.
        if (activity.swipeListView1.getCountOpened() > 0) {
            activity.swipeListView1.closeOpenedItems();
        } else {
            // A contact row that is itself open also blocks navigation.
            if (activity.swipeListView2.getCountOpened() <= 0) {
                ContactItem contactItem = activity.contactAdapter.getContact(position);
                if (contactItem != null) {
                    int contactId = contactItem.id;
                    Intent intent = new Intent(activity, JibenxinxiAddContactActivity.class);
                    intent.putExtra("contactId", contactId);
                    activity.startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onOpened(int position, boolean toRight) {
        super.onOpened(position, toRight);
    }

    @Override
    public void onDismiss(final int[] reverseSortedPositions) {
        LogUtil.error("SwipeListView", "reverseSortedPositions[]:::" + reverseSortedPositions);
        // Positions come highest first, so removing them in this order keeps the remaining lower
        // indices pointing at the same contacts.
        for (int position : reverseSortedPositions) {
            activity.contacts.remove(position);
        }
        activity.contactAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStartOpen(int position, int action, boolean right) {
        super.onStartOpen(position, action, right);
        activity.swipeListView1.closeOpenedItems();
    }
}
