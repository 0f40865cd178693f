package com.jalvoto.requstservicemodel;

import java.util.ArrayList;

/**
 * 点评目的地发表评论
 * 
 */
public class DianpingmudidifabiaopinglunRSM {
	/**
	 * The constructor sets nothing, so Images starts null and the scores and price start at 0;
	 * nothing here limits Images to three.
	 */
	public DianpingmudidifabiaopinglunRSM() {
	}
	//	是	String	用户ID
	public String UserId;
	//	是	int	FromId
	public int FromId;
	//是	String	总体评价
	public String cAll;
	//	否	String	导游评价
	public String cGuide;
	//	否	String	美食评价
	public String cFood;
	//	否	String	住宿评价
	public String cRoom;
	//	否	String	行程安排评价
	public String cTrip;
	//	否	int	总体评价得分
	public int gAll;
	//	否	int	导游评价得分
	public int gGuide;
	//	否	int	美食评价得分
	public int gFood;
	//	否	int	行程安排评价得分
	public int gTrip;
	//	是	float	人均花费(元）
	public float price;
	//	是	string	Array 	评论图片，3张以内
	public ArrayList<String> Images;
}
