/*
 * Caches the four views of one listing row, so that recycled rows skip findViewById.
 */
package com.jalvoto.adapter;

import android.widget.TextView;

import com.prilevex.controls.ImageBox;

class ListingViewHolder {
  public ImageBox image;
  public TextView title;
  public TextView subtitle;
  public TextView status;

}
