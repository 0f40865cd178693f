/*
 * Envelope whose Result holds a YongHuDianPing_result_SM, stored in the lowercase result field and
 * null until bound.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class YongHuDianPingSM {
    @JsonField(name ="Code")
    public String Code;
    @JsonField(name ="Result",type=YongHuDianPing_result_SM.class)
    public YongHuDianPing_result_SM result;
    @JsonField(name ="Message")
    public String Message;
}
