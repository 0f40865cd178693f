/*
 * Lists travel notes with a title, a normalized add date and a picture, using a
 * TravelNoteViewHolder kept in each row's tag. Pictures load asynchronously through a per-adapter
 * BitmapUtils with memory and disk caching. Dates pass through one SimpleDateFormat that all rows
 * share.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.listmodel.TravelNote;
import com.lidroid.xutils.BitmapUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TravelNoteAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<TravelNote> items;
	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils = null;

	/**
	 * Used both to parse and to reformat, so the output has the same shape as the accepted input.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	public TravelNoteAdapter(Context context, ArrayList<TravelNote> items) {
		this.items = items;
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		//图片缓存设置
		String path = context.getCacheDir().getAbsolutePath();
		// Same setup as the order list: a 300 by 300 cap, ALPHA_8, five threads, and loading_img
		// for both loading and failure.
		this.bitmapUtils = new BitmapUtils(context, path)
				.configMemoryCacheEnabled(true)
				.configDefaultBitmapMaxSize(300, 300)
				.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
				.configDefaultLoadingImage(R.drawable.loading_img)
				.configDefaultLoadFailedImage(R.drawable.loading_img)
				.configThreadPoolSize(5)
				;
	}

	@Override
	public int getCount() {
		return null == items ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return null == this.items ? null : this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TravelNoteViewHolder holder = null;
		if (null == convertView) {
			convertView = this.inflater.inflate(
					R.layout.gerenzhongxin_travelnote_listitem_rightview,
					parent, false);
			holder = new TravelNoteViewHolder(this);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.intro_title);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.wodeyouji_date);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.intro__Imgview);
			convertView.setTag(holder);
		} else {
			holder = (TravelNoteViewHolder) convertView.getTag();
		}

		holder.titleView.setText(this.items.get(position).title);
		
		String timeStr = this.items.get(position).addDate;
		// Every T becomes a space, so an ISO-style value with a T between date and time fits the
		// pattern.
		if (null != timeStr && timeStr.contains("T")) {
			timeStr = timeStr.replace("T", " ");
		}
		
		if (null != timeStr) {
			// parse reads only as far as the pattern needs, so trailing text such as fractional
			// seconds is dropped on reformatting. Unparseable text shows as empty, and a null date
			// passes through unchanged.
			try {
				Date date = dateFormat.parse(timeStr);
				timeStr = this.dateFormat.format(date);
			}
			catch (ParseException e) {
				timeStr = "";
				e.printStackTrace();
			}
		}
		holder.dateView.setText(timeStr);

		String imgUrl = this.items.get(position).picture;
		this.bitmapUtils.display(holder.imageView, imgUrl);
		return convertView;
	}
}
