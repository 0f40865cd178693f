/*
 * Response holding Code, Message and a nested ZiYouDingZhi_Result; the lowercase result field
 * carries the JsonField name Result.
 */
package com.jalvoto.requstservicemodel;

import com.prilevex.date.JsonField;

public class ZiyouDingZhiSM {

    
    /**
     * Code
     */
    @JsonField(name="Code")
    public String Code;
    
    /**
     * Message
     */
    @JsonField(name="Message")
    public String Message;
    
    /**
     * Result
     */
    @JsonField(name="Result")
    public ZiYouDingZhi_Result result;
}
