/*
 * One order's detail: header strings such as OrderId, OrderState, Contact and the dates, a float
 * TotalPrice, int HotelId and OrderTypeId, and three nested lists, Hotels, Guests and Flights,
 * each typed with one of the Gerenzhongxin_Dingdanxiangqing* element classes. Each list starts
 * empty rather than null, so a caller can loop over any of them without a null check unless
 * something assigns null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Gerenzhongxin_Dingdanxiangqing_jiudianResultSM {
	    @JsonField(name = "AddDate")
	    public String AddDate;
	    @JsonField(name = "Contact")
	    public String Contact;
	    @JsonField(name = "Coupon")
	    public String Coupon;
	    /**
	     * DtStart, DtEnd and AddDate are Strings, so compareTo on them orders characters, not
	     * times.
	     */
	    @JsonField(name = "DtEnd")
	    public String DtEnd;
	    @JsonField(name = "DtStart")
	    public String DtStart;
	    @JsonField(name = "HotelId")
	    public int HotelId;
	    @JsonField(name = "Hotels",type=Gerenzhongxin_Dingdanxiangqingjiudian_ResultSM.class)
	    public ArrayList<Gerenzhongxin_Dingdanxiangqingjiudian_ResultSM> Hotels=new ArrayList<Gerenzhongxin_Dingdanxiangqingjiudian_ResultSM>();
	    @JsonField(name = "Mobile")
	    public String Mobile;
	    @JsonField(name = "OrderId")
	    public String OrderId;
	    @JsonField(name = "OrderState")
	    public String OrderState;
	    @JsonField(name = "Person")
	    public String Person;
	    @JsonField(name = "Remarks")
	    public String Remarks;
	    @JsonField(name = "Title")
	    public String Title;
	    /**
	     * TotalPrice is a float, which keeps about seven significant digits, so an amount like
	     * 12345.67 is stored only approximately.
	     */
	    @JsonField(name = "TotalPrice")
	    public float TotalPrice; 
		@JsonField(name = "UserId")
	    public String UserId;

	    @JsonField(name = "OrderTypeId")
	    public int OrderTypeId;
	    
	    @JsonField(name = "Guests",type=Gerenzhongxin_Dingdanxiangqingguke_ResultSM.class)
	    public ArrayList<Gerenzhongxin_Dingdanxiangqingguke_ResultSM> Guests=new ArrayList<Gerenzhongxin_Dingdanxiangqingguke_ResultSM>(); //客人
	    
	    @JsonField(name = "Flights",type=Gerenzhongxin_Dingdanxiangqingjipiao_ResuleSM.class)
	    public ArrayList<Gerenzhongxin_Dingdanxiangqingjipiao_ResuleSM> Flights=new ArrayList<Gerenzhongxin_Dingdanxiangqingjipiao_ResuleSM>();
}
