/*
 * Three-string envelope whose field names match their JSON keys exactly.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class YanZhengMa_SM {
    @JsonField(name ="Code")
    public String Code;
    @JsonField(name ="Message")
    public String Message;
    @JsonField(name ="Result")
    public String Result;
}
