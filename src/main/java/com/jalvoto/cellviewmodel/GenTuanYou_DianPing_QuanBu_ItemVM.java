/*
 * Holds avatar, user name, content and time text for one review item plus a youyong flag and a
 * usefulnum count; getViewClass pairs it with GenTuanYou_DianPing_QuanBu_Item.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.view.GenTuanYou_DianPing_QuanBu_Item;
import com.prilevex.binding.ViewClassProvider;

public class GenTuanYou_DianPing_QuanBu_ItemVM implements ViewClassProvider {
	public String touxiangSrc;
	public String yonghumingValue;
	public boolean youyong;
	public int usefulnum;
	public String neirongValue;
	public String shijianVale;
	
	@Override
	public Class<?> getViewClass() {
		return GenTuanYou_DianPing_QuanBu_Item.class;
	}
}
