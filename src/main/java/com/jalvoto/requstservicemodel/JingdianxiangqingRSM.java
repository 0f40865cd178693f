package com.jalvoto.requstservicemodel;

public class JingdianxiangqingRSM {
	public String SId;
	/**
	 * 	{
    "SId": "998"//	是	String	景点ID

}
	 */
	public JingdianxiangqingRSM(String id) {
		// SId is a String, even though the sample value is numeric.
		this.SId = id;
	}
}
