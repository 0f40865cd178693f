/*
 * Id, City and ImgUrl strings for one element of the Result list of YouLun_TuiJianChengShiSM,
 * Serializable like that holder.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class YouLunTuiJianChengShi_Result_SM implements Serializable {
    @JsonField(name ="Id")
    public String Id;
    @JsonField(name ="City")
    public String City;
    @JsonField(name ="ImgUrl")
    public String ImgUrl;
}
