/*
 * Wraps Code and Message with a Result list of SiXiangDingZhi_ResultSM records.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class SiXiangDingdanSM
{
    @JsonField(name = "Code")
    public String code;
    @JsonField(name = "Message")
    public String Message;
    /**
     * Result has no initializer, so it is null, not an empty list, until assigned; check it before
     * iterating.
     */
    @JsonField(name = "Result",type = SiXiangDingZhi_ResultSM.class)
    public ArrayList<SiXiangDingZhi_ResultSM> Result;
}
