/*
 * Id, Datetime and Price strings forming one element of the Result list of YouLunTuanQi_SM.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class YouLunTuanQi_Result_SM {
    @JsonField(name ="Id")
    public String Id;
    @JsonField(name ="Datetime")
    public String Datetime;
    @JsonField(name ="Price")
    public String Price;
}
