/*
 * Search and paging parameters; strings default to empty, page size to 10 and both price fields to
 * -1.
 */
package com.jalvoto.requstservicemodel;

public class Ziyouxing_zizhutaocanRSM {

    public String Sort = "";
    public String Desc = "";
    public String KeyWord = "";
    /**
     * PageIndex has no default, so it stays 0 unless set; neither constructor sets it.
     */
    public int PageIndex;
    public int PageSize = 10;
    public int Price = -1;
    public int Priced = -1;
    public String TripDay = "";
    public String Type = "";
    
    /**
     * 构造函数默认
     */
    public Ziyouxing_zizhutaocanRSM(){
        
    }
    
    /**
     * Sets the seven filter fields; PageIndex and PageSize keep their field defaults.
     */
    public Ziyouxing_zizhutaocanRSM(
            String pSort,
            String pDesc,
            String pKeyWord,
            int pPrice,
            int pPriced,
            String pTripDay,
            String pType
            ){
        this.Sort = pSort;
        this.Desc = pDesc;
        this.KeyWord = pKeyWord;
        this.Price = pPrice;
        this.Priced = pPriced;
        this.TripDay = pTripDay;
        this.Type = pType;
    }
}
