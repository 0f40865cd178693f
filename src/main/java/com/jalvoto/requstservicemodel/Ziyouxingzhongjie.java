/*
 * Wraps a list of ZiYouXing_Combos_result_SM items that starts out empty.
 */
package com.jalvoto.requstservicemodel;

import com.jalvoto.servicemodel.ZiYouXing_Combos_result_SM;
import com.prilevex.date.JsonField;

import java.util.ArrayList;

/**
 *@说明  自由行中介bean
 */
public class Ziyouxingzhongjie {

    /**
     * The JsonField type names the list's element class, and the list is tagged as Items.
     */
    @JsonField(name = "Items", type = ZiYouXing_Combos_result_SM.class)
    public ArrayList<ZiYouXing_Combos_result_SM> Items = new ArrayList<ZiYouXing_Combos_result_SM>();
}
