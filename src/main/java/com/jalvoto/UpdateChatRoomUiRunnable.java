/*
 * UI-thread step after the room fetch succeeds. It shows the fetched room's name, hides the
 * loading view and redraws the member grid. Then it compares the current user with the room owner
 * and hides the invite and remove buttons for owner and non-owner alike.
 */
package com.jalvoto;

import android.view.View;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatRoom;

class UpdateChatRoomUiRunnable implements Runnable
{
    final FetchChatRoomTask task;
    final EMChatRoom room;
    
    UpdateChatRoomUiRunnable(FetchChatRoomTask task, EMChatRoom room)
    {
        this.task = task;
        this.room = room;
    }
    
    public void run()
    {
        ((TextView)this.task.activity.findViewById(R.id.group_name)).setText(this.room.getName());
        this.task.activity.loadingView.setVisibility(View.INVISIBLE);
        this.task.activity.memberAdapter.notifyDataSetChanged();
        if (EMChatManager.getInstance().getCurrentUser()
                .equals(this.room.getOwner()))
        {
            this.task.activity.inviteButton.setVisibility(View.GONE);
            this.task.activity.removeButton.setVisibility(View.GONE);
        }
        else
        {
            this.task.activity.inviteButton.setVisibility(View.GONE);
            this.task.activity.removeButton.setVisibility(View.GONE);
        }
    }
}
