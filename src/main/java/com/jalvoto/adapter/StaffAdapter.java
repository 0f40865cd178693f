/*
 * Binds staff records to list rows. Each row shows an avatar loaded asynchronously through
 * BitmapUtils, plus the name, level, area, years of work, a total count, three labelled sub-scores
 * and a star rating. Row views are reused through a CommentItemHolder kept in the view's tag.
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
import com.jalvoto.cellviewmodel.guanjiaVM;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.view.Item_Pinglun_Dafen_XiaoXingxing;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

public class StaffAdapter extends BaseAdapter {

	private ArrayList<guanjiaVM> staffList;
	private BitmapUtils bitmapUtils;
	private Context context;

	public StaffAdapter(Context context, ArrayList<guanjiaVM> staffList) {
		this.context = context;
		this.staffList = staffList;
		
		
		String path = this.context.getCacheDir().getAbsolutePath();
		// Avatars are capped at 100 by 100 and decoded as ALPHA_8 on up to five threads;
		// renwu_morentupian is shown while loading and when loading fails.
		this.bitmapUtils = new BitmapUtils(this.context, path)
				.configMemoryCacheEnabled(true)
				.configDefaultBitmapMaxSize(100, 100)
				.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
				.configDefaultLoadingImage(R.drawable.renwu_morentupian)
				.configDefaultLoadFailedImage(R.drawable.renwu_morentupian)
				.configThreadPoolSize(5);
	}

	@Override
	public int getCount() {
		return null == this.staffList ? 0 : staffList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the staff record.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CommentItemHolder holder = null;
		// Only new rows are inflated and looked up; recycled rows take their holder from the tag.
		if (null == convertView) {
			holder = new CommentItemHolder();
			// Inflating with a null parent means the layout_ attributes on the row XML's root are
			// ignored.
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.workerlist_item_rightview, null);
			
			holder.avatarView = (ImageView) convertView.findViewById(R.id.ImageButton01);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_wangchengdu);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.lvyouguanjia_zhiwei);
			holder.addressView = (TextView) convertView.findViewById(R.id.tv_customername);
			holder.phoneView = (TextView) convertView.findViewById(R.id.tv_customerphone);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_hisordernum);
			holder.distanceView = (TextView) convertView.findViewById(R.id.tv_avarate);
			holder.scoreView = (TextView) convertView.findViewById(R.id.tv_productprice);
			holder.tagView = (TextView) convertView.findViewById(R.id.tv_storeprice);
			holder.ratingBar = (Item_Pinglun_Dafen_XiaoXingxing) convertView
					.findViewById(R.id.stars);

			convertView.setTag(holder);
		} else {
			holder = (CommentItemHolder) convertView.getTag();
		}

		// // 头像
		bitmapUtils.display(holder.avatarView,
				ImageUrlHelper.toImageUrl(this.staffList.get(position).Avatar));

		holder.titleView.setText(staffList.get(position).Name);
		holder.subtitleView.setText(staffList.get(position).JobLevel);
		holder.addressView.setText(staffList.get(position).ResponsibleArea);
		// WorkingTime gets a 年 suffix. On the next line TotalC is truncated to int before 人 is
		// appended, so no decimal part shows.
		holder.phoneView.setText(staffList.get(position).WorkingTime + "年");
		holder.timeView.setText((int) staffList.get(position).TotalC + "人");

		
		holder.distanceView.setText("服务态度："
				+ staffList.get(position).AttitudeScore);
		holder.scoreView.setText("专业知识："
				+ staffList.get(position).ProfessionScore);
		holder.tagView.setText("沟通能力：" + staffList.get(position).TalkScore);
		// The rating index is zero-based: it is SumScore minus one with any fraction truncated, so
		// a score of 5 selects index 4.
		holder.ratingBar.setSelectIndex((int) (staffList.get(position).SumScore-1));

		return convertView;
	}
}
