/*
 * Holds the Items array, whose annotation names Dianpingmudidipinglunliebiao_ResultSM as the
 * element type.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class DianPingResult_SM
{


	@JsonField(name = "Items" ,type = Dianpingmudidipinglunliebiao_ResultSM.class)
	public ArrayList<Dianpingmudidipinglunliebiao_ResultSM> Items;

}
