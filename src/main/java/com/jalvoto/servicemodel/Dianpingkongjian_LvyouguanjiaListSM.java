/*
 * List response: Code, Message and an ArrayList of Dianpingkongjian_LvyouguanjiaSM records tagged
 * Result, every part of which is Serializable.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class Dianpingkongjian_LvyouguanjiaListSM implements Serializable{
	@JsonField(name="Code")
	public String Code;
	
	/**
	 * Result starts null, unlike the lists initialised in the order classes; check it before
	 * iterating.
	 */
	@JsonField(name="Result",type=Dianpingkongjian_LvyouguanjiaSM.class)
	public ArrayList<Dianpingkongjian_LvyouguanjiaSM> Result;
	
	@JsonField(name="Message")//出错提示
	public String Message;

	@Override
	public String toString() {
		return "Dianpingkongjian_LvyouguanjiaListSM [Code=" + Code
				+ ", Result=" + Result + "]";
	}

	
}
