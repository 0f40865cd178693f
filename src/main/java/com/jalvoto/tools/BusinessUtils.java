package com.jalvoto.tools;

import com.jalvoto.R;

/**
 * 业务常量
 */
public class BusinessUtils {

	/**
	 * 附近列表的类型图标："1" 酒店，"2" 景点，其他无图标（0）
	 */
	public static int getJingdianIconResId(String type) {
		if ("1".equals(type)) {
			return R.drawable.icon_jiudian;
		} else if ("2".equals(type)) {
			return R.drawable.icon_jingdian;
		}
		return 0;
	}
}
