/*
 * One itinerary entry with accommodation, dinner, introduction, day and start-place text plus a
 * list of pictures. Daytotal is a String, so any day arithmetic needs parsing.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class XianLu_XingCheng_Result_SM {
    @JsonField(name ="Id")
    public String Id;
    @JsonField(name ="Accommodation")
    public String Accommodation;
    @JsonField(name ="Dinner")
    public String Dinner;
    @JsonField(name ="Introduction")
    public String Introduction;
    @JsonField(name ="Daytotal")
    public String Daytotal;
    @JsonField(name ="Startplace")
    public String Startplace;
    /**
     * Starts as an empty list; the element class comes from the annotation's type.
     */
    @JsonField(name ="Picture",type=XianLu_XingCheng_Picture_Result_SM.class)
    public ArrayList<XianLu_XingCheng_Picture_Result_SM> Picture = new ArrayList<>();


}
