/*
 * Shows SortModel contacts in the item_contact layout and implements SectionIndexer by first
 * letter. A row shows its letter header only when it is the first position that carries that
 * letter. Rows are recycled through a SortedViewHolder kept in the view's tag.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.bean.SortModel;

import java.util.List;

public class SortedContactAdapter extends BaseAdapter implements SectionIndexer {

	private List<SortModel> models = null;
	private Context context;

	public SortedContactAdapter(Context context, List<SortModel> models) {
		this.context = context;
		this.models = models;
	}

	@Override
	public int getCount() {
		return this.models == null ? 0 : this.models.size();
	}

	@Override
	public Object getItem(int position) {
		return this.models == null ? null : this.models.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
	@Override
	public int getSectionForPosition(int position) {
		// The section is the character code of the first sort letter, so "B" gives 66.
		return models.get(position).getSortLetters().charAt(0);
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
	 */
	@Override
	public int getPositionForSection(int section) {
		// A linear scan that returns the first index whose sort letters start, once upper-cased,
		// with the section code. For example, with letters A, A, B, section 66 gives index 2.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = models.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}

		// -1 means no entry starts with that letter.
		return -1;
	}

	@Override
	public Object[] getSections() {
		// No section array is given, so an index list only gets positions through the two methods
		// above.
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SortedViewHolder holder;
		final SortModel model = this.models.get(position);
		
		if (convertView == null) {
			holder = new SortedViewHolder();
			convertView = LayoutInflater.from(this.context).inflate(R.layout.item_contact, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.item_contact_nameView);
			holder.sectionView = (TextView) convertView.findViewById(R.id.item_contact_sectionView);
			convertView.setTag(holder);
		} else {
			holder = (SortedViewHolder) convertView.getTag();
		}

		// 根据position获取分类的首字母的char ascii值
		if (this.models.get(position).getSortLetters() != null
				&& !this.models.get(position).getSortLetters().equals("")) {

			int section = getSectionForPosition(position);

			// With letters A, A, B, rows 0 and 2 show headers and row 1 hides its header.
			if (position == getPositionForSection(section)) {
				holder.sectionView.setVisibility(View.VISIBLE);
				holder.sectionView.setText(model.getSortLetters());
			} else {
				holder.sectionView.setVisibility(View.GONE);
			}
		}

		holder.nameView.setText(this.models.get(position).getName());
		// The name view carries the contact's id as its tag.
		holder.nameView.setTag(this.models.get(position).getId());
		return convertView;

	}

}
