package com.jalvoto.adapter;

import android.widget.TextView;

import com.prilevex.controls.ImageBox;

/**
 * Keeps a row's title and image views for reuse across recycling.
 */
class ImageTextViewHolder {
  public TextView title;
  public ImageBox image;
}
