/*
 * Pairs a Code string with one XianLuXiangqingResultSM result, which is null until assigned; there
 * is no Message field.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class XianLuXiangqingSM
{
    @JsonField(name = "Code")
    public String Code;
    @JsonField(name = "Result",type = XianLuXiangqingResultSM.class)
    public XianLuXiangqingResultSM result;

}
