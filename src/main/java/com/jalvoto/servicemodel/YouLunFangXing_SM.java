/*
 * Envelope whose Result is a list of YouLunFangXing_Result_SM, empty by default, with the element
 * class given in the annotation.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class YouLunFangXing_SM {
    @JsonField(name ="Code")
    public String Code;
    @JsonField(name ="Result",type=YouLunFangXing_Result_SM.class)
    public ArrayList<YouLunFangXing_Result_SM> Result = new ArrayList<>();
    @JsonField(name ="Message")
    public String Message;
}
