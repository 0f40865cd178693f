/*
 * Callback contract taking a pair of filter strings.
 */
package com.jalvoto.view;

public abstract interface OnFilterChangeListener
{
  public abstract void onFilterChanged(String first, String second);
}
