/*
 * Envelope whose Result holds a YouLunXiangQing_Result_SM, null until bound, beside Code and
 * Message.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class YouLunXiangQing_SM {
    @JsonField(name ="Code")
    public String Code;
    @JsonField(name ="Result",type = YouLunXiangQing_Result_SM.class)
    public YouLunXiangQing_Result_SM Result;
    @JsonField(name ="Message")
    public String Message;
}
