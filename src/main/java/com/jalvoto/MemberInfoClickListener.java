/*
 * Click handler for the member grid's add cell that only logs its label under the details
 * activity's tag and changes no state.
 */
package com.jalvoto;

import android.view.View;

import com.easemob.util.EMLog;

class MemberInfoClickListener implements View.OnClickListener
{
    final RoomMemberAdapter adapter;
    final String label;
    
    MemberInfoClickListener(RoomMemberAdapter adapter, String label)
    {
        this.adapter = adapter;
        this.label = label;
    }
    
    public void onClick(View v)
    {
        EMLog.d("ChatRoomDetailsActivity", this.label);
    }
}
