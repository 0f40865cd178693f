/*
 * Title and Url of one picture in the Picture list of YouLunChanPin_Result_SM.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class YouLunChanPin_Result_Picture_SM {
    @JsonField(name ="Title")
    public String Title;
    @JsonField(name ="Url")
    public String Url;
}
