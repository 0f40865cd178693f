/*
 * Top-level search response: Code and Message with a DianpingkongjianxianlusousuoResultSM under
 * Result; the whole chain down to each trip is Serializable.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class DianpingkongjianxianlusousuoSM implements Serializable{

	@JsonField(name = "Code")
	public String Code;
	
	@JsonField(name = "Message")
	public String Message;
	
	@JsonField(name = "Result",type = DianpingkongjianxianlusousuoResultSM.class)
	public DianpingkongjianxianlusousuoResultSM result;
}
