package com.jalvoto.view;

/**
 * 房间行（HotelRoomLayout）选中时回调
 */
public interface OnValueChangeListener {
	/**
	 * @param position 被选中的房间行序号
	 */
	void onItemChecked(int position);
}
