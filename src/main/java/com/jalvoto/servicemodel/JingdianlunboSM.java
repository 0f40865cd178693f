/*
 * Serializable outer object: Code, Message and a "Result" list of Jingdianlunbo_resultSM, created
 * empty; the element type is Serializable too.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class JingdianlunboSM implements Serializable{
	
	
	@JsonField(name="Code")
	public String	code;
	
	@JsonField(name="Message")
	public String Message;
	
	@JsonField(name="Result",type=Jingdianlunbo_resultSM.class)
	public ArrayList<Jingdianlunbo_resultSM>	Result=new ArrayList<Jingdianlunbo_resultSM>();
	
}
