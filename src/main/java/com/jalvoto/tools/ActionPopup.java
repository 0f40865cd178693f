/*
 * The items list and the adapter's titles are appended and cleared together, so a list position
 * indexes the matching ActionItem. A tap dismisses the popup first, then reports the pick.
 */
package com.jalvoto.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jalvoto.bean.ActionItem;

import java.util.ArrayList;

/**
 * 筛选条件弹窗：一列条目标题，点击后回调监听器并关闭。actionType is handed back with every pick so one
 * listener can serve several popups.
 */
public class ActionPopup extends PopupWindow implements AdapterView.OnItemClickListener {

	private final int actionType;
	private final ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	private final ArrayAdapter<CharSequence> adapter;
	private ActionItemListener listener;

	public ActionPopup(Context context, int width, int height, int actionType) {
		super(width, height);
		this.actionType = actionType;
		// The adapter only holds titles, and the full objects are kept in items.
		adapter = new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1);
		ListView listView = new ListView(context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		setContentView(listView);
		// A background lets a tap outside or Back close the popup.
		setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		setOutsideTouchable(true);
		// Focusable lets the Back key reach the popup.
		setFocusable(true);
	}

	public void setItemClickListener(ActionItemListener listener) {
		this.listener = listener;
	}

	public void addItem(ActionItem item) {
		items.add(item);
		// Adding to both keeps the two indices aligned.
		adapter.add(item.mTitle);
	}

	public void clearItems() {
		items.clear();
		adapter.clear();
	}

	public void show(View anchor) {
		showAsDropDown(anchor);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Dismissed before the callback, so a listener that opens another popup is not covered by
		// this one.
		dismiss();
		if (listener != null) {
			listener.onItemSelected(items.get(position), position, actionType);
		}
	}
}
