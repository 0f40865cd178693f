/*
 * Wraps Code and Message with a single SiXiangDingZhi_ResultSM, the same record type that
 * SiXiangDingdanSM holds in a list.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class SiXiangDetialSM
{
    @JsonField(name = "Code")
    public String code;
    @JsonField(name = "Message")
    public String Message;
    @JsonField(name = "Result",type = SiXiangDingZhi_ResultSM.class)
    public SiXiangDingZhi_ResultSM Result;
}
