/*
 * Image view whose bitmap comes from its own ImageSource. The source is created with this view as
 * its listener, and an optional resource id from XML is handed to it. Bitmaps it delivers are
 * shown through setImageBitmap. Attach and detach are forwarded so the source can follow the
 * view's window lifecycle.
 */
package com.prilevex.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.prilevex.R;

public class ImageBox extends ImageView implements ImageSourceListener {
  private ImageSource source;
  
  public ImageBox(Context context) {
    super(context);
    
    initialize();
  }
  
  public ImageBox(Context context, AttributeSet attrs) {
    super(context, attrs);
    
    initialize();
    applyAttributes(attrs);
  }
  
  private void applyAttributes(AttributeSet attrs) {
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ImageBox);
    int resId = a.getResourceId(0, 0); 
    // A resource id of 0 means the attribute was not set, so nothing is passed to the source.
    if (resId > 0) {
      source.setImageResourceID(resId);
    }
    a.recycle();
  }

  private void initialize() {
    source = new ImageSource();
    source.setListener(this);
  }

  @Override
  public void acceptImage(Bitmap bitmap) {
    setImageBitmap(bitmap);
  }

  public ImageSource getSource() {
    return source;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    source.onOwnerAttachedToWindow();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    source.onOwnerDetachedFromWindow();
  }
  
}
