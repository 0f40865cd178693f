/*
 * Holds two Strings, Feedescription and Journeyfeature, with no nested types.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class XianLuXiangqingResult_detail_propertySM
{
    @JsonField(name = "Feedescription")
    public String Feedescription;
    @JsonField(name = "Journeyfeature")
    public String Journeyfeature;
}
