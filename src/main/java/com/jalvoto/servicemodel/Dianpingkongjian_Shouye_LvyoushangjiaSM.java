/*
 * List response: Code and Message strings and an ArrayList of
 * Dianpingkongjian_Shouye_LvyoushangjiaResultSM tagged Result.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class Dianpingkongjian_Shouye_LvyoushangjiaSM implements Serializable{

	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Message")
	public String Message;
	/**
	 * The list starts null, and its element class is given in type.
	 */
	@JsonField(name = "Result",type = Dianpingkongjian_Shouye_LvyoushangjiaResultSM.class)
	public ArrayList<Dianpingkongjian_Shouye_LvyoushangjiaResultSM> result;
}
