/*
 * Holds two Strings, Title and Url, both null until set.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class XianLuXiangqingResult_detail_PictureSM
{
    @JsonField(name = "Title")
    public String Title;
    @JsonField(name = "Url")
    public String Url;
}
