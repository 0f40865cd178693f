/*
 * Three-string Code, Result and Message envelope whose field names match their keys.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class YouJihuifuSM {
    @JsonField(name ="Code")
    public String Code;
    @JsonField(name ="Result")
    public String Result;
    @JsonField(name ="Message")
    public String Message;
}
