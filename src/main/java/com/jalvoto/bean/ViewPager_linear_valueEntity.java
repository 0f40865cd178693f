/*
 * Immutable display values for one route card, built either from separate strings or from a
 * hot-theme result.
 */
package com.jalvoto.bean;

import com.jalvoto.servicemodel.ZhuTiYou_ReMenZhuTi_ResultSM;

/**
 * 线路卡片的显示值：text2 标题，text3 价格，text4 原价，text5 出游人数，text6 满意度，image2Src 图片，id 线路id
 */
public class ViewPager_linear_valueEntity {
	private String text2;
	private String text3;
	private String text4;
	private String text5;
	private String text6;
	private String image2Src;
	private String id;

	/**
	 * Parameter order differs from field numbering: the third argument (reserveNum) goes to text5
	 * and the fourth (marketPrice) goes to text4.
	 */
	public ViewPager_linear_valueEntity(String title, String price, String reserveNum, String marketPrice,
			String satisfaction, String picture, String id) {
		this.text2 = title;
		this.text3 = price;
		this.text5 = reserveNum;
		this.text4 = marketPrice;
		this.text6 = satisfaction;
		this.image2Src = picture;
		this.id = id;
	}

	/**
	 * A hot theme: Count is the number of travellers; it has no original price.
	 */
	public ViewPager_linear_valueEntity(ZhuTiYou_ReMenZhuTi_ResultSM theme) {
		// Numbers become strings by concatenation, for example a Price of 199 gives "199". The
		// null fourth argument leaves getText4 returning null.
		this(theme.Title, theme.Price + "", theme.Count + "", null, theme.Satisfaction + "", theme.Thumbnail,
				theme.Id + "");
	}

	public String getText2() {
		return text2;
	}

	public String getText3() {
		return text3;
	}

	public String getText4() {
		return text4;
	}

	public String getText5() {
		return text5;
	}

	public String getText6() {
		return text6;
	}

	public String getImage2Src() {
		return image2Src;
	}

	public String getId() {
		return id;
	}
}
