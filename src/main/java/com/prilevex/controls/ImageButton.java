/*
 * Frame holding an image and a text label, inflated from one of two layouts that place the image
 * on top or to the left. The XML constructor picks the layout from a string attribute before
 * inflating, then applies drawables, text and color through the public setters. Selection state
 * chooses which of the two drawables is shown. Every selection change, and every change to either
 * drawable, refreshes the image view.
 */
package com.prilevex.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.R;
import com.prilevex.tools.ViewUtil;

public class ImageButton extends FrameLayout implements ISelectable {
  private Drawable imageDrawable;
  private ImageView imageView;
  private boolean isSelected;
  private Drawable selectedImageDrawable;
  private String text;
  private TextView textView;

  public ImageButton(Context context) {
    super(context);

    initialize(R.layout.image_button_image_location_top);
  }
  
  public ImageButton(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ImageButton);
    
    int imageLocation = R.layout.image_button_image_location_top;
    // Only the exact string "left" switches the layout; any other value or a missing attribute
    // keeps the image on top.
    if ("left".equals(a.getString(4))) {
      imageLocation = R.layout.image_button_image_location_left;
    }
    // This must run before applyAttributes, because the setters write into imageView and textView,
    // which are found here.
    initialize(imageLocation);
    
    applyAttributes(a);
    
    a.recycle();
  }

  private void applyAttributes(TypedArray a) {
    setImageDrawable(a.getDrawable(0));
    setSelectedImageDrawable(a.getDrawable(1));
    setText(a.getString(2));
    int color = a.getInt(3, 0);
    // 0 is taken to mean no color was given, so a color value of 0 cannot be set from XML.
    if (color != 0) {
      setTextColor(color);
    }
  }
  
  private void initialize(int imageLocationLayoutResId) {
    ViewUtil.inflateInto(this, imageLocationLayoutResId);
    
    imageView = (ImageView)findViewById(R.id.imageView);
    textView = (TextView)findViewById(R.id.textView);
  }

  private void onIsSelectedChanged() {
    imageView.setImageDrawable(isSelected ? selectedImageDrawable : imageDrawable);
  }

  @Override
  public void deselect() {
    setIsSelected(false);
  }

  public String getText() {
    return text;
  }

  @Override
  public void select() {
    setIsSelected(true);
  }
  
  public void setImageDrawable(Drawable imageDrawable) {
    this.imageDrawable = imageDrawable;
    onIsSelectedChanged();
  }

  public void setIsSelected(boolean isSelected) {
    // Setting the same state again does nothing, while the drawable setters refresh
    // unconditionally.
    if (this.isSelected != isSelected) {
      this.isSelected = isSelected;
      onIsSelectedChanged();
    }
  }

  public void setSelectedImageDrawable(Drawable selectedImageDrawable) {
    this.selectedImageDrawable = selectedImageDrawable;
    onIsSelectedChanged();
  }

  public void setText(String text) {
    this.text = text;
    textView.setText(text);
  }

  public void setTextColor(int color) {
    textView.setTextColor(color);
  }
  
}
