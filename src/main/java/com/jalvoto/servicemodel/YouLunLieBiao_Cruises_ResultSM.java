/*
 * One list item with picture, days, title, price, id, subject and date, all strings, so numeric
 * fields need parsing. It is Serializable like its holders, so a whole list response can be
 * serialized together.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class YouLunLieBiao_Cruises_ResultSM implements Serializable {
    @JsonField(name ="Picture")
    public String Picture;
    @JsonField(name ="Days")
    public String Days;
    @JsonField(name ="Title")
    public String Title;
    @JsonField(name ="Price")
    public String Price;
    @JsonField(name ="Id")
    public String Id;
    @JsonField(name ="Subject")
    public String Subject;
    @JsonField(name ="Date")
    public String Date;
}
