/*
 * Envelope whose Result is a list of YouLun_ShaiXuanTiaoJian_Result_SM, empty by default and typed
 * through the annotation, with lowercase code bound to "Code".
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class YouLun_ShaiXuanTiaoJian_SM {
    @JsonField(name ="Code")
    public String code;
    @JsonField(name ="Result",type=YouLun_ShaiXuanTiaoJian_Result_SM.class)
    public ArrayList<YouLun_ShaiXuanTiaoJian_Result_SM> Result = new ArrayList<>();
    @JsonField(name ="Message")
    public String Message;
}
