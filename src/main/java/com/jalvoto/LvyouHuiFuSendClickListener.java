/*
 * Sends the reply typed in replyEdit to the comment picked through replyPosition. Blank text stops
 * with a toast and keeps the box open. Otherwise the target comment's id and author are read from
 * its row map and passed to replyComment, unless the author is the logged-in user.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.tools.UriPathUtil;
import com.prilevex.facade.UiHelper;

import java.util.Map;

//发送评论
class LvyouHuiFuSendClickListener implements View.OnClickListener {
  final LvyougonglveHuiFuActivity activity;
  
  LvyouHuiFuSendClickListener(LvyougonglveHuiFuActivity a) {
    activity = a;
  }

  @Override
  public void onClick(View view) {
    String commentcontent = activity.replyEdit.getText().toString();
	if(UriPathUtil.isBlank(commentcontent)){//如果输入的评论为空,给出提示
		ToastUtils.showToast(activity, "您还没有输入评论内容呢");
		return;
	}

	// replyPosition is the position stored by LvyouHuiFuPositionListener.onReply and indexes dataList
	// directly.
	Map<String, Object> tmp = activity.dataList.get(activity.replyPosition);//获取当前选中的评论
	//回复评论
	String commentid = tmp.get("commentid").toString();          //commentId
	// Both ids were stored as ints by LvyouHuiFuLoadCallback, so toString gives their decimal
	// form, which is compared as a string with the stored user id.
	String replytouserid = tmp.get("userid").toString();         //userid
	String userIdStr = AccountPreferences.getInstance(activity.getApplicationContext()).getUserId();
	LogUtil.info("tag","=userid===="+replytouserid);
	LogUtil.info("tag", "=====commentid===="+commentid);
	
	// Replying to your own comment is refused.
	if(replytouserid.equals(userIdStr)){
		UiHelper.showMessage("回复出错");
	}else{
		activity.replyComment(commentid, userIdStr, commentcontent, replytouserid);
	}
	// The input is cleared and the box hidden whether the reply was sent or refused.
	activity.replyEdit.setText("");
	activity.hideReplyBox();
  }
}
