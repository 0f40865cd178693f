package com.jalvoto.requstservicemodel;

/**
 *@说明  自由定制订单提交联系人 联系信息 request bean
 */
public class Ziyoudingzhidingdantijiao_Contacts {

    
    /**
     * Email
     */
    public String Email;
    
    /**
     * Mobile
     */
    public String Mobile;
    
    
    /**
     * Name
     */
    public String Name;
    
    /**
     * Telphone
     */
    public String Telphone;
    
    
    
}
