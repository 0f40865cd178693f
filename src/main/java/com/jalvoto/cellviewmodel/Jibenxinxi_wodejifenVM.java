/*
 * Serializable holder for four strings, filled by the constructor and exposed through one getter
 * and one setter each.
 */
package com.jalvoto.cellviewmodel;

import java.io.Serializable;

/**
 * The Comparable type argument is Jibenxinxi_wodeshoucangVM, so compareTo accepts an instance of
 * that class rather than of this one.
 */
public class Jibenxinxi_wodejifenVM implements Serializable,Comparable<Jibenxinxi_wodeshoucangVM>{

	public String wodejifenyouhui;
	public String wodejifenyouhuiriqi;
	public String huodejifen;
	public String huodejifenshu;

	public String getHuodejifen() {
		return huodejifen;
	}

	public String getHuodejifenshu() {
		return huodejifenshu;
	}

	public String getWodejifenyouhui() {
		return wodejifenyouhui;
	}

	public String getWodejifenyouhuiriqi() {
		return wodejifenyouhuiriqi;
	}

	public void setHuodejifen(String huodejifen) {
		this.huodejifen = huodejifen;
	}

	public void setHuodejifenshu(String huodejifenshu) {
		this.huodejifenshu = huodejifenshu;
	}

	public void setWodejifenyouhui(String wodejifenyouhui) {
		this.wodejifenyouhui=wodejifenyouhui;
	}

	public void setWodejifenyouhuiriqi(String wodejifenyouhuiriqi) {
		this.wodejifenyouhuiriqi=wodejifenyouhuiriqi;
	}
	
	/**
	 * Arguments map in order to wodejifenyouhui, wodejifenyouhuiriqi, huodejifen and
	 * huodejifenshu; all four are String, so swapping two at a call site still compiles.
	 */
	public Jibenxinxi_wodejifenVM(String wodejifenyouhui,String wodejifenyouhuiriqi,String huodejifen,String huodejifenshu) {
		this.wodejifenyouhui=wodejifenyouhui;
		this.wodejifenyouhuiriqi=wodejifenyouhuiriqi;
		this.huodejifen=huodejifen;
		this.huodejifenshu=huodejifenshu;
	}

	/**
	 * Returns 0 whatever the argument, so this comparison never puts anything in order.
	 */
	@Override
	public int compareTo(Jibenxinxi_wodeshoucangVM another) {
		return 0;
	}

}
