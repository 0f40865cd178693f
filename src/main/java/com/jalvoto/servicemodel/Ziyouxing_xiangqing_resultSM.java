/*
 * Top-level payload of the free-travel detail response. Each type argument names the class the
 * framework builds for that key.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

/**
 * 自由行详情：轮播图与套餐，both null until a response fills them.
 */
public class Ziyouxing_xiangqing_resultSM {
	@JsonField(name = "Imgs", type = Ziyouxing_xiangqing_imgsSM.class)
	public ArrayList<Ziyouxing_xiangqing_imgsSM> imgs;
	@JsonField(name = "Combo", type = Ziyouxing_xiangqing_comboSM.class)
	public Ziyouxing_xiangqing_comboSM combo;
}
