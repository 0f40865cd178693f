/*
 * Click handler that logs its label, switches the shared room member adapter into editing mode,
 * and redraws the grid so every cell shows the new state.
 */
package com.jalvoto;

import android.view.View;

import com.easemob.util.EMLog;

class AddMemberClickListener implements View.OnClickListener
{
    final RoomMemberAdapter adapter;
    final String label;
    
    AddMemberClickListener(RoomMemberAdapter adapter, String label)
    {
        this.adapter = adapter;
        this.label = label;
    }
    
    public void onClick(View v)
    {
        EMLog.d("ChatRoomDetailsActivity", this.label);
        this.adapter.editing = true;
        this.adapter.notifyDataSetChanged();
    }
}
