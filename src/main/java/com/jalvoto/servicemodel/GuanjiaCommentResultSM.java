/*
 * Holds the "Items" list of GuanjiaCommentDataSM, empty at first.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class GuanjiaCommentResultSM {
	@JsonField(name="Items",type=GuanjiaCommentDataSM.class)
	public ArrayList<GuanjiaCommentDataSM> items=new ArrayList<GuanjiaCommentDataSM>();

	/**
	 * ArrayList.toString prints each element's own toString inside items=[...].
	 */
	@Override
	public String toString() {
		return "GuanjiaCommentResultSM [items=" + items + "]";
	}
	
	
}
