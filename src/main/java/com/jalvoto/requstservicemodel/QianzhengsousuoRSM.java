/*
 * Holds a sort name, sort type, page number and a list of Qianzhengsousuo_KeysRSM, which the
 * constructor creates empty.
 */
package com.jalvoto.requstservicemodel;

import java.util.ArrayList;

public class QianzhengsousuoRSM {

	public String sortName;
	public String sortType;
	public int page;
	public ArrayList<Qianzhengsousuo_KeysRSM> keys;

	public QianzhengsousuoRSM() {
		this.keys = new ArrayList<Qianzhengsousuo_KeysRSM>();
	}

	/**
	 * Writes JSON-like text only up to the "Keys": label and does not write keys; a
	 * Qianzhengsousuo_KeysRSM toString yields an array followed by a closing brace, so appending
	 * one completes the object.
	 */
	@Override
	public String toString() {
		String result;
		result = "{\"SortName\":\"" + sortName + "\",\"SortType\":\""
				+ sortType + "\",\"Page\":" + page + ",\"Keys\":";

		return result;
	}

}
