/*
 * Envelope whose Result is a plain list of strings, so the annotation's type is String.class. The
 * list starts empty.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class YouLun_ShaiXuanTiaoJian_hangxian_SM {
    @JsonField(name ="Code")
    public String code;
    @JsonField(name ="Result",type=String.class)
    public ArrayList<String> Result = new ArrayList<>();
    @JsonField(name ="Message")
    public String Message;
}
