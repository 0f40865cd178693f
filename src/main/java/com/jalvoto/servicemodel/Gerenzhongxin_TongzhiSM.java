/*
 * Response whose entries come as an Information list of Gerenzhongxin_TongzhiResultSM, beside
 * Code, Message and a String Result.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

/**
 * @ClassName: Gerenzhongxin_TongzhiSM
 * @Description: 通知
 * 
 */
public class Gerenzhongxin_TongzhiSM {
	@JsonField(name = "Code")
	public String code;
	/**
	 * The list is tagged Information, not Result, and starts null; toString shows only code and
	 * this list.
	 */
	@JsonField(name = "Information",type=Gerenzhongxin_TongzhiResultSM.class)
	public ArrayList<Gerenzhongxin_TongzhiResultSM> tongzhilist;
	@JsonField(name = "Result")
	public String result;
	@JsonField(name = "Message")
	public String Message;
	@Override
	public String toString() {
		return "Gerenzhongxin_TongzhiSM [code=" + code + ", tongzhilist="
				+ tongzhilist + "]";
	}

	
	
}
