/*
 * Outer object with Message and Code strings and a "Result" list of
 * Jifenduihuan_chanpinliebiao_ResultSM, created empty so it is non-null on a new instance.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Jifenduihuan_chanpinliebiao_SM {
	
	@JsonField(name="Message")
	public String Message;
	@JsonField(name="Code")
	public String	    code;
	
	@JsonField(name="Result",type=Jifenduihuan_chanpinliebiao_ResultSM.class)
	public ArrayList<Jifenduihuan_chanpinliebiao_ResultSM>		result=new ArrayList<Jifenduihuan_chanpinliebiao_ResultSM>();

}
