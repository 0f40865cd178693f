/*
 * Envelope whose Result is a YouHuiQuan_ResultSM kept in the lowercase result field and null until
 * bound.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class YouHuiQuanSM {
    @JsonField(name ="Code")
    public String Code;
    @JsonField(name ="Result",type=YouHuiQuan_ResultSM.class)
    public YouHuiQuan_ResultSM result;
    @JsonField(name ="Message")
    public String Message;
}
