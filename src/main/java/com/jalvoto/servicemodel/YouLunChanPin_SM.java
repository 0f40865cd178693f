/*
 * Envelope whose Result field holds a YouLunChanPin_Result_SM, null until bound, beside Code and
 * Message strings.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class YouLunChanPin_SM {
    @JsonField(name ="Code")
    public String Code;
    @JsonField(name ="Result",type=YouLunChanPin_Result_SM.class)
    public YouLunChanPin_Result_SM Result;
    @JsonField(name ="Message")
    public String Message;
}
