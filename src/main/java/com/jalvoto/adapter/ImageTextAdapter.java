/*
 * Shows a grid or list of HotDestination items, each as a city title over an image, using the
 * layout_abroad_hotcity_item layout. Row views are reused through an ImageTextViewHolder kept in
 * the view's tag. Images are loaded asynchronously by a BitmapUtils instance that the constructor
 * configures once.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.listmodel.HotDestination;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.controls.ImageBox;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

public class ImageTextAdapter extends BaseAdapter {
  private Context context;
  private ArrayList<HotDestination> items = new ArrayList<HotDestination>();
  private ImageTextViewHolder holder = null;
  private BitmapUtils bitmapUtils;
  public ImageTextAdapter(Context context, ArrayList<HotDestination> items) {
    this.context = context;
    this.items = items;
    initBitmapUtils();
  }
  /**
   * Configures the loader: disk cache in the app cache directory, memory cache on, bitmaps decoded
   * at most 300x300 in ALPHA_8, loadimage shown while loading and on failure, five threads.
   */
  private void initBitmapUtils(){
    String path = context.getCacheDir().getAbsolutePath();
    bitmapUtils = new BitmapUtils(context, path)
            .configMemoryCacheEnabled(true)
            .configDefaultBitmapMaxSize(300, 300)
            .configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
            .configDefaultLoadingImage(R.drawable.loadimage)
            .configDefaultLoadFailedImage(R.drawable.loadimage)
            .configThreadPoolSize(5);
  }

  @Override
  public int getCount() {
    // A null list gives zero rows instead of failing.
    return items == null ? 0 : items.size();
  }

  @Override
  public Object getItem(int i) {
    return items.get(i);
  }

  @Override
  public long getItemId(int i) {
    // The id is simply the position.
    return i;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    if ( view == null){
      // The layout is inflated without a parent, and the holder is stored as the tag so that later
      // reuse can skip the findViewById calls.
      holder = new ImageTextViewHolder();
      view = LayoutInflater.from(this.context).inflate(R.layout.layout_abroad_hotcity_item, null, false);
      holder.title = (TextView) view.findViewById(R.id.footer_title);
      holder.image = (ImageBox)view.findViewById(R.id.image);
      view.setTag(holder);
    }else{
      holder = (ImageTextViewHolder)view.getTag();
    }
    HotDestination destination = items.get(i);
    holder.title.setText(destination.city);
    // The stored image value is turned into a full URL before loading; the placeholder shows until
    // the download finishes.
    bitmapUtils.display(holder.image, ImageUrlHelper.toImageUrl(destination.imageUrl));
    return view;
  }
}
