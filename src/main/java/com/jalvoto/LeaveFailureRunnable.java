/*
 * Runs on the UI thread after leaving the room fails. It dismisses the progress dialog and shows a
 * long toast ending in the exception's message.
 */
package com.jalvoto;

import android.widget.Toast;

class LeaveFailureRunnable implements Runnable
{
    final LeaveChatRoomTask task;
    final Exception exception;
    
    LeaveFailureRunnable(LeaveChatRoomTask task, Exception e)
    {
        this.task = task;
        this.exception = e;
    }
    
    public void run()
    {
        this.task.activity.progressDialog.dismiss();
        Toast.makeText(this.task.activity.getApplicationContext(),
                "退出聊天室失败: " + this.exception.getMessage(),
                Toast.LENGTH_LONG).show();
    }
}
