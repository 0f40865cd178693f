/*
 * Holds profile fields as lowercase Java fields, each bound by JsonField to a capitalised name
 * such as UserId or CellPhone; all ten are strings, Birthday included, and start null.
 */
package com.jalvoto.requstservicemodel;

import com.prilevex.date.JsonField;

public class Xiugaigerenxinxi_RSM {
	@JsonField(name = "UserId")
	public String userId;
	@JsonField(name = "Name")
	public String name;
	@JsonField(name = "Gender")
	public String gender;
	@JsonField(name = "Avatar")
	public String avatar;
	@JsonField(name = "Address")
	public String address;
	@JsonField(name = "Email")
	public String email;
	@JsonField(name = "CellPhone")
	public String cellPhone;
	@JsonField(name = "Telephone")
	public String telephone;
	@JsonField(name = "Postcode")
	public String postcode;
	@JsonField(name = "Birthday")
	public String birthday;

	public Xiugaigerenxinxi_RSM() {
	}
}
