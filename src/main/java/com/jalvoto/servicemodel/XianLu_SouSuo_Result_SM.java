/*
 * Middle level of the search response, pairing a Count with the Lines list of
 * XianLu_SouSuo_Lines_Result_SM entries.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class XianLu_SouSuo_Result_SM implements Serializable {
    @JsonField(name ="Count")
    public int Count;
    /**
     * The annotation's type names the element class because the list's generic type is erased at
     * runtime. The list starts empty, so it reads as no entries rather than null.
     */
    @JsonField(name ="Lines",type=XianLu_SouSuo_Lines_Result_SM.class)
    public ArrayList<XianLu_SouSuo_Lines_Result_SM> Lines = new ArrayList<>();
}
