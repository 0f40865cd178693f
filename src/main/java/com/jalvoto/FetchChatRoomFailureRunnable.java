/*
 * Runs on the UI thread when fetching the chat room fails, and only hides the loading view.
 */
package com.jalvoto;

import android.view.View;

class FetchChatRoomFailureRunnable implements Runnable
{
    final FetchChatRoomTask task;
    
    FetchChatRoomFailureRunnable(FetchChatRoomTask task)
    {
        this.task = task;
    }
    
    public void run()
    {
        this.task.activity.loadingView.setVisibility(View.INVISIBLE);
    }
}
