/*
 * A mutable holder for one optional extra.
 */
package com.jalvoto.cellviewmodel;

public class Ziyouxing_FujiaxuanxiangCellVM {
    public int Discount;
    public int Id;
    public int Price;
    public String Title;
    public int Type;
    public String TypeName;
    public String Unit;

    /**
     * The selected quantity starts at zero for each new instance.
     */
    public int count = 0;
}
