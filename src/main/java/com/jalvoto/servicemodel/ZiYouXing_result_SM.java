/*
 * Holds an int Count and a Combos object of type Ziyouxingzhongjie from another package, created
 * up front rather than left null.
 */
package com.jalvoto.servicemodel;

import com.jalvoto.requstservicemodel.Ziyouxingzhongjie;
import com.prilevex.date.JsonField;

public class ZiYouXing_result_SM {
	@JsonField(name = "Combos",type=Ziyouxingzhongjie.class)
	public Ziyouxingzhongjie Combos=new Ziyouxingzhongjie();
	@JsonField(name = "Count")
	public int Count;
}
