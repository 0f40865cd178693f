/*
 * Response with Code, Message and one Gerenzhongxin_Wodejifen_ResultSM under Result, which starts
 * null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Gerenzhongxin_WodejifenSM {
	@JsonField(name = "Code")
    public String Code;
	
	@JsonField(name = "Message")
    public String Message;
	
    @JsonField(name = "Result",type = Gerenzhongxin_Wodejifen_ResultSM.class)
    public Gerenzhongxin_Wodejifen_ResultSM Result;
}
