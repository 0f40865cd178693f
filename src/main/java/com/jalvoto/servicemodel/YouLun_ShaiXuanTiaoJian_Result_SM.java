/*
 * Name plus boxed High and Low integers, which start null rather than 0; the lowercase name field
 * binds to "Name".
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class YouLun_ShaiXuanTiaoJian_Result_SM {

    @JsonField(name ="Name")
    public String name;
    @JsonField(name ="High")
    public Integer High;
    @JsonField(name ="Low")
    public Integer Low;
}
