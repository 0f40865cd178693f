package com.jalvoto.requstservicemodel;

public class Gerenzhongxin_QuanbudingdanRSM {
	/**
	 * 全部订单
	 */
	public Gerenzhongxin_QuanbudingdanRSM(){
		Period = 0; //预订时间：0不限 1近一月  2近三月 3近一年
	}
	public String UserId;//	是	String	用户ID
	public int OrderState;// 订单状态:0不限 1未完成2已完成 3已取消
	public int OrderBy;//	否	int	Name:按订单编号排序 Date:按订单创建时间排序Price:按订单金额排序
	public int PageSize;
	public int PageIndex;
	public int Period;
}
