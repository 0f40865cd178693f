/*
 * Copies a route record for display and prefixes the price with ¥. Satisfaction stays "0" when
 * satisfied is exactly "0"; otherwise "95" becomes "95%满意度".
 */
package com.jalvoto.listmodel;

import com.jalvoto.servicemodel.Shouyewanyouhaoping_LineSM;

public class LineItem {
	public String id;
	public String picture;
	public String title;
	public String price;
	public String satisfaction;

	public LineItem(Shouyewanyouhaoping_LineSM sm) {
		this.id = sm.id;
		this.picture = sm.picture;
		this.title = sm.title;
		this.price = "¥" + sm.awtripprice;

		if ("0".equals(sm.satisfied)) {
			this.satisfaction = "0";
		} else
			this.satisfaction = sm.satisfied + "%满意度";
	}
}
