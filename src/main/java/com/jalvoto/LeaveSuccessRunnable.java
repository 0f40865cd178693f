/*
 * After leaving the room, dismisses the progress dialog, returns RESULT_OK, and closes the details
 * screen. It also closes the recorded chat screen when one is set.
 */
package com.jalvoto;

class LeaveSuccessRunnable implements Runnable
{
    final LeaveChatRoomTask task;
    
    LeaveSuccessRunnable(LeaveChatRoomTask task)
    {
        this.task = task;
    }
    
    public void run()
    {
        this.task.activity.progressDialog.dismiss();
        this.task.activity.setResult(ChatRoomDetailsActivity.RESULT_OK);
        this.task.activity.finish();
        if (ChatActivity.activityInstance != null)
            ChatActivity.activityInstance.finish();
    }
}
