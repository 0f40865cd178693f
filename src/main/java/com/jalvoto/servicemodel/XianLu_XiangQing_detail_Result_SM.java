/*
 * Core fields of a detail record: id, title, type, comment and feature text, a Picture list and
 * prices. All prices, including Attachedprice and Orgprice, are kept as strings.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class XianLu_XiangQing_detail_Result_SM {
    @JsonField(name ="Attachedprice")
    public String Attachedprice;
    @JsonField(name ="Comment")
    public String Comment;
    @JsonField(name ="Id")
    public String Id;
    /**
     * Starts empty; the annotation's type gives the element class because ArrayList's generic type
     * is not available at runtime.
     */
    @JsonField(name ="Picture",type=XianLu_XiangQing_Picture_Result_SM.class)
    public ArrayList<XianLu_XiangQing_Picture_Result_SM> Picture = new ArrayList<>();
    @JsonField(name ="Title")
    public String Title;
    @JsonField(name ="Type")
    public String Type;
    @JsonField(name ="Feature")
    public String Feature;
    @JsonField(name ="Price")
    public String Price;
    @JsonField(name ="Orgprice")
    public String Orgprice;

}
