/*
 * Combines one room result with the stay details the caller supplies (dates, night count, hotel id
 * and name) into a cell model for a room-type list. The room's codes, bed description, promotion
 * text and rates are copied from nested service objects when the model is built. getViewClass
 * names the cell view.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.cellview.Jiudian_Xiangqing_Guoji_FangxingliebiaoCell;
import com.jalvoto.servicemodel.JiudianXiangqing_Guoji_Room_ResultSM;
import com.prilevex.binding.ViewClassProvider;

public class Jiudian_Xiangqing_Guoji_FangxingliebiaoCellVM implements ViewClassProvider {
    @Override
    public Class<?> getViewClass() {
        return Jiudian_Xiangqing_Guoji_FangxingliebiaoCell.class;
    }


    public String arrivalDate;   //到达时间
    public String departureDate;   //离开时间
    public String HotelId;  //标记
    public String RoomId;  //标记
    public String PlanId;  //标记
    public String HotelName;   //标记
    public String roomTypeDescription;   //房型
    public String description;  //床类型
    public String promoDescription;   //说明
    public float maxNightlyRate;   //均价
    public float total;  //总价
    public int days; //天数

    /**
     * The room must carry a non-empty BedTypes list and a non-null ChargeableRateInfo, or
     * construction throws.
     */
    public Jiudian_Xiangqing_Guoji_FangxingliebiaoCellVM(JiudianXiangqing_Guoji_Room_ResultSM room, int days,
                                                         String arrivalDate, String departureDate, String hotelId, String hotelName) {
        super();
        this.arrivalDate = arrivalDate;
        this.departureDate = departureDate;
        HotelId = hotelId;
        HotelName = hotelName;

        // RoomId takes the rate code and PlanId takes the room-type code, so code that reads these
        // ids receives those two values.
        RoomId = room.rateCode;
        PlanId = room.roomTypeCode;
        this.roomTypeDescription = room.roomTypeDescription;
        this.roomTypeDescription = room.roomTypeDescription;
        // Only the first bed type's description is kept; an empty list throws
        // IndexOutOfBoundsException.
        this.description = room.BedTypes.get(0).description;
        this.promoDescription = room.promoDescription;
        // maxNightlyRate and total are copied as given and are not recomputed from days.
        this.maxNightlyRate = room.ChargeableRateInfo.maxNightlyRate;
        this.total=room.ChargeableRateInfo.total;
        this.days = days;
    }

}
