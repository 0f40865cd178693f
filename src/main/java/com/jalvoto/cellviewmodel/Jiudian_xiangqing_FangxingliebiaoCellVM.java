/*
 * Stores the display values and booking identifiers for one room-type row, all passed in by the
 * caller, and getViewClass names the cell view.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.cellview.Jiudian_xiangqing_FangxingliebiaoCell;
import com.prilevex.binding.ViewClassProvider;

public class Jiudian_xiangqing_FangxingliebiaoCellVM implements ViewClassProvider {
    @Override
    public Class<?> getViewClass() {
        return Jiudian_xiangqing_FangxingliebiaoCell.class;
    }

    public String fangxing;   //房型
    public String miaoshu;  //描述
    public float jiage;  //价格
    public String HotelId;
    public String RoomId;
    public String PlanId;
    public String arrivalDate;
    public String departureDate;
    public String HotelName;
    /**
     * The parameter order (type, price, description, then the ids, dates and name) differs from
     * the field order. Most of the parameters are Strings, so a swapped argument still compiles
     * and lands in the wrong field.
     */
    public Jiudian_xiangqing_FangxingliebiaoCellVM(String fangxing, float jiage, String miaoshu,String HotelId,String RoomId,String PlanId,String arrivalDate,String departureDate,String HotelName) {
        super();
        this.HotelId = HotelId;
        this.RoomId = RoomId;
        this.PlanId = PlanId;
        this.fangxing = fangxing;
        this.jiage = jiage;
        this.miaoshu = miaoshu;
        this.arrivalDate = arrivalDate;
        this.departureDate = departureDate;
        this.HotelName = HotelName;
    }

}
