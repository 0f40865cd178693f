/*
 * Callback for taps inside booking rows; it receives the row view, the tapped view's id and
 * parent, and the row's entity.
 */
package com.jalvoto.adapter;

import android.view.View;
import android.view.ViewParent;

import com.jalvoto.bean.ZiYouDingZhi_YuDing_Entity;

public interface OnBookingActionListener {

	public void onItemAction(View view, int actionId, ViewParent parent,ZiYouDingZhi_YuDing_Entity entity);

}
