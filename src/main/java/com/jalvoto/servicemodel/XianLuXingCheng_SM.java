/*
 * Wraps Code and Message with a result list of XianLu_XingCheng_Result_SM entries, which starts
 * empty rather than null on a new instance.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class XianLuXingCheng_SM
{
    
    @JsonField(name = "Code")
    public String Code;
    @JsonField(name = "Message")
    public String Message;
    @JsonField(name = "Result",type = XianLu_XingCheng_Result_SM.class)
    public ArrayList<XianLu_XingCheng_Result_SM> result = new ArrayList<XianLu_XingCheng_Result_SM>();


}
