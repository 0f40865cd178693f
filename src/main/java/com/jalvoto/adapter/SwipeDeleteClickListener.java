/*
 * When a favorite row's delete button is clicked, closes and then dismisses the row at the stored
 * position in the adapter's SwipeListView.
 */
package com.jalvoto.adapter;

import android.view.View;

class SwipeDeleteClickListener implements View.OnClickListener {
    final SwipeDataAdapter adapter;
    final int position;



    SwipeDeleteClickListener(SwipeDataAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.swipeListView.closeItem(position);
        adapter.swipeListView.dismissItem(position);
    }
}
