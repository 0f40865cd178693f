/*
 * Result body pairing a Remark and float ReliefPrice with the Infos list.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class YouHuiQuan_ResultSM {
    @JsonField(name ="Remark")
    public String Remark;
    /**
     * No initializer, so Infos starts null; check it before iterating.
     */
    @JsonField(name ="Infos",type=YouHuiQuan_InfosSM.class)
    public ArrayList<YouHuiQuan_InfosSM> Infos;
    @JsonField(name ="ReliefPrice")
    public float ReliefPrice;
}
