/*
 * Response with Code, Message and one Gerenzhongxin_Jibenxinxi_ResultSM under Result, which starts
 * null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Gerenzhongxin_JibenxinxiSM {

	 @JsonField(name = "Code")
	    public String code;

	    @JsonField(name = "Message")
	    public String Message;
	    
	    @JsonField(name = "Result",type = Gerenzhongxin_Jibenxinxi_ResultSM.class)
	    public Gerenzhongxin_Jibenxinxi_ResultSM result;
}
