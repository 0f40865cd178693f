/*
 * Holds one String tagged Property, which is null until set.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class TongYong_DianHua_HeTongFanBen_Result_SM
{
    @JsonField(name = "Property")
    public String Property;
}
