/*
 * Turns a completed comment-list response into list rows. Each server item is copied field by
 * field into a new DianpingkongjianmudidipinglunliebiaoVM, which is appended to activity.items. A
 * fresh DianpingCommentAdapter over the whole list is then set on activity.listView. Items are
 * only appended, so a second response adds its rows after the first.
 */
package com.jalvoto;

import com.jalvoto.adapter.DianpingCommentAdapter;
import com.jalvoto.cellviewmodel.DianpingkongjianmudidipinglunliebiaoVM;
import com.jalvoto.servicemodel.DianpingmudidipinglunliebiaoSM;
import com.jalvoto.state.GlobalState;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 服务加载：评论列表
 */
class CommentListLoader implements TypedResultCallback<DianpingmudidipinglunliebiaoSM> {
	final Dianping_PinglunLiebiaoActivity activity;

	CommentListLoader(Dianping_PinglunLiebiaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse serviceResponse, DianpingmudidipinglunliebiaoSM fromServer) {
		// A failed call, a null body or a null result leaves the list and its adapter untouched.
		if (serviceResponse.isCompleted() && fromServer != null && fromServer.result != null) {
			for (int i = 0; i < fromServer.result.Items.size(); i++) {
			// selectedItem is used only as scratch space for one row and is set back to null after
			// the add.
			activity.selectedItem = new DianpingkongjianmudidipinglunliebiaoVM();
			activity.selectedItem.Avatar = fromServer.result.Items.get(i).Avatar;
			activity.selectedItem.CommentId = fromServer.result.Items.get(i).CommentId;
			activity.selectedItem.Content = fromServer.result.Items.get(i).Content;
			activity.selectedItem.Date= fromServer.result.Items.get(i).Date;
			activity.selectedItem.ReplyCount=fromServer.result.Items.get(i).ReplyCount;
			activity.selectedItem.StarCount=fromServer.result.Items.get(i).StarCount;
			activity.selectedItem.UserName=fromServer.result.Items.get(i).UserName;
			activity.selectedItem.ZanCount=fromServer.result.Items.get(i).ZanCount;
			activity.selectedItem.UserId=fromServer.result.Items.get(i).UserId;
			// These are overwritten on every pass, so after the loop GlobalState holds the last
			// comment's UserName and Content. With three items, that is item 2's values.
			GlobalState.startCity=fromServer.result.Items.get(i).UserName;
			GlobalState.destCity=fromServer.result.Items.get(i).Content;
			activity.items.add(activity.selectedItem);//添加selectedItem选中项
			activity.selectedItem = null;//指定为null空，字段值为null
			}
			// Runs even when Items is empty, so the view is rebound to whatever activity.items
			// already holds.
			DianpingCommentAdapter adapter = new DianpingCommentAdapter(activity, activity.items);
			activity.listView.setAdapter(adapter);
		}
	}
}
