/*
 * One option in the Result list of YouLunFangXing_SM, with id, picture and room text plus four
 * boxed Integer prices that start null. The lowercase capacity and remark fields bind to
 * capitalized keys, and Capacity stays a String.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class YouLunFangXing_Result_SM {
    @JsonField(name ="Id")
    public String Id;
    @JsonField(name ="Picture")
    public String Picture;
    @JsonField(name ="Price")
    public Integer Price;
    @JsonField(name ="Price2")
    public Integer Price2;
    @JsonField(name ="Price3")
    public Integer Price3;
    @JsonField(name ="Price4")
    public Integer Price4;
    @JsonField(name ="Room")
    public String Room;
    @JsonField(name ="Capacity")
    public String capacity;
    @JsonField(name ="Remark")
    public String remark;
}
