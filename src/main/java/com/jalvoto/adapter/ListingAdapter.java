/*
 * Shows LineItem results in the item_guide_result_list layout, each as an image, a title, a price
 * line and a satisfaction label. Rows are recycled through a ListingViewHolder kept in each view's
 * tag. setItems swaps the whole list and triggers a redraw. Images are loaded through a
 * BitmapUtils instance configured once in the constructor.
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
import com.jalvoto.listmodel.LineItem;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.UriPathUtil;
import com.prilevex.controls.ImageBox;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

public class ListingAdapter extends BaseAdapter {
  private Context context;
  private ArrayList<LineItem> items = new ArrayList<LineItem>();
  private ListingViewHolder holder = null;
  private BitmapUtils bitmapUtils;
  public ListingAdapter(Context context, ArrayList<LineItem> items) {
    this.context = context;
    this.items = items;
    initBitmapUtils();
  }
  /**
   * Configures the loader: app cache directory for disk cache, memory cache on, 300x300 maximum
   * decode size in ALPHA_8, loadimage as both the loading and the failure image, five threads.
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

  /**
   * Replaces the list reference and calls notifyDataSetChanged, so the view re-reads the count and
   * rows at once.
   */
  public void setItems(ArrayList<LineItem> items) {
    this.items = items;
    this.notifyDataSetChanged();
  }
  @Override
  public int getCount() {
    // A null list reports zero rows.
    return items == null ? 0 : items.size();
  }

  @Override
  public Object getItem(int i) {
    return items.get(i);
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    if ( view == null){
      holder = new ListingViewHolder();
      view = LayoutInflater.from(this.context).inflate(R.layout.item_guide_result_list,null,false);
      holder.image = (ImageBox)view.findViewById(R.id.image);
      holder.title = (TextView)view.findViewById(R.id.title);
      holder.subtitle = (TextView)view.findViewById(R.id.subtitle);
      holder.status = (TextView)view.findViewById(R.id.status);
      view.setTag(holder);
    }else{
      holder = (ListingViewHolder)view.getTag();
    }
    LineItem item = items.get(i);
    bitmapUtils.display(holder.image, ImageUrlHelper.toImageUrl(item.picture));
    holder.title.setText(item.title);
    // The subtitle view shows the item's price.
    holder.subtitle.setText(item.price);
    // A blank satisfaction value and the value "0" both show "0%満意"; any other value, such as
    // "95%", is shown as it is.
    if (UriPathUtil.isBlank(item.satisfaction)){
      holder.status.setText("0%满意");
    }else{
      if (item.satisfaction.equals("0")){
        holder.status.setText("0%满意");
      }else{
        holder.status.setText(item.satisfaction);
      }
    }
    return view;
  }
}
