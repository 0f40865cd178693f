/*
 * Text sections of a detail record, each a String bound from its capitalized JSON key and reached
 * through the property field of XianLu_XiangQing_Result_SM.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class XianLu_XiangQing_property_Result_SM {
    @JsonField(name ="Visanotice")
    public String Visanotice;
    @JsonField(name ="Reminder")
    public String Reminder;
    @JsonField(name ="Feedescription")
    public String Feedescription;
    @JsonField(name ="Remarks")
    public String Remarks;
    @JsonField(name ="Journeyfeature")
    public String Journeyfeature;
    @JsonField(name ="Trafficinfomation")
    public String Trafficinfomation;
}
