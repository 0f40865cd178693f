package com.jalvoto.requstservicemodel;

public class DingdanzhifuSM {
	/**
	 * 支付订单接口
	 * @param OrderId
	 * @param UserId
	 * @param TradType
	 * @param OrderType
	 */
	public DingdanzhifuSM(String OrderId,String UserId,String TradType,int OrderType){
		// The arguments run OrderId, UserId, TradType, OrderType; TradType is a String holding a
		// numeric code, while OrderType is an int.
		this.OrderId=OrderId;
		this.UserId=UserId;
		this.OrderType=OrderType;
		this.TradType=TradType;
	}
	public String OrderId;
	public String UserId;
	//0国际机票 1国内机票 2国际 3国内 4国际 5国内 11用户支付 12用户支付线路团 13用户支付自由行 14用户支付景点票务
	public int OrderType;
	//0机票 1酒店 2景点 3团队 4近郊 5境外 6国际 7自定义
	public String TradType;
}
