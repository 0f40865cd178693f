/*
 * One entry of the search result list, bound from JSON through @JsonField with every value kept as
 * a String, prices and counts included, so any arithmetic needs parsing first. It implements
 * Serializable, as do both classes that hold it.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class XianLu_SouSuo_Lines_Result_SM implements Serializable {
    @JsonField(name ="Id")
    public String Id;
    @JsonField(name ="Picture")
    public String Picture;
    @JsonField(name ="Title")
    public String Title;
    @JsonField(name ="Awtripprice")
    public String Awtripprice;
    @JsonField(name ="Orgprice")
    public String Orgprice;
    @JsonField(name ="Reservenum")
    public String Reservenum;
    @JsonField(name ="Satisfied")
    public String Satisfied;
}
