/*
 * Confirmation dialog callback: only a confirmed choice makes the activity leave the room; a
 * cancel does nothing, and the bundle is not read.
 */
package com.jalvoto;

import android.os.Bundle;

import com.easemob.chatuidemo.widget.EaseAlertDialog;

class LeaveRoomDialogCallback implements EaseAlertDialog.AlertDialogUser
{
    final ChatRoomDetailsActivity activity;
    
    LeaveRoomDialogCallback(ChatRoomDetailsActivity activity)
    {
        this.activity = activity;
    }
    
    public void onResult(boolean confirmed, Bundle bundle)
    {
        if (confirmed)
        {
            this.activity.leaveRoom();
        }
    }
}
