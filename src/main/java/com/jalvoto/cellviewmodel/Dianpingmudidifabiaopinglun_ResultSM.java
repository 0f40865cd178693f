/*
 * Carries one boolean, bound by its JsonField annotation to the SUCCESS key.
 */
package com.jalvoto.cellviewmodel;

import com.prilevex.date.JsonField;

public class Dianpingmudidifabiaopinglun_ResultSM {
    @JsonField(name = "SUCCESS")
    public boolean SUCCESS;
}
