/*
 * Top-level Serializable envelope whose lowercase result field binds to "Result" and holds a
 * YouLunLieBiao_ResultSM.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class YouLunLieBiao_SM implements Serializable {
    @JsonField(name ="Code")
    public String Code;
    @JsonField(name ="Result",type=YouLunLieBiao_ResultSM.class)
    public YouLunLieBiao_ResultSM result;
    @JsonField(name ="Message")
    public String Message;
}
