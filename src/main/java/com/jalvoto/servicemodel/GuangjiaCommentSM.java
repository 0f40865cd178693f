/*
 * Outer object with Code, Message and an eagerly created GuanjiaCommentResultSM.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class GuangjiaCommentSM {
	@JsonField(name = "Code")
	public String code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result",type = GuanjiaCommentResultSM.class)
	public GuanjiaCommentResultSM result=new GuanjiaCommentResultSM();
	
	
	/**
	 * Omits Message; a fresh instance prints GuangjiaCommentSM [code=null,
	 * result=GuanjiaCommentResultSM [items=[]]].
	 */
	@Override
	public String toString() {
		return "GuangjiaCommentSM [code=" + code + ", result=" + result + "]";
	}
	
}
