/*
 * Click handler that finishes the Activity hosting the owner view; the owner's context must be an
 * Activity, or the cast throws.
 */
package com.jalvoto.view;

import android.app.Activity;
import android.view.View;

class BackButtonListener implements View.OnClickListener {
  final BiaoTiView owner;

BackButtonListener(BiaoTiView owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    ((Activity) owner.getContext()).finish();
  }
}
