/*
 * Outer object with Code and a Result list of Jipiao_Chengshi_ResultSM, declared as List but
 * created as an empty ArrayList.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;
import java.util.List;

public class Jipiao_ChengshiSM {

	@JsonField(name="Code")
	public String Code;
	@JsonField(name="Result",type=Jipiao_Chengshi_ResultSM.class)
	public List<Jipiao_Chengshi_ResultSM> Result=new ArrayList<Jipiao_Chengshi_ResultSM>();
	
}
