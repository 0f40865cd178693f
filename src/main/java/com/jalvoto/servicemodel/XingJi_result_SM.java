/*
 * Id and Name pair; Id is a primitive int, so it reads 0 until bound.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class XingJi_result_SM {
    @JsonField(name ="Id")
    public int Id;
    @JsonField(name ="Name")
    public String Name;
}
