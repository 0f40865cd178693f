/*
 * Paging values Count, Index and Total kept as strings; the index field is lowercase but binds to
 * "Index".
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class YouLunLieBiao_Page_ResultSM {
    @JsonField(name ="Count")
    public String Count;
    @JsonField(name ="Index")
    public String index;
    @JsonField(name ="Total")
    public String Total;
}
