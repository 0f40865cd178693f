/*
 * Receives the tapped item together with the popup's type.
 */
package com.jalvoto.tools;

import com.jalvoto.bean.ActionItem;

/**
 * ActionPopup 条目点击回调：position 为条目下标，actionType 为创建弹窗时传入的类型
 */
public interface ActionItemListener {
	void onItemSelected(ActionItem item, int position, int actionType);
}
