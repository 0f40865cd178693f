/*
 * Wraps Code and Message with a Result list of WeiZhi_result_SM entries, which is empty rather
 * than null on a new instance.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class WeiZhiSM
{
    @JsonField(name = "Code")
    public String Code;
    @JsonField(name = "Message")
    public String Message;
    @JsonField(name = "Result",type = WeiZhi_result_SM.class)
    public ArrayList<WeiZhi_result_SM> Result = new ArrayList<WeiZhi_result_SM>();

}
