/*
 * Holds one String tagged imgUrl, which is null until set.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class XianLuXiangqingResult_Images_SM
{
    @JsonField(name = "imgUrl")
    public String imgUrl;
}
