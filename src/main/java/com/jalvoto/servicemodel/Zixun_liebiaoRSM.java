/*
 * Carries index and page ints, given to its constructor, with no JsonField tags.
 */
package com.jalvoto.servicemodel;

public class Zixun_liebiaoRSM {

	public int index;
	public int page;
	public Zixun_liebiaoRSM(int index, int page) {
		this.index = index;
		this.page = page;
	}

}
