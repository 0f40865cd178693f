/*
 * One entry with Title, Description and Link strings; its toString is what
 * Gerenzhongxin_TongzhiSM.toString prints for each list element.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Gerenzhongxin_TongzhiResultSM {
	@JsonField(name = "Description")
    public String description;

    @JsonField(name = "Link")
    public String link;

    @JsonField(name = "Title")
    public String title;

	@Override
	public String toString() {
		return "Gerenzhongxin_TongzhiResultSM [title=" + title
				+ ", description=" + description + ", link=" + link + "]";
	}
    
    
}
