/*
 * Review submission: Content text, a UserId string, an integer FromId, and four integer fields
 * Communicate, Service, Specialty and SumScore.
 */
package com.jalvoto.requstservicemodel;

public class lvyou_guanjiafabiaopinglunRSM {

    /**
     * Communicate
     */
    public int Communicate;
    
    /**
     * Content
     */
    public String Content;
    
    /**
     * FromId
     */
    public int FromId;
    
    /**
     * Service
     */
    public int Service;
    
    /**
     * Specialty
     */
    public int Specialty;
    
    /**
     * SumScore
     */
    public int SumScore;
    
    /**
     * UserId
     */
    public String UserId;
}
