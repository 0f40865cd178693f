/*
 * Same three-string envelope, with lowercase code and result fields bound to "Code" and "Result".
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Xiugaimima_SM {
    @JsonField(name ="Code")
    public String code;
    @JsonField(name ="Result")
    public String result;
    @JsonField(name ="Message")
    public String Message;
}
