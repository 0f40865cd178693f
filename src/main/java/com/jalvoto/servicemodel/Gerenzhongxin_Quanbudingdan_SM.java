/*
 * Response with Code, Message and one Gerenzhongxin_Dingdanzhongxin_CountSM under Result; the
 * order entries sit in that body's Orders list.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Gerenzhongxin_Quanbudingdan_SM {
	@JsonField(name = "Code")
    public String Code;
	
	@JsonField(name = "Message")
    public String Message;
	
    @JsonField(name = "Result",type=Gerenzhongxin_Dingdanzhongxin_CountSM.class)
    public Gerenzhongxin_Dingdanzhongxin_CountSM Result;
}
