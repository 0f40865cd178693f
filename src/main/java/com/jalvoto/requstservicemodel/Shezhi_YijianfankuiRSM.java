/*
 * Holds a UserId and a Msg, each bound by JsonField to its own name.
 */
package com.jalvoto.requstservicemodel;

import com.prilevex.date.JsonField;

/**
 * 意见反馈
 */
public class Shezhi_YijianfankuiRSM {
	/**
	 * 用户编号
	 */
	@JsonField(name = "UserId")
	public String UserId;
	/**
	 * 反馈信息
	 */
	@JsonField(name = "Msg")
	public String Msg;

	public Shezhi_YijianfankuiRSM() {

	}
}
