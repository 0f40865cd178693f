/*
 * Groups three parts: a list of XianLuXiangqingResult_Images_SM, one Line record and one Census
 * record.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class XianLuXiangqingResultSM
{
    /**
     * None of the three fields has an initializer, so each is null until assigned; check images
     * for null before iterating.
     */
    @JsonField(name = "Images",type = XianLuXiangqingResult_Images_SM.class)
    public ArrayList<XianLuXiangqingResult_Images_SM>  images;
    @JsonField(name = "Line",type = XianLuXiangqingResult_Line_SM.class)
    public XianLuXiangqingResult_Line_SM line;
    @JsonField(name = "Census",type = XianLuXiangqingResult_Census_SM.class)
    public XianLuXiangqingResult_Census_SM census;
}
