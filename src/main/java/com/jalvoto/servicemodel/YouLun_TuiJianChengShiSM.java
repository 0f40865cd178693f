/*
 * Serializable envelope whose Result list holds YouLunTuiJianChengShi_Result_SM items, which are
 * Serializable too, so the whole response can be serialized. The list starts empty rather than
 * null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class YouLun_TuiJianChengShiSM implements Serializable {
    @JsonField(name ="Code")
    public String Code;
    @JsonField(name ="Result",type=YouLunTuiJianChengShi_Result_SM.class)
    public ArrayList<YouLunTuiJianChengShi_Result_SM> Result = new ArrayList<>();
    @JsonField(name ="Message")
    public String Message;
}
