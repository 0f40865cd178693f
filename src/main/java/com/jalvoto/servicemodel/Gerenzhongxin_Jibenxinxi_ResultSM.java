/*
 * Profile body of ten String fields with capitalised keys, such as CellPhone and Postcode, held
 * under lower-case Java names.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Gerenzhongxin_Jibenxinxi_ResultSM {
	 @JsonField(name = "Address")
	    public String address;

	    @JsonField(name = "Avatar")
	    public String avatar;

	    /**
	     * Birthday and Gender are plain Strings, so no date or enum parsing happens here.
	     */
	    @JsonField(name = "Birthday")
	    public String birthday;

	    @JsonField(name = "CellPhone")
	    public String cellPhone;
	    
	    @JsonField(name = "Name")
	    public String name;
	    
	    @JsonField(name = "Gender")
	    public String gender;

	    @JsonField(name = "Email")
	    public String email;

	    @JsonField(name = "Telephone")
	    public String telephone;

	    @JsonField(name = "Receiving")
	    public String receiving;

	    @JsonField(name = "Postcode")
	    public String postcode;
}
