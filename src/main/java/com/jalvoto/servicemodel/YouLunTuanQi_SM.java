/*
 * Envelope whose Result is a list of YouLunTuanQi_Result_SM, empty by default, with the lowercase
 * code field bound to "Code".
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class YouLunTuanQi_SM {
    @JsonField(name ="Code")
    public String code;
    @JsonField(name ="Result",type=YouLunTuanQi_Result_SM.class)
    public ArrayList<YouLunTuanQi_Result_SM> Result = new ArrayList<>();
    @JsonField(name ="Message")
    public String Message;
}
