/*
 * Code, Result and Message envelope where Result is a single string and the lowercase code field
 * binds to "Code".
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class XinJianYouJi_Shangchuantupian_SM {
    @JsonField(name ="Code")
    public String code;
    @JsonField(name ="Result")
    public String result;
    @JsonField(name ="Message")
    public String Message;
}
