/*
 * One dated entry with adult, child and supplier prices, a seat count and a special flag, bound
 * into the dataprice list of XianLu_XiangQing_Result_SM. Numbers and the flag are boxed Integer
 * and Boolean, so an unset field is null rather than 0 or false, and unboxing it unchecked throws
 * NullPointerException. Dates stay strings.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class XianLu_TuanQi_Result_SM {
    @JsonField(name ="adddate")
    public String adddate;
    @JsonField(name ="adultprice")
    public Integer adultprice;
    @JsonField(name ="autoid")
    public Integer autoid;
    @JsonField(name ="childprice")
    public Integer childprice;
    @JsonField(name ="isspecial")
    public Boolean isspecial;
    @JsonField(name ="lineid")
    public Integer lineid;
    @JsonField(name ="supplieradultprice")
    public Integer supplieradultprice;
    @JsonField(name ="supplierchildprice")
    public Integer supplierchildprice;
    @JsonField(name ="surplusseat")
    public Integer surplusseat;
    @JsonField(name ="tourdate")
    public String tourdate;
    @JsonField(name ="tourtype")
    public String tourtype;
}
