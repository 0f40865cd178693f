/*
 * Flattens one Gerenzhongxin_Quanbudingdan_requestSM order record into public fields for display,
 * copying each value once in the constructor and keeping no link to the source.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.servicemodel.Gerenzhongxin_Quanbudingdan_requestSM;

public class Gerenzhongxin_dingdanzhongxinVM {
    public String id;
    public String OrderId;//<!--订单号-->
    public String OrderType;//<!--订单类型-->
    public int IntOrderType;
    public String Title;// <!--订单标题-->
    public String TotalPrice;//得到是总的价格
    public String AddTime;//<!--下单时间-->
    public String OrderState;// <!--订单状态描述-->
    public int IntOrderState;//<!--订单状态-->
    public int IntSourceType;

    public Gerenzhongxin_dingdanzhongxinVM(Gerenzhongxin_Quanbudingdan_requestSM sm) {
        this.id = sm.Id;
        this.OrderId = sm.OrderId;
        this.OrderType = sm.OrderType;
        this.IntOrderType = sm.IntOrderType;
        this.Title = sm.Title;
        // Prefixing an empty string turns TotalPrice into text whatever its type, so a value of
        // 199.5 becomes "199.5"; no other field changes form during the copy.
        this.TotalPrice = "" + sm.TotalPrice;
        this.AddTime = sm.AddTime;
        this.OrderState = sm.OrderState;
        this.IntOrderState = sm.IntOrderState;
        this.IntSourceType = sm.IntSourceType;
    }
}
