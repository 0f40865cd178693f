/*
 * Holds one Jiudian_Jieshao_DetailSM, created up front so that Detail stays non-null until
 * something replaces it.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jiudian_Jieshao_ResultSM {
	
	@JsonField(name="Detail",type=Jiudian_Jieshao_DetailSM.class)
	public Jiudian_Jieshao_DetailSM Detail = new Jiudian_Jieshao_DetailSM();

	@Override
	public String toString() {
		return "Jiudian_Jieshao_ResultSM [Detail=" + Detail + "]";
	}
	
	
	
}
