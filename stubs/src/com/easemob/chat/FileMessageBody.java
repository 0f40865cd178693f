package com.easemob.chat;

/**
 * Stand-in for the Easemob chat SDK's file body (files and videos): the local file it sends.
 */
public class FileMessageBody extends MessageBody {
	private final String localUrl;

	public FileMessageBody(String localUrl) {
		this.localUrl = localUrl;
	}

	public String getLocalUrl() {
		return localUrl;
	}
}
