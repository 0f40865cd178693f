/*
 * Single image Url used as one element of the Picture list in XianLu_XingCheng_Result_SM.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class XianLu_XingCheng_Picture_Result_SM {
    @JsonField(name ="Url")
    public String Url;
}
