/*
 * Serializable holder for one notice: three strings set through the constructor or the setters and
 * read back through matching getters, with compareTo ranking every pair as equal.
 */
package com.jalvoto.cellviewmodel;

import java.io.Serializable;

public class Jibenxinxi_tongzhiVM implements Serializable,Comparable<Jibenxinxi_tongzhiVM> {

	public String tongzhineirong;
	public String tongzhiriqi;
	public String tongzhishijian;

	public String getTongzhineirong() {
		return tongzhineirong;
	}

	public String getTongzhiriqi() {
		return tongzhiriqi;
	}

	public String getTongzhishijian() {
		return tongzhishijian;
	}

	
	public void setTongzhineirong(String tongzhineirong) {
		this.tongzhineirong = tongzhineirong;
	}

	public void setTongzhiriqi(String tongzhiriqi) {
		this.tongzhiriqi = tongzhiriqi;
	}

	public void setTongzhishijian(String tongzhishijian) {
		this.tongzhishijian = tongzhishijian;
	}
	public Jibenxinxi_tongzhiVM(String tongzhineirong,String tongzhiriqi,String tongzhishijian) {
		this.tongzhineirong=tongzhineirong;
		this.tongzhiriqi=tongzhiriqi;
		this.tongzhishijian=tongzhishijian;
	}

	/**
	 * Returning 0 for any argument makes all instances tie, so a stable sort such as
	 * Collections.sort leaves them in their insertion order.
	 */
	@Override
	public int compareTo(Jibenxinxi_tongzhiVM another) {
		return 0;
	}
}
