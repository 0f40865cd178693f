/*
 * Flat record of nine numbers: four ints (fromId, num, price and type) and five floats, start1 to
 * start5.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class XianLuXiangqingResult_Census_SM
{
    @JsonField(name = "fromId")
    public int fromId;
    @JsonField(name = "num")
    public int num;
    @JsonField(name = "price")
    public int price;
    /**
     * The five start fields are separate floats, not an array, so code that walks them must name
     * each one.
     */
    @JsonField(name = "start1")
    public float start1;
    @JsonField(name = "start2")
    public float start2;
    @JsonField(name = "start3")
    public float start3;
    @JsonField(name = "start4")
    public float start4;
    @JsonField(name = "start5")
    public float start5;
    @JsonField(name = "type")
    public int type;
}
