/*
 * Binds ProductItem entries to recommendation_list_item rows showing a title, a point value and a
 * picture loaded through BitmapUtils. Every getView call appends the row's item id to the static
 * selectedIds list, which the constructor clears. The list therefore gathers ids of rows bound
 * since the latest adapter was built. The holder and current item live in fields that each getView
 * call overwrites.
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
import com.jalvoto.listmodel.ProductItem;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.controls.ImageBox;
import com.lidroid.xutils.BitmapUtils;

import java.io.File;
import java.util.ArrayList;

public class PhotoListAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private ArrayList<ProductItem> items;
    private BitmapUtils bitmapUtils;
    /**
     * Public and static, so it is shared by every instance. getView appends to it, and only the
     * constructor's clear empties it, so binding position 2 three times adds its id three times.
     */
    public static ArrayList<Integer> selectedIds = new ArrayList<Integer>();

    public PhotoListAdapter(Context context, ArrayList<ProductItem> items) {
        super();
        if(selectedIds!=null){
            selectedIds.clear(); }
        this.context = context;
        this.items = items;
        initBitmapUtils(context);
    }

    /**
     * Built only while bitmapUtils is null. It uses the same settings as CouponAdapter: memory and
     * cache-directory caching, a 300x300 cap, ALPHA_8 bitmaps, default_icon while loading and on
     * failure, and five threads.
     */
    private void initBitmapUtils(Context context) {
        File cacheDir = context.getCacheDir();
        String path = cacheDir.getAbsolutePath();
        if (bitmapUtils == null) {

            bitmapUtils = new BitmapUtils(context, path)
                    .configMemoryCacheEnabled(true)
                    .configDefaultBitmapMaxSize(300, 300)
                    .configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
                    .configDefaultLoadingImage(R.drawable.default_icon)
                    .configDefaultLoadFailedImage(R.drawable.default_icon)
                    .configThreadPoolSize(5);
        }

    }

    @Override
    public int getCount() {

        // A null list counts as empty, so no rows show; getItem and getView still need a non-null
        // list.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    /**
     * Holder and item of the row being bound. getView overwrites both on every call, so they are
     * meaningful only during that call.
     */
    private PhotoViewHolder holder;
    private ProductItem currentItem;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row inflates the layout and keeps its views in a holder set as its tag. A
        // recycled row reads that holder back.
        if (convertView == null) {
            holder = new PhotoViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.recommendation_list_item, null);

            holder.titleView = (TextView) convertView.findViewById(R.id.recommendationTitle);
            holder.priceView = (TextView) convertView.findViewById(R.id.recommendationPrice);
            holder.imageView = (ImageBox) convertView
                    .findViewById(R.id.recommendationImage);

            convertView.setTag(holder);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }

        currentItem = items.get(position);
        selectedIds.add(currentItem.id);
        holder.titleView.setText(currentItem.title);
        // The price view shows the item's point value as given.
        holder.priceView.setText(currentItem.point);

        // ImageUrlHelper turns the picture field into a URL, and default_icon shows while it loads
        // or if it fails.
        bitmapUtils.display(holder.imageView,
                ImageUrlHelper.toImageUrl(currentItem.picture));

        return convertView;

    }

    @Override
    public void onClick(View v) {

    }

}
