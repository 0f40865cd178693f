/*
 * Click handler that calls the owning list's startLoadMore on any click.
 */
package com.jalvoto.view;

import android.view.View;

class XListViewRetryListener implements View.OnClickListener {
  final XListView owner;

XListViewRetryListener(XListView owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    this.owner.startLoadMore();
  }
}
