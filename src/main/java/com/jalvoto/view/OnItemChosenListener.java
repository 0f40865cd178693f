/*
 * Callback taking a type code, a flag and a tag string.
 */
package com.jalvoto.view;

public abstract interface OnItemChosenListener {
  public abstract void onItemChosen(int type, Boolean flag, String tag);
}
