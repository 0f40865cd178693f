/*
 * Result part of the travel-guide list response, Serializable so it can be cached together with
 * its enclosing response.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 旅游攻略列表的 Result。Items starts empty, not null.
 */
public class lvyougonglve_ResultSM implements Serializable {
	@JsonField(name = "Items", type = lvyougonglve_lvyouSM.class)
	public ArrayList<lvyougonglve_lvyouSM> Items = new ArrayList<lvyougonglve_lvyouSM>();
}
