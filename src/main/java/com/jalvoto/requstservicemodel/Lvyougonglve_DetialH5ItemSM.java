/*
 * Holds a title, note content, cover, three counts and a url, each bound by JsonField to the same
 * name, and serves as the Result type of Lvyougonglve_DetialH5SM.
 */
package com.jalvoto.requstservicemodel;

import com.prilevex.date.JsonField;

public class Lvyougonglve_DetialH5ItemSM {
	@JsonField(name = "Title")
	public String Title;
	@JsonField(name = "NoteContent")
	public String NoteContent;
	@JsonField(name = "Cover")
	public String Cover;
	/**
	 * ViewCount, CommentCount and LoveCount are ints and so start at 0.
	 */
	@JsonField(name = "ViewCount")
	public int ViewCount;
	@JsonField(name = "CommentCount")
	public int CommentCount;
	@JsonField(name = "LoveCount")
	public int LoveCount;
	@JsonField(name = "url")
	public String url;
	/**
	 * Prints every field except url.
	 */
	@Override
	public String toString() {
		return "Lvyougonglve_DetialH5ItemSM [Title=" + Title
				+ ", NoteContent=" + NoteContent + ", Cover=" + Cover
				+ ", ViewCount=" + ViewCount + ", CommentCount="
				+ CommentCount + ", LoveCount=" + LoveCount + "]";
	}
	
}
