/*
 * Callback that receives the index of a chosen page.
 */
package com.jalvoto.view;

public abstract interface OnPageSelectListener {
  public abstract void onPageChosen(int index);
}
