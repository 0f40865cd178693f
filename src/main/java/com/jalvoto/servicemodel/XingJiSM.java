/*
 * Envelope whose Result is a list of XingJi_result_SM id-name pairs, empty by default, with its
 * element class given through the annotation.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class XingJiSM {
    @JsonField(name ="Code")
    public String Code;
    @JsonField(name ="Result",type=XingJi_result_SM.class)
    public ArrayList<XingJi_result_SM> Result = new ArrayList<>();
    @JsonField(name ="Message")
    public String Message;
}
