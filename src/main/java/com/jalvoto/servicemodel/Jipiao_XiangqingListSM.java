/*
 * Holds one flight's details as read from a JSON reply: route, airports and terminals, dates and
 * times, aircraft, meal flag, cabin class and a list of cabin fares. Each public field carries a
 * JsonField annotation whose name matches its key, and the Cabins annotation also names
 * Jipiao_Xiangqing_JipiaoSM as the element class. An instance sits as the Result of
 * Jipiao_XiangqingSM. There are no checks or conversions, so readers get the raw strings exactly
 * as they were set.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;
import java.util.List;

public class Jipiao_XiangqingListSM {

	@JsonField(name="AirlineCode")
	public String AirlineCode;			//	String	航空公司的双字码
	@JsonField(name="AirlineName")
	public String AirlineName;			//	String	航空公司名称
	@JsonField(name="OrgCityCode")
	public String OrgCityCode;			//	String	出发城市的3字码
	@JsonField(name="OrgCityName")
	public String OrgCityName;			//	String	出发城市名
	@JsonField(name="DstCityCode")
	public String DstCityCode;			//	String	达到城市的3字码
	@JsonField(name="DstCityName")
	public String DstCityName;			//	String	达到城市名
	@JsonField(name="DepDate")
	public String DepDate;				//	String	出发日期
	@JsonField(name="OrgTime")
	public String OrgTime;				//	String	起飞时间,格式"HH:MM"
	@JsonField(name="DstTime")
	public String DstTime;				//	String	到达时间,格式"HH:MM"
	/**
	 * Kept as text even though it carries a minute count, so arithmetic needs a parse first: "135"
	 * must become the int 135 before it can be added to a departure time.
	 */
	@JsonField(name="Duration")
	public String Duration;				//	飞行时间(分钟)
	@JsonField(name="DayOfWeek")
	public String DayOfWeek;			//	String	星期
	@JsonField(name="OrgTerm")
	public String OrgTerm;				//	String	起飞机场航站楼
	@JsonField(name="DstTerm")
	public String DstTerm;				//	String	到达机场航站楼
	@JsonField(name="OrgAirportCode")
	public String OrgAirportCode;		//	String	出发机场代码
	@JsonField(name="OrgAirportName")
	public String OrgAirportName;		//	String	出发机场名称
	@JsonField(name="DstAirportCode")
	public String DstAirportCode;		//	String	到达机场代码
	@JsonField(name="DstAirportName")
	public String DstAirportName;		//	String	到达机场名称
	@JsonField(name="FlightNo")
	public String FlightNo;				//	String	航班号
	@JsonField(name="PlaneStyle")
	public String PlaneStyle;			//	String	飞机型号
	/**
	 * A primitive defaults to false, so a reply that leaves this unset reads the same as one that
	 * says there is no meal.
	 */
	@JsonField(name="HasMeal")
	public boolean HasMeal;				//	Boolean	是否含餐,true:有;false:无
	@JsonField(name="CabinType")
	public String CabinType;			//	String	舱等编号
	@JsonField(name="CabinTypeName")
	public String CabinTypeName;		//	String	舱等名称:头等舱,商务舱,经济舱
	@JsonField(name="DstDayOfWeek")
	public String DstDayOfWeek;			//	String	达到日期星期
	@JsonField(name="DstDate")
	public String DstDate;				//	String	达到日期
	/**
	 * Starts as an empty list rather than null, so a new object can be looped over without a null
	 * check.
	 */
	@JsonField(name="Cabins",type=Jipiao_Xiangqing_JipiaoSM.class)
	public List<Jipiao_Xiangqing_JipiaoSM> Cabins = new ArrayList<Jipiao_Xiangqing_JipiaoSM>();					//	Cabin[]	舱等列表
	/**
	 * Builds a one-line dump for logging, and prints the cabins through each element's own
	 * toString; HasMeal, DstDayOfWeek and DstDate are not printed.
	 */
	@Override
    public String toString() {
        return "Jipiao_XiangqingListSM [AirlineCode=" + AirlineCode
                + ", AirlineName=" + AirlineName + ", OrgCityCode="
                + OrgCityCode + ", OrgCityName=" + OrgCityName + ", DstCityCode="
                + DstCityCode + ", DstCityName=" + DstCityName + ", DepDate="
                + DepDate + ", OrgTime=" + OrgTime + ", DstTime=" + DstTime
                + ", Duration=" + Duration + ", DayOfWeek=" + DayOfWeek
                + ", OrgTerm=" + OrgTerm + ", DstTerm=" + DstTerm
                + ", OrgAirportCode=" + OrgAirportCode + ", OrgAirportName="
                + OrgAirportName + ", DstAirportCode=" + DstAirportCode
                + ", DstAirportName=" + DstAirportName + ", FlightNo="
                + FlightNo + ", PlaneStyle=" + PlaneStyle + ", CabinType="
                + CabinType + ", CabinTypeName=" + CabinTypeName + ", Cabins="
                + Cabins + "]";
    }
	

	
}
