/*
 * Copies a favourites record into display fields; the price gets a "¥:" prefix, so a Price of 99
 * shows as "¥:99".
 */
package com.jalvoto.listmodel;

import com.jalvoto.servicemodel.Jibenxinxi_Wodeshoucang_Arraylist_SM;

public class FavoriteItem {
	public String id;
	public String title;
	public String type;
	public String fromId;
	public String price;

	public FavoriteItem(Jibenxinxi_Wodeshoucang_Arraylist_SM sm) {
		this.id = sm.Id;
		this.title = sm.Title;
		this.fromId = sm.Fromid;
		this.price = "¥:" + sm.Price;
		this.type = sm.Type;
	}
}
