/*
 * List body with a boxed Count and the Cruises list, declared as List but initialized to an empty
 * ArrayList. It is Serializable along with its items.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YouLunLieBiao_ResultSM implements Serializable {
    @JsonField(name ="Count")
    public Integer Count;
    @JsonField(name ="Cruises",type=YouLunLieBiao_Cruises_ResultSM.class)
    public List<YouLunLieBiao_Cruises_ResultSM> Cruises = new ArrayList<YouLunLieBiao_Cruises_ResultSM>();
}
