/*
 * Fetches the room with the activity's roomId from the chat server. It then posts either the UI
 * update with the fetched room or the failure handler, reaching the views only through
 * runOnUiThread.
 */
package com.jalvoto;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatRoom;

class FetchChatRoomTask implements Runnable
{
    final ChatRoomDetailsActivity activity;
    
    FetchChatRoomTask(ChatRoomDetailsActivity activity)
    {
        this.activity = activity;
    }
    
    public void run()
    {
        try
        {
            final EMChatRoom room =
                    EMChatManager.getInstance()
                            .fetchChatRoomFromServer(this.activity.roomId);
            this.activity.runOnUiThread(new UpdateChatRoomUiRunnable(this, room));
        }
        catch (Exception e)
        {
            this.activity.runOnUiThread(new FetchChatRoomFailureRunnable(this));
        }
    }
}
