/*
 * Serializable wrapper of Code and Message strings and a Result list of Shouyetemai_resultSM
 * entries.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class ShouyetemaiSM implements Serializable{
	@JsonField(name = "Code")
	public String code;
	@JsonField(name = "Message")
	public String Message;
	/**
	 * Result starts as an empty list, so a loop over a new instance runs zero times instead of
	 * failing on null.
	 */
	@JsonField(name = "Result",type=Shouyetemai_resultSM.class)
	public ArrayList<Shouyetemai_resultSM> Result = new ArrayList<Shouyetemai_resultSM>();
}
