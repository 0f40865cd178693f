/*
 * One element of the Infos list: ids, times, picture, range, status, name and type as strings, and
 * MarketPrice as a float. Times stay strings, so ordering or expiry checks need parsing.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class YouHuiQuan_InfosSM {
    @JsonField(name ="GiftId")
    public String GiftId;
    /**
     * Float, so decimal prices carry binary rounding; for example, 0.1 is not stored exactly.
     */
    @JsonField(name ="MarketPrice")
    public float MarketPrice;
    @JsonField(name ="AutoId")
    public String AutoId;
    @JsonField(name ="ExpiredTime")
    public String ExpiredTime;
    @JsonField(name ="ReceiveTime")
    public String ReceiveTime;
    @JsonField(name ="Pic")
    public String Pic;
    @JsonField(name ="Range")
    public String Range;
    @JsonField(name ="Status")
    public String Status;
    @JsonField(name ="Name")
    public String Name;
    @JsonField(name ="Type")
    public String Type;

}
