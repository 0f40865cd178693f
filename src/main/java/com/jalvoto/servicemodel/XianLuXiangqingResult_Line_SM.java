/*
 * Flat record of eighteen tagged fields, five ints and thirteen Strings, with nothing nested.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class XianLuXiangqingResult_Line_SM
{
    /**
     * Keys are mostly lowercase; NOHTMLJF and strlineType keep their own mixed case in both field
     * and key.
     */
    @JsonField(name = "NOHTMLJF")
    public String NOHTMLJF;
    @JsonField(name = "accommodationtype")
    public String accommodationtype;
    @JsonField(name = "autoid")
    public int autoid;
    @JsonField(name = "journeyfeature")
    public String journeyfeature;
    @JsonField(name = "journeygeneral")
    public String journeygeneral;
    /**
     * linetype is an int and strlineType is a separate String; nothing here derives one from the
     * other.
     */
    @JsonField(name = "linetype")
    public int linetype;
    @JsonField(name = "littletitle")
    public String littletitle;
    @JsonField(name = "matchscenic")
    public String matchscenic;
    @JsonField(name = "pagedescription")
    public String pagedescription;
    @JsonField(name = "picture")
    public String picture;
    @JsonField(name = "price")
    public int price;
    @JsonField(name = "startplace")
    public String startplace;
    @JsonField(name = "strlineType")
    public String strlineType;
    @JsonField(name = "supplierid")
    public int supplierid;
    @JsonField(name = "targetplace")
    public String targetplace;
    @JsonField(name = "title")
    public String title;
    @JsonField(name = "tripdays")
    public int tripdays;
    /**
     * tripnumber is held as a String, while tripdays above is an int.
     */
    @JsonField(name = "tripnumber")
    public String tripnumber;
}
