/*
 * Serializable holder for a youhuiquan string, a shiyongzhuangtai string and an Android Drawable
 * icon, with two constructors and a getter and setter for each field.
 */
package com.jalvoto.cellviewmodel;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class Jibenxinxi_wodeyouhuiquanVM implements Serializable,Comparable<Jibenxinxi_wodeshoucangVM> {

	public String youhuiquan;
	public String shiyongzhuangtai;
	public Drawable Icon1;
	public Drawable getIcon1() {
		return Icon1;
	}
	public void setIcon1(Drawable icon1) {
		Icon1 = icon1;
	}
	public Jibenxinxi_wodeyouhuiquanVM(Drawable Icon1,String youhuiquan, String shiyongzhuangtai){
		this.Icon1=Icon1;
		this.youhuiquan = youhuiquan;
		this.shiyongzhuangtai = shiyongzhuangtai;
	}
	/**
	 * This form leaves Icon1 null, so any reader of getIcon1 must handle a missing icon.
	 */
	public Jibenxinxi_wodeyouhuiquanVM(String youhuiquan,String shiyongzhuangtai) {
		this.youhuiquan = youhuiquan;
		this.shiyongzhuangtai = shiyongzhuangtai;
	}
	public String getYouhuiquan() {
		return youhuiquan;
	}
	public void setYouhuiquan(String youhuiquan) {
		this.youhuiquan = youhuiquan;
	}
	public String getShiyongzhuangtai() {
		return shiyongzhuangtai;
	}
	public void setShiyongzhuangtai(String shiyongzhuangtai) {
		this.shiyongzhuangtai = shiyongzhuangtai;
	}

	/**
	 * Takes a Jibenxinxi_wodeshoucangVM, as the Comparable type argument requires, and returns 0
	 * for any input.
	 */
	@Override
	public int compareTo(Jibenxinxi_wodeshoucangVM another) {
		return 0;
	}
}
