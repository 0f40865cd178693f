/*
 * Receives the position of the comment row whose reply area was clicked.
 */
package com.jalvoto.adapter;

/**
 * 自定义回复接口
 *
 */
public interface ReplyCallback{
	public void onReply(int postion);
}
