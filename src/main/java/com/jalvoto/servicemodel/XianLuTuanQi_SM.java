/*
 * Wraps Code and Message with a result list of XianLu_TuanQi_Result_SM entries. The list starts
 * empty, so a new instance yields an empty list here, not null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class XianLuTuanQi_SM
{
    @JsonField(name = "Code")
    public String Code;
    @JsonField(name = "Message")
    public String Message;
    @JsonField(name = "Result",type = XianLu_TuanQi_Result_SM.class)
    public ArrayList<XianLu_TuanQi_Result_SM> result = new ArrayList<XianLu_TuanQi_Result_SM>();
}
