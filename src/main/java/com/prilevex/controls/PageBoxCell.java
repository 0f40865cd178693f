/*
 * An image view for pages that binds each value as the path of the image file to show, with a size
 * limit set on its source.
 */
package com.prilevex.controls;

import android.content.Context;

import com.prilevex.binding.Bindable;

public class PageBoxCell extends ImageBox implements Bindable
{
  public PageBoxCell(Context context)
  {
    super(context);
    getSource().setLimitSize(307200);
  }

  @Override
  public void bind(Object value)
  {
    getSource().setImageFilePath((String)value);
  }
}
