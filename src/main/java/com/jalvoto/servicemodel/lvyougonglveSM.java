package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

/**
 * 旅游攻略列表应答，Serializable because the lists cache it. Result is null until a response
 * fills it.
 */
public class lvyougonglveSM implements Serializable {
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result", type = lvyougonglve_ResultSM.class)
	public lvyougonglve_ResultSM Result;
}
