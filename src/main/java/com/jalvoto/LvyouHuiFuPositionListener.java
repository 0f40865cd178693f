/*
 * Records the comment row the user chose to reply to in activity.replyPosition, which
 * LvyouHuiFuSendClickListener later uses as its index into dataList.
 */
package com.jalvoto;

import com.jalvoto.adapter.ReplyCallback;
import com.jalvoto.tools.LogUtil;

class LvyouHuiFuPositionListener implements ReplyCallback {
  final LvyougonglveHuiFuActivity activity;

  LvyouHuiFuPositionListener(LvyougonglveHuiFuActivity a) {
    activity = a;
  }

  @Override
  public void onReply(int position) {
	activity.replyPosition = position;
    LogUtil.info("tag", "===callbackpositon=="+position);
  }
}
