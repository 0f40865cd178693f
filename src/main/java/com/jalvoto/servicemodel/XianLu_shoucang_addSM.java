/*
 * Code, Result and Message envelope where Result is a plain string, and the lowercase code and
 * result fields bind to capitalized keys.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class XianLu_shoucang_addSM {
    @JsonField(name ="Code")
    public String code;
    @JsonField(name ="Result")
    public String result;
    @JsonField(name ="Message")
    public String Message;



}
