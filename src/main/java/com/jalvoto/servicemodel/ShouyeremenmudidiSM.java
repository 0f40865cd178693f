/*
 * Serializable wrapper of Code, Message and one Shouyeremenmudidi_resultSM. The result is built at
 * construction, so it is non-null on a new object.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class ShouyeremenmudidiSM implements Serializable{
	@JsonField(name = "Code")
	public String code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result",type=Shouyeremenmudidi_resultSM.class)
	public Shouyeremenmudidi_resultSM result = new Shouyeremenmudidi_resultSM();
}
