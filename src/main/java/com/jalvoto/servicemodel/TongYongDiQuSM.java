/*
 * Serializable wrapper of Code, Message and one TongYongDiQu_Result_SM, which is null until
 * assigned because it has no initializer.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class TongYongDiQuSM implements Serializable
{
    @JsonField(name = "Code")
    public String code;
    @JsonField(name = "Message")
    public String Message;
    @JsonField(name = "Result",type = TongYongDiQu_Result_SM.class)
    public TongYongDiQu_Result_SM Result;
}
