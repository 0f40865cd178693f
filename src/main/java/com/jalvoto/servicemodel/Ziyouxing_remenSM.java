/*
 * Holds Message and Code strings and a Result list of Ziyouxing_remen_resultSM entries, which
 * starts empty; the entry class is Serializable as this class is.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class Ziyouxing_remenSM implements Serializable{
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result",type=Ziyouxing_remen_resultSM.class)
	public ArrayList<Ziyouxing_remen_resultSM> result=new ArrayList<Ziyouxing_remen_resultSM>();
	@JsonField(name = "Code")
	public String code;
}
