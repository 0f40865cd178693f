/*
 * Detail response: Code, Message and one Gerenzhongxin_Dingdanxiangqing_jiudianResultSM under
 * Result, which bundles the Hotels, Guests and Flights lists. Result starts null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

/**
* @ClassName: Gerenzhongxin_Dindanxiangqing_SM
* @Description: 个人中心返回的订单详情
 *
 */
public class Gerenzhongxin_Dindanxiangqing_SM {
	@JsonField(name = "Code")
    public String code;
	
	@JsonField(name = "Message")
    public String Message;
	
    @JsonField(name = "Result",type=Gerenzhongxin_Dingdanxiangqing_jiudianResultSM.class)
    public Gerenzhongxin_Dingdanxiangqing_jiudianResultSM result;
}
