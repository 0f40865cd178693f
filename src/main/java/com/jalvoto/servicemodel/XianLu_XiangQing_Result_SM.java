/*
 * Body of the detail response: one detail object, one property object and the dataprice list of
 * XianLu_TuanQi_Result_SM rows. Each annotation's type names the class to build, and dataprice
 * starts as an empty list rather than null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class XianLu_XiangQing_Result_SM {
    @JsonField(name ="detail",type = XianLu_XiangQing_detail_Result_SM.class)
    public XianLu_XiangQing_detail_Result_SM detail;
    @JsonField(name ="property",type=XianLu_XiangQing_property_Result_SM.class)
    public XianLu_XiangQing_property_Result_SM property;
    @JsonField(name ="dataprice",type=XianLu_TuanQi_Result_SM.class)
    public ArrayList<XianLu_TuanQi_Result_SM> dataprice = new ArrayList<>();
}
