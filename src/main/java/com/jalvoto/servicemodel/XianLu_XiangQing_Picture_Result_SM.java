/*
 * Title and Url of one picture in the Picture list of XianLu_XiangQing_detail_Result_SM.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class XianLu_XiangQing_Picture_Result_SM {
    @JsonField(name ="Title")
    public String Title;
    @JsonField(name ="Url")
    public String Url;
}
