/*
 * Wraps a Code string around a Ziyouxing_DujiaTaocan_ResultSM that starts as a fresh instance.
 * toString nests the result's own toString, so a new object prints Ziyouxing_DujiaTaocanSM
 * [Code=null, Result=Ziyouxing_DujiaTaocan_ResultSM [Combo=[], AddValue=[]]].
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Ziyouxing_DujiaTaocanSM {
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Result", type = Ziyouxing_DujiaTaocan_ResultSM.class)
	public Ziyouxing_DujiaTaocan_ResultSM Result=new Ziyouxing_DujiaTaocan_ResultSM();
	@Override
	public String toString() {
		return "Ziyouxing_DujiaTaocanSM [Code=" + Code + ", Result=" + Result
				+ "]";
	}
	

}
