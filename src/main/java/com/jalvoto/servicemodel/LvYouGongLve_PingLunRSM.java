/*
 * Carries a user id, a travel id and content text, all set together by the only constructor. The
 * class has no annotations and no no-arg constructor.
 */
package com.jalvoto.servicemodel;

/**
 * 评论
 *
 */
public class LvYouGongLve_PingLunRSM {
	
	public String UserId;
	public String TravelID;
	public String Content;
	
	
	public LvYouGongLve_PingLunRSM(String userId, String travelID, String content) {
		super();
		UserId = userId;
		TravelID = travelID;
		Content = content;
	}
	
}
