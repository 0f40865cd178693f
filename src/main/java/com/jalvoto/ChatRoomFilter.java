/*
 * Filters chat rooms by name for ChatRoomAdapter. performFiltering scans the activity's
 * searchResults, the unfiltered list, on the filter's worker thread. publishResults then replaces
 * the contents of rooms, the list the adapter shows, and notifies the adapter on the UI thread.
 */
package com.jalvoto;

import android.widget.Filter;

import com.easemob.chat.EMChatRoom;

import java.util.ArrayList;
import java.util.List;

class ChatRoomFilter extends Filter{
	final ChatRoomAdapter adapter;
	ChatRoomFilter(ChatRoomAdapter radp){
		super();
		adapter = radp;
	}

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();

        //if constraint is empty return the original names
        if (constraint == null || constraint.length() == 0) {
            // An empty constraint hands back the searchResults list itself, not a copy.
            results.values = adapter.activity.searchResults;
            results.count = adapter.activity.searchResults.size();
            return results;
        }

        List<EMChatRoom> filteredList = new ArrayList<EMChatRoom>();
        for (EMChatRoom room : adapter.activity.searchResults) {
            // The match is a case-sensitive substring test, so "Tea" matches "Tea room" but not
            // "tea room".
            if (room.getName().contains(constraint)) {
                filteredList.add(room);
            }
        }
        results.values = filteredList;
        results.count = filteredList.size();

        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
    	// rooms is cleared first so that the filtered set replaces the rows instead of being added
    	// after them.
    	adapter.activity.rooms.clear();
    	adapter.activity.rooms.addAll((List<EMChatRoom>)results.values);
        adapter.notifyDataSetChanged();
    }
}
