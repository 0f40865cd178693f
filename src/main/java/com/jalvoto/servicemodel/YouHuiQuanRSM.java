/*
 * Plain holder for a user id, type, price, child and adult counts, and an id. None of its fields
 * carries a @JsonField mapping.
 */
package com.jalvoto.servicemodel;

public class YouHuiQuanRSM {
    public String  UserId;
    public int type ;
    public float price;
    public int ChildNum;
    public int AdultNum;
    public int AutoID;
}
