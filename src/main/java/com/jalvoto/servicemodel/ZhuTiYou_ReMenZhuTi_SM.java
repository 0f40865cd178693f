/*
 * Holds Code and Message strings and a list of ZhuTiYou_ReMenZhuTi_ResultSM entries from Result,
 * which starts empty rather than null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class ZhuTiYou_ReMenZhuTi_SM implements Serializable {
	@JsonField(name = "Code")
	public String  Code;
	@JsonField(name = "Result",type=ZhuTiYou_ReMenZhuTi_ResultSM.class)
	public ArrayList<ZhuTiYou_ReMenZhuTi_ResultSM> result=new ArrayList<ZhuTiYou_ReMenZhuTi_ResultSM>();
	@JsonField(name = "Message")
	public String Message;
}
