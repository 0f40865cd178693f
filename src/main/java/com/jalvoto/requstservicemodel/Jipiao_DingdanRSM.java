package com.jalvoto.requstservicemodel;

import java.util.ArrayList;
import java.util.List;

public class Jipiao_DingdanRSM {
	public String FlightCat;// 否 Sting 航程类型（单程：Oneway， 往返：Round， 多段：Multi）
	public String UserId;// 是 String 用户id
	/**
	 * Adults and Kids default to 0, and nothing here compares them with the size of Passengers.
	 */
	public int Adults;// 是 Int 成人数
	public int Kids;// 是 Int 儿童数
	public String OrgCityCode;// 是 String 出发城市三字码
	public String DstCityCode;//是 String 到达城市三字码
	public String DepDate;//    是    String    去程时间
	public String DepFlightNo;//    是    String    去程航班编号
	public String DepCabinType;//    是    String    去程舱位类型
	public String DepCabinCode;//    是    String    去程舱位编号
	public String RtnDate;//    是    String    返程时间
	public String RtnFlightNo;//    是    String    返程航班编号
	public String RtnCabinType;//    是    String    返程舱位类型
	public String RtnCabinCode;//    是    String    返程舱位编号
	public String ContactName;//    是    String    联系人姓名
	public String ContactMobile;//    是    String    联系人手机号码
	/**
	 * Passengers starts empty rather than null, so entries can be added without creating the list
	 * first.
	 */
	public List<Jipiao_Dingdan_LvkeRSM> Passengers=new ArrayList<Jipiao_Dingdan_LvkeRSM>();


	@Override
	public String toString() {
		// Passengers are printed through their own toString, certificate numbers included.
		return "Jipiao_DingdanRSM [FlightCat=" + FlightCat + ", UserId="
				+ UserId + ", Adults=" + Adults + ", Kids=" + Kids
				+ ", OrgCityCode=" + OrgCityCode + ", DstCityCode="
				+ DstCityCode + ", DepDate=" + DepDate + ", DepFlightNo="
				+ DepFlightNo + ", DepCabinType=" + DepCabinType
				+ ", RtnDate=" + RtnDate + ", RtnFlightNo=" + RtnFlightNo
				+ ", RtnCabinType=" + RtnCabinType + ", ContactName="
				+ ContactName + ", ContactMobile=" + ContactMobile
				+ ", Passengers=" + Passengers + "]";
	}


}
