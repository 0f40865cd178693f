/*
 * List adapter for saved travel-note drafts: each row shows a draft's title, save time and cover
 * image. A row's child views are looked up once, when it is inflated. They are kept in a
 * DraftViewHolder tag, and later calls reuse them from there. Covers load through a BitmapUtils
 * instance set up in the constructor, with its disk cache in the app's cache directory.
 */
package com.jalvoto.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.bean.YoujiDraft;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

class YoujiDraftAdapter extends BaseAdapter {

    private BitmapUtils imageLoader = null;
    final MyYoujiDraftFragment fragment;
    private ArrayList<YoujiDraft> drafts;
    private LayoutInflater inflater;
    private Context context;

    public YoujiDraftAdapter(MyYoujiDraftFragment fragment, Context context, ArrayList arraylist) {
        super();
        this.fragment = fragment;
        drafts = arraylist;
        this.context = context;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        String diskCachePath = context.getCacheDir().getAbsolutePath();
        // Covers are decoded at most 300 by 300 in ALPHA_8, kept in a memory cache and fetched on
        // up to 5 threads. default_draft_cover shows while an image loads and when it fails.
        imageLoader = new BitmapUtils(context, diskCachePath).configMemoryCacheEnabled(true).configDefaultBitmapMaxSize(300, 300).configDefaultBitmapConfig(Bitmap.Config.ALPHA_8).configDefaultLoadingImage(R.drawable.default_draft_cover).configDefaultLoadFailedImage(R.drawable.default_draft_cover).configThreadPoolSize(5);
    }

    public int getCount() {
        // A null draft list counts as empty rather than throwing.
        return drafts != null ? drafts.size() : 0;
    }

    public Object getItem(int position) {
        return drafts != null ? drafts.get(position) : null;
    }

    public long getItemId(int position) {
        // Ids are positions, so an id names a different draft once the list changes.
        return (long) position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        DraftViewHolder dvh = null;
        // A recycled row already carries its holder as a tag, so findViewById runs only for newly
        // inflated rows.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_wodeyouji_kongjian, parent, false);
            dvh = new DraftViewHolder(this);
            dvh.titleView = (TextView) view.findViewById(R.id.wodeyouji_biaoti_textView);
            dvh.timeView = (TextView) view.findViewById(R.id.wodeyouji_gengxinshijian_textView);
            dvh.coverView = (ImageView) view.findViewById(R.id.wodeyouji_datu_imageView);
            view.setTag(dvh);
        } else {
            dvh = (DraftViewHolder) view.getTag();
        }
        // getItem gives null only for a null list, and getCount is then 0, so in that case no row
        // asks for a draft.
        YoujiDraft draft = (YoujiDraft) getItem(position);
        dvh.titleView.setText(draft.title);
        dvh.timeView.setText(draft.saveTime);
        imageLoader.display(dvh.coverView, draft.fengmianUrl);
        return view;
    }
}
