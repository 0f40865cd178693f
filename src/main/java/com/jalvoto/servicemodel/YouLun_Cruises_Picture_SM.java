/*
 * Single Url string bound from the "Url" key.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class YouLun_Cruises_Picture_SM {
    @JsonField(name ="Url")
    public String Url;
}
