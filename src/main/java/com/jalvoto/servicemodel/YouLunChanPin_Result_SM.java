/*
 * Body of a product response: text sections, integer Id, Price, MarketPrice and Days, a Picture
 * list and a DatePrice list. Both lists start empty and name their element classes in the
 * annotation, and the ints read 0 when unbound.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class YouLunChanPin_Result_SM {
    @JsonField(name ="Picture",type=YouLunChanPin_Result_Picture_SM.class)
    public ArrayList<YouLunChanPin_Result_Picture_SM> Picture= new ArrayList<>();
    @JsonField(name ="DestinationGuides")
    public String DestinationGuides;
    @JsonField(name ="Id")
    public int Id;
    @JsonField(name ="FriendshipTips")
    public String FriendshipTips;
    @JsonField(name ="Feature")
    public String Feature;
    @JsonField(name ="Price")
    public int Price;
    @JsonField(name ="Title")
    public String Title;
    @JsonField(name ="TripCharacteristics")
    public String TripCharacteristics;
    /**
     * Entries here hold boxed Integer prices while Price above is a primitive int, so moving an
     * entry's price into it needs a null check first.
     */
    @JsonField(name ="DatePrice",type=YouLunChanPin_Result_DatePrice_SM.class)
    public ArrayList<YouLunChanPin_Result_DatePrice_SM> DatePrice = new ArrayList<>();
    @JsonField(name ="MarketPrice")
    public int MarketPrice;
    @JsonField(name ="Days")
    public int Days;
    @JsonField(name ="Showid")
    public String Showid;
    @JsonField(name ="RemarksSay")
    public String RemarksSay;
    @JsonField(name ="QuotationContains")
    public String QuotationContains;
}
