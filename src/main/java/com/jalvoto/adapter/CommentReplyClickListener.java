/*
 * Click listener for one comment row: it makes the adapter's reply panel visible, then passes the
 * stored row position to the adapter's callback.
 */
package com.jalvoto.adapter;

import android.view.View;

class CommentReplyClickListener implements View.OnClickListener {

	private CommentListAdapter adapter;
	private int position;
	public CommentReplyClickListener(CommentListAdapter adapter,int position){
		this.adapter=adapter;
		this.position=position;
	}
	
	@Override
	public void onClick(View v) {
		adapter.replyPanel.setVisibility(View.VISIBLE);
		adapter.replyCallback.onReply(position);
		
	}

}
