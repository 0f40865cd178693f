/*
 * Outer object with Code, Message and a "Result" list of Jingdian_remenjingqu_resultSM; the
 * element type is Serializable too, so the whole object can go through Java serialization.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class Jingdian_remenjingquSM implements Serializable{
	
	@JsonField(name="Code")
	public String code;
	 
	@JsonField(name="Message")
	public String Message;
	
	@JsonField(name="Result",type = Jingdian_remenjingqu_resultSM.class)
	public ArrayList<Jingdian_remenjingqu_resultSM> result=new ArrayList<Jingdian_remenjingqu_resultSM>();

}
