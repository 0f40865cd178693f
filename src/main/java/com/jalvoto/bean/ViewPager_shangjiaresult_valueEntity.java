/*
 * Mutable holder for one merchant entry: an image string, a name, a people count, business text, a
 * star level, a RecmLevel value and an id. It is filled either by the seven-argument constructor
 * or by the empty constructor followed by setters. Every getter returns its field unchanged, with
 * no checks or defaults.
 */
package com.jalvoto.bean;

public class ViewPager_shangjiaresult_valueEntity {
    // 首页的我的商家列表，商家信息实体类
	/**
	 * 商家图片
	 */
	private String shangjia_tupianImageBox;
	/**
	 * 商家名称
	 */
	private String shangjia_mingchengTextView;
	/**
	 * 出游人数
	 */
	private int shangjia_renshuTextView;
	/**
	 * 经营项目
	 */
	private String shangjia_jingyingTextView;
	/**
	 * 商家星星等级
	 */
	private int shouyeshangjiaxingxing;
	/**
	 * Starts with a capital letter, so setRecmLevel can assign it without "this." because its
	 * parameter differs only in case.
	 */
	private int RecmLevel;
	public int getId()
	{
		return id;
	}
	public void setId(int id)
	{
		this.id = id;
	}
	private int id;
	/**
	 * Leaves the strings null and the three ints 0 until setters run.
	 */
	public ViewPager_shangjiaresult_valueEntity()
	{

	}

	/**
	 * id comes before RecmLevel here, the reverse of their field order, so two adjacent int
	 * arguments are easy to swap without anything noticing.
	 */
	public ViewPager_shangjiaresult_valueEntity(String shangjia_tupianImageBox,
			String shangjia_mingchengTextView, int shangjia_renshuTextView,
			String shangjia_jingyingTextView, int shouyeshangjiaxingxing,
			int id, int RecmLevel) {
		this.shangjia_tupianImageBox = shangjia_tupianImageBox;
		this.shangjia_mingchengTextView = shangjia_mingchengTextView;
		this.shangjia_renshuTextView = shangjia_renshuTextView;
		this.shangjia_jingyingTextView = shangjia_jingyingTextView;
		this.shouyeshangjiaxingxing = shouyeshangjiaxingxing;
		this.RecmLevel = RecmLevel;
		this.id = id;
	}
	public int getRecmLevel() {
		return RecmLevel;
	}

	public void setRecmLevel(int recmLevel) {
		RecmLevel = recmLevel;
	}



	public String getShangjia_jingyingTextView() {

		return shangjia_jingyingTextView;
	}
	public String getShangjia_mingchengTextView() {

		return shangjia_mingchengTextView;
	}
	public int getShangjia_renshuTextView() {

		return shangjia_renshuTextView;
	}
	public String getShangjia_tupianImageBox() {

		return shangjia_tupianImageBox;
	}
	public int getShouyeshangjiaxingxing() {

		return shouyeshangjiaxingxing;
	}
	public void setShangjia_jingyingTextView(String shangjia_jingyingTextView) {
		this.shangjia_jingyingTextView = shangjia_jingyingTextView;
	}
	public void setShangjia_mingchengTextView(String shangjia_mingchengTextView) {
		this.shangjia_mingchengTextView = shangjia_mingchengTextView;
	}
	public void setShangjia_renshuTextView(int shangjia_renshuTextView) {
		this.shangjia_renshuTextView = shangjia_renshuTextView;
	}
	public void setShangjia_tupianImageBox(String shangjia_tupianImageBox) {
		this.shangjia_tupianImageBox = shangjia_tupianImageBox;
	}
	public void setShouyeshangjiaxingxing(int shouyeshangjiaxingxing) {
		this.shouyeshangjiaxingxing = shouyeshangjiaxingxing;
	}


}
