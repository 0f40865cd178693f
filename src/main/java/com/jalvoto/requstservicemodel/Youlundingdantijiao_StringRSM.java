/*
 * One passenger entry for a request: name, passenger type, certificate type and number, all
 * strings.
 */
package com.jalvoto.requstservicemodel;

public class Youlundingdantijiao_StringRSM {
    /**
     * 证件号码
     */
    public String CertificateNumber;
    /**
     * 证件类型
     */
    public String CertificateType;
    
    /**
     * 旅客姓名
     */
    public String PassengerName;
    
    /**
     * 旅客类型
     */
    public String PassengerType;
}
