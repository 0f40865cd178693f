/*
 * One element of the DatePrice list of YouLunChanPin_Result_SM, with a Datetime string, an Id and
 * four prices. All are boxed Integers that start null, so unboxing an unset one throws
 * NullPointerException.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class YouLunChanPin_Result_DatePrice_SM {
    @JsonField(name ="Datetime")
    public String Datetime;
    @JsonField(name ="Id")
    public Integer Id;
    @JsonField(name ="Price")
    public Integer Price;
    @JsonField(name ="Price2")
    public Integer Price2;
    @JsonField(name ="Price3")
    public Integer Price3;
    @JsonField(name ="Price4")
    public Integer Price4;
}
