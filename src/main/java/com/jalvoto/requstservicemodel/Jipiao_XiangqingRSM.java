package com.jalvoto.requstservicemodel;

/**
 * No constructor is declared, so every field starts null and is assigned one by one.
 */
public class Jipiao_XiangqingRSM {
	public String OrgCityCode;//  String    是    出发机场
	public String DstCityCode;//  String    是    到达机场
	public String DepDate;//  String    是    起飞日期
	public String FlightCat;//  String    是    Oneway:单程，Round：往返
	public String FlightNo;//  String    是    去程航班
	public String CabinType;//  String    否    选中的舱位种类(头等舱 =
	//--FIRST,商务舱=BUSINESS,经济舱=ECONOMY)：用于传递订单提交返回的ScrKey，CabinKey,FlightKey,OrderNum
	
	
	@Override
	public String toString() {
		// All six fields appear, so this text gives the complete request state for logging.
		return "Jipiao_XiangqingRSM [OrgCityCode=" + OrgCityCode
				+ ", DstCityCode=" + DstCityCode + ", DepDate=" + DepDate
				+ ", FlightCat=" + FlightCat + ", FlightNo=" + FlightNo
				+ ", CabinType=" + CabinType + "]";
	}
}
