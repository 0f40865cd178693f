package com.jalvoto.requstservicemodel;

import java.util.ArrayList;

/**
 * 跟团游订单提交
 */
public class GengtuanyoudingdantijiaoRSM {
	public String UserId;//	String	是	用户ID
	public int DateId;//	int	是	出发日期线路
	public int FromId;//	int	是	线路ID
	public String ContactName;//	String	是	联系人姓名
	public String ContactPhone;//	String	是	联系人电话

	public int Adults;//	int	是	成人数
	public int Kids;//	int	是	儿童数
	public int CouponId;
	/**
	 * Passengers starts empty rather than null, so callers can add to it directly; CouponId,
	 * Adults and Kids default to 0.
	 */
	public ArrayList<Gengtuanyoudingdantijiao_stringRSM>  Passengers=new ArrayList<Gengtuanyoudingdantijiao_stringRSM>();
	
}
