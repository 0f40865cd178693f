/*
 * Title, Price and Shortdate strings; only the title key is lowercase.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class YouLun_Cruises_Pricedate_SM {
    @JsonField(name ="title")
    public String title;
    @JsonField(name ="Price")
    public String Price;
    @JsonField(name ="Shortdate")
    public String Shortdate;
}
