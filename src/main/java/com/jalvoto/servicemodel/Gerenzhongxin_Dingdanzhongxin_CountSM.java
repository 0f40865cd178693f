/*
 * Order list body: an int Count and an Orders list of Gerenzhongxin_Quanbudingdan_requestSM
 * entries.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

/**
* @ClassName: Gerenzhongxin_Dingdanzhongxin_CountSM
* @Description: 订单中心全部订单
*/
public class Gerenzhongxin_Dingdanzhongxin_CountSM {

	@JsonField(name="Count")
	public int Count;
	
	/**
	 * Orders starts empty, not null, when the object is built; Count is held apart from
	 * Orders.size().
	 */
	@JsonField(name="Orders",type=Gerenzhongxin_Quanbudingdan_requestSM.class)
	public ArrayList<Gerenzhongxin_Quanbudingdan_requestSM> Orders=new ArrayList<Gerenzhongxin_Quanbudingdan_requestSM>();

}
