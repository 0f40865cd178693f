/*
 * Top of a reply with code, Message and result. This class, the nested result class and its entry
 * class all implement Serializable, so the whole tree can be serialised.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

/**
 * 签证首页信息
 *
 */

public class QianzhengshouyeSM implements Serializable {
	@JsonField(name = "Code")
	public String code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result",type=Qianzhengshouye_ResultSM.class)
	public Qianzhengshouye_ResultSM result;
	
}
