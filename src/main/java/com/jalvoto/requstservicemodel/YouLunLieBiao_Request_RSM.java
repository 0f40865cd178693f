package com.jalvoto.requstservicemodel;

/**
 *@说明  CruisesRequest的ServiceModel bean
 */
public class YouLunLieBiao_Request_RSM {

    /**
     * Both fields start null until the caller assigns them.
     */
    public YouLunLieBiao_Cruises_RSM Cruises;//需要传入的cruises
    public YouLunLieBiao_Page_RSM Page;//需要传入的page
    
    
}
