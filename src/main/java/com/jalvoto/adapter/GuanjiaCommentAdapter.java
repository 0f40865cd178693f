/*
 * Lists GuanjiaCommentDataSM comments with avatar, star rating, user name, normalised date, text,
 * and reply and like counts. getView inflates comment_item_dianping_kongjian against the parent
 * without attaching it, caches its views plus the star view in a GuanjiaCommentViewHolder tag, and
 * rebinds from getItem on each call. The avatar path goes through ImageUrlHelper.toImageUrl and
 * then an xUtils BitmapUtils.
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
import com.jalvoto.servicemodel.GuanjiaCommentDataSM;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.view.Item_Pinglun_Dafen_XiaoXingxing;
import com.lidroid.xutils.BitmapUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class GuanjiaCommentAdapter extends BaseAdapter {
	private Context context;

	private List<GuanjiaCommentDataSM> comments;

	private BitmapUtils bitmapUtils = null;

	private SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	public GuanjiaCommentAdapter(Context context,
			List<GuanjiaCommentDataSM> comments) {
		this.context = context;
		this.comments = comments;

		// bitmap cache
		String cacheDir = context.getCacheDir().getAbsolutePath();
		// No maximum bitmap size is configured here, so the library default applies; loading and
		// failure both show head_image_default.
		bitmapUtils = new BitmapUtils(context, cacheDir)
				.configMemoryCacheEnabled(true)
				.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
				.configDefaultLoadingImage(R.drawable.head_image_default)// 初始显示
				.configDefaultLoadFailedImage(R.drawable.head_image_default)
				// 加载失败显示
				.configThreadPoolSize(5); // 线程池线程数量
	}

	@Override
	public int getCount() {
		return comments == null ? 0 : comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments == null ? null : comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GuanjiaCommentViewHolder holder = null;
		if (convertView == null) {
			holder = new GuanjiaCommentViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.comment_item_dianping_kongjian, parent, false);
			holder.avatarView = (ImageView) convertView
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
			holder.starRating = (Item_Pinglun_Dafen_XiaoXingxing) convertView
					.findViewById(R.id.item_xingxing_guanjia);
			convertView.setTag(holder);
		} else {
			holder = (GuanjiaCommentViewHolder) convertView.getTag();
		}

		GuanjiaCommentDataSM item = (GuanjiaCommentDataSM) getItem(position);
		String avatar = ImageUrlHelper.toImageUrl(item.avatar);
		bitmapUtils.display(holder.avatarView, avatar);

		// Stars map to a zero-based index: a starCount of 4 selects index 3, after the int cast
		// truncates the value.
		holder.starRating.setSelectIndex((int) item.starCount - 1);

		// Counts are narrowed to int before display so they print as whole numbers.
		int replyCount = (int) item.replyCount;
		int agreeCount = (int) item.zanCount;

		holder.userNameView.setText(item.userName == null ? "" : item.userName);
		String date = item.date;

		if (date != null) {
			// A T between date and time is replaced by a space so the formatter can parse the
			// value; parsing and formatting again keeps only the text up to the seconds, and a
			// value that does not parse shows as empty.
			if (date.contains("T")) {
				date = date.replace("T", " ");
			}
		}

		if (date != null) {
			try {
				date = dateFormat.format(dateFormat.parse(date));
			} catch (ParseException e) {
				date = "";
				e.printStackTrace();
			}
		}

		// Tests item.date rather than the local copy; the two are null together, so a missing date
		// shows as empty.
		holder.dateView.setText(item.date == null ? "" : date);
		holder.contentView.setText(item.content == null ? "" : item.content);
		// Empty-string concatenation keeps setText on the CharSequence overload instead of the one
		// that reads an int as a resource id.
		holder.replyCountView.setText("" + replyCount);
		holder.zanCountView.setText("" + agreeCount);

		return convertView;
	}
}
