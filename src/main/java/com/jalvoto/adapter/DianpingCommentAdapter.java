/*
 * Shows a list of comment view models as rows with avatar, user name, date, text, reply count and
 * like count. getView inflates comment_item_dianping_kongjian once per row, keeps its views in a
 * DianpingCommentViewHolder tag, and rebinds from getItem on every call. Avatar paths pass through
 * ImageUrlHelper.toImageUrl and then an xUtils BitmapUtils.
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
import com.jalvoto.cellviewmodel.DianpingkongjianmudidipinglunliebiaoVM;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.view.CircleImageView;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

public class DianpingCommentAdapter extends BaseAdapter {
	private Context context;

	/**
	 * The constructor replaces this empty list with its argument, so a null argument leaves items
	 * null and the adapter reports zero rows.
	 */
	private ArrayList<DianpingkongjianmudidipinglunliebiaoVM> items = new ArrayList<DianpingkongjianmudidipinglunliebiaoVM>();

	private BitmapUtils bitmapUtils = null;

	public DianpingCommentAdapter(Context context,
			ArrayList<DianpingkongjianmudidipinglunliebiaoVM> items) {
		this.context = context;
		this.items = items;

		// bitmap cache
		String cacheDir = context.getCacheDir().getAbsolutePath();
		// Avatar cache: memory caching on, at most 100 by 100, ALPHA_8, head_image_default while
		// loading and on failure, 5 loader threads.
		bitmapUtils = new BitmapUtils(context, cacheDir)
				.configMemoryCacheEnabled(true)
				.configDefaultBitmapMaxSize(100, 100)

				// 计算Item的ImageView的大小及下述两个属性
				.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
				.configDefaultLoadingImage(R.drawable.head_image_default)// 初始显示
				.configDefaultLoadFailedImage(R.drawable.head_image_default)
				// 加载失败显示
				.configThreadPoolSize(5); // 线程池线程数量
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DianpingCommentViewHolder holder = null;
		if (convertView == null) {
			holder = new DianpingCommentViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.comment_item_dianping_kongjian, null);
			holder.avatarView = (CircleImageView) convertView
					.findViewById(R.id.comment_item_icon_dianping_kongjian);
			holder.userNameView = (TextView) convertView
					.findViewById(R.id.comment_item_name_dianping_kongjian);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.comment_item_time_dianping_kongjian);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.comment_item_comment_text_dianping_kongjian);
			holder.replyCountView = (TextView) convertView
					.findViewById(R.id.comment_item_comment_count_dianping_kongjian);
			holder.zanCountView = (TextView) convertView
					.findViewById(R.id.comment_item_like_count_dianping_kongjian);
			convertView.setTag(holder);
		} else {
			holder = (DianpingCommentViewHolder) convertView.getTag();
		}

		DianpingkongjianmudidipinglunliebiaoVM item = (DianpingkongjianmudidipinglunliebiaoVM) getItem(position);
		String avatar = ImageUrlHelper.toImageUrl(item.Avatar);
		bitmapUtils.display(holder.avatarView, avatar);
		// Null text fields are shown as empty strings.
		holder.userNameView.setText(item.UserName == null ? "" : item.UserName);
		holder.dateView.setText(item.Date == null ? "" : item.Date);
		holder.contentView.setText(item.Content == null ? "" : item.Content);
		// Concatenating with an empty string selects setText(CharSequence); passing the int itself
		// would pick the overload that treats it as a string resource id.
		holder.replyCountView.setText("" + item.ReplyCount);
		holder.zanCountView.setText("" + item.ZanCount);

		return convertView;
	}
}
