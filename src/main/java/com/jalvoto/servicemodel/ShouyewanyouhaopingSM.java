/*
 * Serializable wrapper of Code, Message and one Shouyewanyouhaoping_resultSM. The result is
 * created at construction, so Result is non-null on a new instance.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class ShouyewanyouhaopingSM  implements Serializable{
	@JsonField(name = "Code")
	public String code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result",type=Shouyewanyouhaoping_resultSM.class)
	public Shouyewanyouhaoping_resultSM Result = new Shouyewanyouhaoping_resultSM();
}
