package com.jalvoto.rili;

/**
 * 日历单元格点击监控器
 * 
 */
public interface OnDayClickListener
{

	/**
	 * 点击日历单元格时触发该回调函数
	 * 
	 * @param dateStr
	 *            点击的单元格里面的日期，则格式为：yyyy-MM-dd, eg: 2012-01-01
	 */
	void onDayClicked(int row, int col, String dateStr);

}
