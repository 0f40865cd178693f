/*
 * Holds five display strings for one image-and-text list item, and getViewClass names
 * Dangdicantun_Item as the view class paired with this model.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.cellview.Dangdicantun_Item;
import com.prilevex.binding.ViewClassProvider;

/**
 * 图文列表视图模型
 *
 */
public class Dangdicantuan_ItemVM implements ViewClassProvider{

	public String imageViewSrc;
	public String titleText;
	public String manyiduText;
	public String priceText;
	public String chuyourenshuText;

	@Override
	public Class<?> getViewClass() {
		return Dangdicantun_Item.class;
	}
}
