/*
 * One flight segment in the Flights list: airport and city codes and names, dates and times,
 * carrier and plane details, stop data, int Adults and Kid, and three floats (FinalPrice, Taxes
 * and TotalPrice).
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

/**
 * @ClassName: Gerenzhongxin_Dingdanxiangqingjipiao_ResuleSM
 * @Description: 请求返回实体类
 */
public class Gerenzhongxin_Dingdanxiangqingjipiao_ResuleSM {

	 /**
	  * Adults and Kid read 0 when unset, which looks the same as a real zero.
	  */
	 @JsonField(name="Adults")
	 public int Adults;//成人数量
	 
	 @JsonField(name="CabinType")
	 public String CabinType;//舱位类别
	 
	 @JsonField(name="Carrier")
	 public String Carrier;//航空公司代码
	 
	 @JsonField(name="CarrierName")
	 public String CarrierName;//航空公司名称
	 
	 @JsonField(name="DstAirport")
	 public String DstAirport;//目的城市三字码
	 
	 @JsonField(name="DstAirportName")
	 public String DstAirportName;//目的城市名称
	 
	 @JsonField(name="Duration")
	 public String Duration;//飞行时长
	 
	 @JsonField(name="EndTerm")
	 public String EndTerm;//结束航站楼
	 
	 @JsonField(name="FinalPrice")
	 public float FinalPrice;//实际销售价
	 
	 @JsonField(name="FlightNo")
	 public String FlightNo;//航班号
	 
	 @JsonField(name="FromCity")
	 public String FromCity;//出发城市三字码
	 
	 @JsonField(name="FromCityName")
	 public String FromCityName;//出发城市名称
	 
	 /**
	  * Dates and times come as separate Strings, FromDate/FromTime and ToDate/ToTime, so building
	  * one moment means joining and parsing both parts.
	  */
	 @JsonField(name="FromDate")
	 public String FromDate;//出发日期
	 
	 @JsonField(name="FromTime")
	 public String FromTime;//出发时间
	 
	 /**
	  * IsTransfer is a boolean, but StopNumber and Transfers are Strings, so a stop count must be
	  * parsed before any arithmetic.
	  */
	 @JsonField(name="IsTransfer")
	 public boolean IsTransfer;//是否经停
	 
	 @JsonField(name="IsTransferTag")
	 public String IsTransferTag;//经停其他表示
	 
	 @JsonField(name="Kid")
	 public int Kid;//儿童数量
	 
	 @JsonField(name="OrgAirport")
	 public String OrgAirport;//出发城市
	 
	 @JsonField(name="OrgAirportName")
	 public String OrgAirportName;//出发城市名称
	 
	 @JsonField(name="PlaneStyleCode")
	 public String PlaneStyleCode;//机型代码
	 
	 @JsonField(name="PlaneStyleName")
	 public String PlaneStyleName;//机型名称
	 
	 @JsonField(name="StartTerm")
	 public String StartTerm;//开始航站楼
	 
	 @JsonField(name="StopNumber")
	 public String StopNumber;//经停次数
	 
	 @JsonField(name="Taxes")
	 public float Taxes;//销售机建
	 
	 @JsonField(name="ToCity")
	 public String ToCity;//到达城市三字码
	 
	 @JsonField(name="ToCityName")
	 public String ToCityName;//到达城市名称
	 
	 @JsonField(name="ToDate")
	 public String ToDate;//到达日期
	 
	 @JsonField(name="ToTime")
	 public String ToTime;//到达时间
	 
	 /**
	  * FinalPrice, Taxes and TotalPrice are floats, and nothing here computes TotalPrice from the
	  * other two.
	  */
	 @JsonField(name="TotalPrice")
	 public float TotalPrice;//销售金额
	 
	 @JsonField(name="Transfers")
	 public String Transfers;//经停站
}
