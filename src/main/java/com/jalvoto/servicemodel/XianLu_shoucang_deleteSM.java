/*
 * Same envelope shape, but Result is a primitive boolean, which reads false until a value is set.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class XianLu_shoucang_deleteSM {
    @JsonField(name ="Code")
    public String code;
    @JsonField(name ="Result")
    public boolean result;
    @JsonField(name ="Message")
    public String Message;
}
