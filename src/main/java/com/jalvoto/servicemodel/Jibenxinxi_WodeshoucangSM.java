/*
 * Outer object with Code, Message, an int Count and one Jibenxinxi_Wodeshoucang_CollectionSM under
 * "Result", which starts null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jibenxinxi_WodeshoucangSM {
	@JsonField(name="Code")
	public String	code;
	@JsonField(name="Message")
	public String Message;
	
	@JsonField(name="Count")
	public int	count;
	@JsonField(name="Result",type=Jibenxinxi_Wodeshoucang_CollectionSM.class)
	public Jibenxinxi_Wodeshoucang_CollectionSM result;

}
