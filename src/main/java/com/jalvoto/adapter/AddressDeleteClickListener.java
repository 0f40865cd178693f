/*
 * Handles a click on one address row's delete button: it closes and dismisses that row in the
 * adapter's swipe list, then asks the adapter to send the delete request for the same position.
 */
package com.jalvoto.adapter;

import android.view.View;

class AddressDeleteClickListener implements View.OnClickListener {
    final int position;
    final CommonAddressAdapter adapter;

    AddressDeleteClickListener(CommonAddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.swipeListView.closeItem(position);
        adapter.swipeListView.dismissItem(position);
        adapter.deleteAddress(position);
    }
}
