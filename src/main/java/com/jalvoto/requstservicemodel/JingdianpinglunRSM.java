package com.jalvoto.requstservicemodel;

public class JingdianpinglunRSM {
	/**
	 * "PId": "" //	是	String	门票产品ID ,必须传
	 */
	public String PId;
	public JingdianpinglunRSM(String pid){
		// The only constructor takes the ticket product ID and stores null without a check.
		this.PId=pid;
	}

}
