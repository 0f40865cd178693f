/*
 * Envelope for the detail response, pairing Code and Message with a XianLu_XiangQing_Result_SM
 * bound from the "Result" key into the lowercase result field.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class XianLu_XiangQing_SM {
    @JsonField(name ="Code")
    public String Code;
    @JsonField(name ="Result",type=XianLu_XiangQing_Result_SM.class)
    public XianLu_XiangQing_Result_SM result;
    @JsonField(name ="Message")
    public String Message;
}
