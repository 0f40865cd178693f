/*
 * Wraps a result code and a list of landmark-filter entries, bound with
 * Jiudian_Shaixuan_Landmark_ResultSM as the element class. The list starts empty rather than null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;
import java.util.List;

public class Jiudian_Shaixuan_LandmarkSM {

	@JsonField(name="Code")
	public String Code;//String	请求结果码:Success成功

	@JsonField(name="Result",type=Jiudian_Shaixuan_Landmark_ResultSM.class)
	public List<Jiudian_Shaixuan_Landmark_ResultSM> Result = new ArrayList<Jiudian_Shaixuan_Landmark_ResultSM>();		//Result[]	返回结果

	
}
