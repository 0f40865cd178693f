/*
 * Turns one Jipiao_HangbanSM into display strings for Jipiao_hangban_quchengCell; the steps match
 * the fancheng model: appended terms, a ¥ price, a discount label and a combined jiweixingxi line.
 */
package com.jalvoto.cellviewmodel;

import android.text.TextUtils;

import com.jalvoto.cellview.Jipiao_hangban_quchengCell;
import com.jalvoto.servicemodel.Jipiao_HangbanSM;
import com.prilevex.binding.ViewClassProvider;

/**
 * JipiaoCell视图模型
 *
 */
public class Jipiao_hangban_quchengCellVM implements ViewClassProvider {

	public String qifeishijian;
	public String qifeijichang;
	public String lishi;
	public String cangweileixing;
	public String jiangluoshijian;
	public String jiangluojichang;
	public String piaojia;
	public String zhekou;
	public String jiweixingxi;
	public String hangbanhao;

	@Override
	public Class<?> getViewClass()
	{
		return Jipiao_hangban_quchengCell.class;
	}
	
	public Jipiao_hangban_quchengCellVM(Jipiao_HangbanSM sm){
		this.qifeishijian = sm.OrgTime;
		// OrgTerm is appended directly after the airport name unless it equals "--", in which case
		// nothing is added.
		this.qifeijichang = sm.OrgAirportName + ("--".equals(sm.OrgTerm) ? "" : sm.OrgTerm);
		this.lishi = sm.Duration;
		this.cangweileixing = sm.CabinTypeName;
		this.jiangluoshijian = sm.DstTime;
		this.jiangluojichang = sm.DstAirportName + ("--".equals(sm.DstTerm) ? "" : sm.DstTerm);
		this.piaojia = "\u00a5" + (int)sm.AdultPrice;
		// Truncation comes first, so 64.7 becomes 64 and reads "6.4折"; only exactly 100 reads
		// "全价".
		int discount = (int)sm.DiscountRateExp;
		if(discount == 100)
			this.zhekou = "全价";
		else
			this.zhekou = discount / 10 + "." + discount % 10 + "折";
		// A null or empty PlaneStyle drops the middle part, giving "AF | C" for airline A, flight
		// F and cabin C; otherwise the text is "AF | P | C".
		if(TextUtils.isEmpty(sm.PlaneStyle))
			this.jiweixingxi = sm.AirlineName + sm.FlightNo + " | " + sm.CabinTypeName;
		else
			this.jiweixingxi = sm.AirlineName + sm.FlightNo + " | " + sm.PlaneStyle + " | " + sm.CabinTypeName;
		this.hangbanhao = sm.FlightNo;
	}
}
