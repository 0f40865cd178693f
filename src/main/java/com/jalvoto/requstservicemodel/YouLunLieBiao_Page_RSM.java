/*
 * Holds a list request's page index and count as strings, both set by the constructor.
 */
package com.jalvoto.requstservicemodel;

/**
 *@说明  Page的RequestServiceModel
 */
public class YouLunLieBiao_Page_RSM {
    public String Index;
    public String Count;
    
    public YouLunLieBiao_Page_RSM(String pIndex,String pCount){
        Index = pIndex;
        Count = pCount;
        
    }
}
