/*
 * Serializable holder of two lists, hots and Citys, both of TongYongDiQu_CN_Hots_Result_SM
 * entries.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class TongYongDiQu_CN_Result_SM implements Serializable
{
    @JsonField(name = "Hots",type = TongYongDiQu_CN_Hots_Result_SM.class)
    public ArrayList<TongYongDiQu_CN_Hots_Result_SM> hots = new ArrayList<TongYongDiQu_CN_Hots_Result_SM>();
    /**
     * Citys shares the element type of hots. Both lists start empty rather than null, and their
     * elements are Serializable, as serializing this class requires.
     */
    @JsonField(name = "Citys",type = TongYongDiQu_CN_Hots_Result_SM.class)
    public ArrayList<TongYongDiQu_CN_Hots_Result_SM> Citys = new ArrayList<TongYongDiQu_CN_Hots_Result_SM>();
}
