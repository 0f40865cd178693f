/*
 * Holds two Strings, Id and Name, both null until set.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class WeiZhi_result_SM
{
    @JsonField(name = "Id")
    public String Id;
    @JsonField(name = "Name")
    public String Name;
}
