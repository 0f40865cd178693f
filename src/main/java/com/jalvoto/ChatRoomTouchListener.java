/*
 * A touch down while the member grid is in editing mode leaves editing mode, redraws the grid and
 * consumes the touch. Any other touch passes on unhandled.
 */
package com.jalvoto;

import android.view.MotionEvent;
import android.view.View;

class ChatRoomTouchListener implements View.OnTouchListener
{
    final ChatRoomDetailsActivity activity;
    
    ChatRoomTouchListener(ChatRoomDetailsActivity activity)
    {
        this.activity = activity;
    }
    
    public boolean onTouch(View v, MotionEvent event)
    {
        switch (event.getAction())
        {
        case MotionEvent.ACTION_DOWN:
            if (this.activity.memberAdapter.editing)
            {
                this.activity.memberAdapter.editing = false;
                this.activity.memberAdapter.notifyDataSetChanged();
                // Returning true keeps this tap from also reaching the touched view's own
                // handling.
                return true;
            }
            break;
        }
        return false;
    }
}
