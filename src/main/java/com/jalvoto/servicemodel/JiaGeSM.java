/*
 * Outer object whose "Result" is a list of JiaGe_result_SM rather than a single object, created
 * empty.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class JiaGeSM {
	@JsonField(name="Code")
	public String Code;
	@JsonField(name="Message")
	public String Message;
	@JsonField(name="Result",type=JiaGe_result_SM.class)
	public ArrayList<JiaGe_result_SM> Result=new ArrayList<JiaGe_result_SM>();
}
