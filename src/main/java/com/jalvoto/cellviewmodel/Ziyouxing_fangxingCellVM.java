/*
 * Copies one room record into row fields: id, name, bed type, wifi and breakfast, with the price
 * turned into a string. It has no view class.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.servicemodel.ZiYouXing_TuanQiXiangQing_RoomsSM;

public class Ziyouxing_fangxingCellVM {
    public String biaoti;
    public String chuang;
    public String wifi;
    public String chajia;
    public  String zaocan;
    public  int id;

    public Ziyouxing_fangxingCellVM(ZiYouXing_TuanQiXiangQing_RoomsSM roomsSM)
    {
        this.id=roomsSM.RoomId;
        this.biaoti= roomsSM.RoomName;
        // Appending an empty string turns the price into text in whatever form its numeric type
        // prints.
        this.chajia=roomsSM.Price+"";
        this.chuang=roomsSM.BedType;
        this.wifi=roomsSM.Wifi;
        this.zaocan=roomsSM.Breakfast;
    }
}
