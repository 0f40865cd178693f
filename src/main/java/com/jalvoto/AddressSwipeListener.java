/*
 * Handles taps, swipes and dismissals on the address rows of Jibenxinxi_InfoActivity and keeps
 * them in step with the contact rows in swipeListView2. Starting to open an address row closes any
 * open contact row. A tap on an address row first closes open contact rows before it can open the
 * address detail screen, so navigation happens only when neither list shows an open row.
 */
package com.jalvoto;

import android.content.Intent;

import com.jalvoto.control.SwipeActionListener;
import com.jalvoto.listmodel.AddressItem;
import com.jalvoto.tools.LogUtil;
import com.fortysevendeg.swipelistview.BaseSwipeListViewListener;

class AddressSwipeListener extends BaseSwipeListViewListener implements SwipeActionListener {
    final Jibenxinxi_InfoActivity activity;

    AddressSwipeListener(Jibenxinxi_InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickFrontView(int position) {
        super.onClickFrontView(position);
        LogUtil.error("SwipeListView", "position:::" + position);
        // A tap while contact rows are open only closes them; opening the address screen needs a
        // later tap.
        if (activity.swipeListView2.getCountOpened() > 0) {
            activity.swipeListView2.closeOpenedItems();
        } else {
            // An open address row also blocks navigation, so tapping a revealed row does not leave
            // the screen.
            if (activity.swipeListView1.getCountOpened() <= 0) {
                AddressItem addressItem = activity.addressAdapter.getItem(position);
                if (addressItem != null) {
                    int addressId = addressItem.id;
                    Intent intent = new Intent(activity, JibenxinxiAddressActivity.class);
                    intent.putExtra("addressId", addressId);
                    activity.startActivity(intent);
                }
            }
        }
    }


    @Override
    public void onDismiss(final int[] reverseSortedPositions) {
        LogUtil.error("SwipeListView", "reverseSortedPositions[]:::" + reverseSortedPositions);
        // Positions arrive highest first, so each removal leaves the lower indices valid; for [5,
        // 2], index 5 goes before index 2 and row 2 is still the right one.
        for (int position : reverseSortedPositions) {
            activity.addresses.remove(position);
        }
        activity.addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStartOpen(int position, int action, boolean right) {
        super.onStartOpen(position, action, right);
        activity.swipeListView2.closeOpenedItems();
    }
}
