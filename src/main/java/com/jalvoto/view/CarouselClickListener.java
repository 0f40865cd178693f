/*
 * Forwards a click on a carousel page to the owner's item-chosen listener as type 1 with flag
 * false.
 */
package com.jalvoto.view;

import android.view.View;

class CarouselClickListener implements View.OnClickListener {
  final TuPianLunBoView owner;

CarouselClickListener(TuPianLunBoView owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    if ((v != null) && (this.owner.listener != null)) {
      // The tag is turned into text by concatenation, so a null tag arrives as "null".
      this.owner.listener.onItemChosen(1, Boolean.valueOf(false), v.getTag() + "");

    }
  }
}
