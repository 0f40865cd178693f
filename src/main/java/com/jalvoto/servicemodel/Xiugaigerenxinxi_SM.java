/*
 * Code, Result and Message envelope of strings whose lowercase code and result fields bind to
 * capitalized keys.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Xiugaigerenxinxi_SM {
    @JsonField(name ="Code")
    public String code;
    @JsonField(name ="Result")
    public String result;
    @JsonField(name ="Message")
    public String Message;
}
