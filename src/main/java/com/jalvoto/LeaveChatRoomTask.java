/*
 * Asks the chat SDK to leave the activity's room, then posts the success handler or the failure
 * handler to the UI thread. On failure, the caught exception is passed along for display.
 */
package com.jalvoto;

import com.easemob.chat.EMChatManager;

class LeaveChatRoomTask implements Runnable
{
    final ChatRoomDetailsActivity activity;
    
    LeaveChatRoomTask(ChatRoomDetailsActivity activity)
    {
        this.activity = activity;
    }
    
    public void run()
    {
        try
        {
            EMChatManager.getInstance().leaveChatRoom(this.activity.roomId);
            this.activity.runOnUiThread(new LeaveSuccessRunnable(this));
        }
        catch (final Exception e)
        {
            this.activity.runOnUiThread(new LeaveFailureRunnable(this, e));
        }
    }
}
