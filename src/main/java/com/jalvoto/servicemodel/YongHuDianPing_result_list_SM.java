/*
 * One review entry with integer per-aspect scores, a float total, author, content, picture and
 * date strings. Scores and counts are primitive, so an unbound one reads 0 and cannot be told
 * apart from a real zero score.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class YongHuDianPing_result_list_SM {
    @JsonField(name ="adddate")
    public String adddate;
    @JsonField(name ="journeyscore")
    public int journeyscore;
    @JsonField(name ="bookscore")
    public int bookscore;
    @JsonField(name ="peoplenum")
    public int peoplenum;
    @JsonField(name ="usefulnum")
    public int usefulnum;
    @JsonField(name ="returntime")
    public String returntime;
    @JsonField(name ="guidescore")
    public int guidescore;
    @JsonField(name ="userid")
    public int userid;
    /**
     * Float, unlike the integer aspect scores, so a fractional total such as 4.5 keeps its half
     * instead of truncating to 4.
     */
    @JsonField(name ="totalscore")
    public float totalscore;
    @JsonField(name ="fullname")
    public String fullname;
    @JsonField(name ="typeid")
    public int typeid;
    @JsonField(name ="accommodationscore")
    public int accommodationscore;
    /**
     * A String, while userid and autoid are ints, so comparing it with those ids needs a
     * conversion.
     */
    @JsonField(name ="parentid")
    public String parentid;
    @JsonField(name ="OriginType")
    public int OriginType;
    @JsonField(name ="trafficscore")
    public int trafficscore;
    @JsonField(name ="commontcontent")
    public String commontcontent;
    @JsonField(name ="picture")
    public String picture;
    @JsonField(name ="autoid")
    public int autoid;
    @JsonField(name ="unusefulnum")
    public int unusefulnum;
}
