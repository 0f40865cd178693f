package com.jalvoto.requstservicemodel;

/**
 * 航 班搜索
 * 
 *
 */
public class Jipiao_HangbanSousuoRSM{
	public String FlightCat;//航程类型（单程：Oneway， 往返：Round， 多段：Multi）
	public String CabinType;//舱位类型（头等舱：FIRST， 商务舱：BUSINESS， 经济舱：ECONOMY）,如果为空则搜索所有舱位
	public String DepTimeInterval;// 出发时间段（早上：Earlymorning， 上午：Forenoon，中午：Noon，下午：Afternoon，傍晚：Evening）（可为空）
	public String DepAirlineCode;// 航空公司二字码（可为空）
	public String UsedHours;// 可用时间
	public String OrgCityCode;// 是 String 出发城市三字码
	public String DstCityCode;//是 String 到达城市三字码
	public String DepDate;//是  String 出发时间

	public String StopType;// 是 String

	public int PageIndex;//是  int          第几页
	public int PageSize;//是  int          每页多少条记录
	public String Sort;//是 String         排列规则：按照起飞FlightTime，耗时UsedHours，价格Price排序。
	public int Adults;
	public int Kids;


	public Jipiao_HangbanSousuoRSM() {
		// Paging starts at page 1 with 10 per page; the other fields start null or 0, so Adults
		// and Kids are 0 unless set.
		this.PageIndex=1;
		this.PageSize=10;
	};


}
