/*
 * Shows public chat rooms by name in a list. The adapter reads the list passed to its constructor,
 * which is the activity's rooms list in CursorLoadTask. Filtering goes through one ChatRoomFilter,
 * created on first request, which rewrites that rooms list and then notifies this adapter.
 */
package com.jalvoto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.easemob.chat.EMChatRoom;

import java.util.List;

class ChatRoomAdapter extends ArrayAdapter<EMChatRoom>{
	
    private LayoutInflater inflater;
    private ChatRoomFilter filter;
    final PublicChatRoomsActivity activity;

    public ChatRoomAdapter(PublicChatRoomsActivity roomsActivity, Context context, int resource, List<EMChatRoom> objects) {
        // The resource id goes to ArrayAdapter, but getView below inflates row_group itself, so
        // rows always use that layout.
        super(context, resource, objects);
        activity = roomsActivity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ChatRoomFilter(this); 
        }
        
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only its name text is replaced.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_group, null);
        }

        ((TextView) convertView.findViewById(R.id.name)).setText(this.getItem(position).getName());

        return convertView;
    }

}
