/*
 * Copies high, Low and Name from one result record. Unlike most cell models here, it does not
 * implement ViewClassProvider and supplies no view class.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.servicemodel.WanyouhaopingGengduo_tianshu_resultSM;

public class TianshuCellVM  {


    public int high;
    public int  Low;
    public String Name;

    public TianshuCellVM(WanyouhaopingGengduo_tianshu_resultSM resultSM)  {
        super();

        this.high=resultSM.high;
        this.Low=resultSM.Low;
        this.Name=resultSM.Name;

    }
}
