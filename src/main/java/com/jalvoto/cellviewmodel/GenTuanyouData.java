/*
 * Serializable wrapper whose Items field, tagged with the JSON key Items and element type
 * GenTuanYouShuju, starts as an empty list rather than null.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.servicemodel.GenTuanYouShuju;
import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class GenTuanyouData implements Serializable {
    @JsonField(name = "Items", type = GenTuanYouShuju.class)
    public ArrayList<GenTuanYouShuju> Items = new ArrayList<>();

}
