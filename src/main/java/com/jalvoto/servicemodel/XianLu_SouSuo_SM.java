/*
 * Top-level search response envelope with Code and Message strings beside a nested Result,
 * Serializable like the classes below it.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class XianLu_SouSuo_SM implements Serializable {
    @JsonField(name ="Code")
    public String Code;
    @JsonField(name ="Message")
    public String Message;
    /**
     * The lowercase field binds to the "Result" key and stays null until set.
     */
    @JsonField(name ="Result",type = XianLu_SouSuo_Result_SM.class)
    public XianLu_SouSuo_Result_SM result;
}
