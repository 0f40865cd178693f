/*
 * One guest of a request, with certificates, name and type as strings.
 */
package com.jalvoto.requstservicemodel;

public class Ziyouxingdingdantijiao_stringRSM {

    /**
     * Certificates
     */
    public String  Certificates;
    
    /**
     * Name
     */
    public String  Name;
    
    /**
     * Type
     */
    public String  Type;
}
