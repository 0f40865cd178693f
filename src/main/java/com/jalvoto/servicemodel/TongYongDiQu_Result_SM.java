/*
 * Serializable holder of two TongYongDiQu_CN_Result_SM objects, CN and Aboard. Each is created at
 * construction, so neither is null on a new instance.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class TongYongDiQu_Result_SM implements Serializable
{
    @JsonField(name = "CN",type = TongYongDiQu_CN_Result_SM.class)
    public TongYongDiQu_CN_Result_SM CN = new TongYongDiQu_CN_Result_SM();
    /**
     * Aboard has the same type as CN, so both expose hots and Citys lists.
     */
    @JsonField(name = "Aboard",type = TongYongDiQu_CN_Result_SM.class)
    public TongYongDiQu_CN_Result_SM Aboard = new TongYongDiQu_CN_Result_SM();
}
