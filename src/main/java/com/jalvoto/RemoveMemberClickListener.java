/*
 * Click handler for a member cell that acts only in editing mode. Tapping the current user shows a
 * dialog saying the user cannot delete themselves. Tapping anyone else first checks the network;
 * when offline, it shows a short toast and stops, and otherwise it logs the removal of that
 * member. Taps outside editing mode do nothing.
 */
package com.jalvoto;

import android.view.View;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.easemob.chatuidemo.widget.EaseAlertDialog;
import com.easemob.util.EMLog;
import com.easemob.util.NetUtils;

class RemoveMemberClickListener implements View.OnClickListener
{
    final RoomMemberAdapter adapter;
    final String member;
    
    RemoveMemberClickListener(RoomMemberAdapter adapter, String member)
    {
        this.adapter = adapter;
        this.member = member;
    }
    
    public void onClick(View v)
    {
        if (this.adapter.editing)
        {
            if (EMChatManager.getInstance().getCurrentUser().equals(this.member))
            {
                new EaseAlertDialog(this.adapter.activity,
                        R.string.not_delete_myself).show();
            }
            else
            {
                if (!NetUtils.hasNetwork(this.adapter.activity.getApplicationContext()))
                {
                    Toast.makeText(this.adapter.activity.getApplicationContext(),
                            this.adapter.activity.getString(R.string.network_unavailable),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                EMLog.d("room", "remove user from room:" + this.member);
            }
        }
    }
}
