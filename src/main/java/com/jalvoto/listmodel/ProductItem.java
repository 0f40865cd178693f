/*
 * Copies one product record from the exchange list. point becomes text by concatenation, while
 * price, count, page and id keep their numeric types.
 */
package com.jalvoto.listmodel;

import com.jalvoto.servicemodel.Jifenduihuan_chanpinliebiao_ResultSM;

public class ProductItem {

	public int id;
	public String picture;
	public String title;
	
	public String point;
	public float price;
	public int count;
	public int page;
	public String type;
	
	public ProductItem(Jifenduihuan_chanpinliebiao_ResultSM sm) {
		this.id = sm.id;
		this.title = sm.title;
		this.picture = sm.picture;
		this.price = sm.price;
		this.point = "" + sm.point;
		this.type = sm.type;
		this.count = sm.count;
		this.page = sm.page;
	}
}
