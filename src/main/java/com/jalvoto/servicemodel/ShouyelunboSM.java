/*
 * Serializable wrapper of Code and Message strings and a list of Shouyelunbo_ResultSM entries.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class ShouyelunboSM implements Serializable {
	@JsonField(name = "Code")
	public String code;
	@JsonField(name = "Message")
	public String Message;
	/**
	 * The list starts empty, not null. Its element type is also Serializable, which Java
	 * serialization of this object requires.
	 */
	@JsonField(name = "Result",type=Shouyelunbo_ResultSM.class)
	public ArrayList<Shouyelunbo_ResultSM> result = new ArrayList<Shouyelunbo_ResultSM>();

}
