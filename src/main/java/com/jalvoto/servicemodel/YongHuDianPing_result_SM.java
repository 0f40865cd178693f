/*
 * Paged review body: a total Count, the list of entries and a separate UsefulCount. Both counts
 * are primitive ints that read 0 when unbound.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class YongHuDianPing_result_SM {
    @JsonField(name ="Count")
    public int Count;
    /**
     * Starts empty, with its element class named in the annotation.
     */
    @JsonField(name ="list",type=YongHuDianPing_result_list_SM.class)
    public ArrayList<YongHuDianPing_result_list_SM> list = new ArrayList<>();
    @JsonField(name ="UsefulCount")
    public int UsefulCount;
}
