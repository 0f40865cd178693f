/*
 * Handles a click on one contact row's delete button: it closes and dismisses that row in the
 * adapter's swipe list, then sends the delete request for the same position.
 */
package com.jalvoto.adapter;

import android.view.View;

class ContactDeleteClickListener implements View.OnClickListener {
    final int position;
    final CommonContactAdapter adapter;

    ContactDeleteClickListener(CommonContactAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.swipeListView.closeItem(position);
        adapter.swipeListView.dismissItem(position);
        adapter.deleteContact(position);
    }
}
