/*
 * Plain public-field holder for one review entry: its text, date, author name and avatar, plus
 * integer ids and reply, star and like counts.
 */
package com.jalvoto.cellviewmodel;

public class DianpingkongjianmudidipinglunliebiaoVM {
	public String Content;//评价的内容
	public String Date;//评价的时间
	public String UserName;//评价者的姓名
	public String Avatar;//评价者的头像
	public int UserId;
	public int ReplyCount;
	public int StarCount;
	public int CommentId;//评价的ID
	public int ZanCount;//点赞数量
}
