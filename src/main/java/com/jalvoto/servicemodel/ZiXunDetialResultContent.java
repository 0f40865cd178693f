/*
 * Holds one news item's details as strings under lowercase field names.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class ZiXunDetialResultContent {
	@JsonField(name = "AddDate")
	public String adddate;
	/**
	 * content is filled from the NoContent key, not from a Content key.
	 */
	@JsonField(name = "NoContent")
	public String content;
	@JsonField(name = "Source")
	public String source;
	@JsonField(name = "Title")
	public String title;
	@JsonField(name = "NewsType")
	public String newsType;
	@JsonField(name = "RelativePlace")
	public String relativePlace;
}
