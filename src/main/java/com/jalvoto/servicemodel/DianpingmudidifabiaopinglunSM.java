package com.jalvoto.servicemodel;

import com.jalvoto.cellviewmodel.Dianpingmudidifabiaopinglun_ResultSM;
import com.prilevex.date.JsonField;

public class DianpingmudidifabiaopinglunSM {
	@JsonField(name = "Code")
	public String Code;
	/**
	 * The Result class comes from com.jalvoto.cellviewmodel, not from this package.
	 */
	@JsonField(name = "Result")
	public Dianpingmudidifabiaopinglun_ResultSM Result;
}
