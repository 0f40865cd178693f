/*
 * Version record read from JSON, with an integer Id and seven strings, among them Version, Url and
 * CRC32; AppType is a string here, although CheckVersion sends apptype as an int.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class CheckVersion_Result
{
	@JsonField(name = "AppName")
	public String AppName;
	@JsonField(name = "AppType")
	public String AppType;
	@JsonField(name = "CRC32")
	public String CRC32;
	@JsonField(name = "Id")
	public int Id;
	@JsonField(name = "Notice")
	public String Notice;
	@JsonField(name = "PubTime")
	public String PubTime;
	@JsonField(name = "Url")
	public String Url;
	@JsonField(name = "Version")
	public String Version;
}
