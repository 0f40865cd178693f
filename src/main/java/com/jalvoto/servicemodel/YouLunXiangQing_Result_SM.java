/*
 * Wrapper holding one Property string bound from the "Property" key.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class YouLunXiangQing_Result_SM {
    @JsonField(name ="Property")
    public String Property;
}
