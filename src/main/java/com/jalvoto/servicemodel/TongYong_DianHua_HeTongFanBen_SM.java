/*
 * Wraps Code and Message strings with one TongYong_DianHua_HeTongFanBen_Result_SM. It is created
 * at construction, so Result is non-null before any value is set.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class TongYong_DianHua_HeTongFanBen_SM
{
    
    @JsonField(name = "Code")
    public String Code;
    @JsonField(name = "Message")
    public String Message;
    @JsonField(name = "Result",type = TongYong_DianHua_HeTongFanBen_Result_SM.class)
    public TongYong_DianHua_HeTongFanBen_Result_SM Result = new TongYong_DianHua_HeTongFanBen_Result_SM();
}
