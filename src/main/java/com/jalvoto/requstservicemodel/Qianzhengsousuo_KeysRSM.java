/*
 * Holds two strings, mudidi and fenlei, and renders them as a quoted array text ending in a
 * closing brace.
 */
package com.jalvoto.requstservicemodel;

public class Qianzhengsousuo_KeysRSM {
	public String mudidi;
	public String fenlei;

	public Qianzhengsousuo_KeysRSM(String mudidi, String fenlei) {
		this.mudidi = mudidi;
		this.fenlei = fenlei;

	}

	/**
	 * Neither field may be null, since equals is called on each, and empty values are dropped:
	 * "A","B" gives ["A","B"]}, "A","" gives ["A"]}, "","B" gives ["B"]}, and two empty strings
	 * give [""]}.
	 */
	@Override
	public String toString() {
		String result;
		if (!mudidi.equals("")) {
			result = "[\"" + mudidi + "\"";
			if (!fenlei.equals("")) {
				result += ",\"" + fenlei + "\"]}";
			} else {
				result += "]}";
			}
		} else {
			if (!fenlei.equals("")) {
				result = "[\"" + fenlei + "\"]}";
			} else {
				result = "[\"" + "" + "\"]}";
			}
		}
		return result;
	}

}
