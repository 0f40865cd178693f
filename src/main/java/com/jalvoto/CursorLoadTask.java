/*
 * Applies one fetched page of public chat rooms on the UI thread. The page is appended to rooms,
 * and the cursor moves forward only when the page is non-empty. The first load creates the adapter
 * over rooms and seeds searchResults. On later loads, a page with fewer than 50 rooms ends paging;
 * for example, a page of 30 clears hasMore and shows the allloaded footer text.
 */
package com.jalvoto;

import android.view.View;

import com.easemob.chat.EMCursorResult;

import java.util.List;

class CursorLoadTask implements Runnable{
	final PublicChatRoomsFetchRunnable owner;
	final List items;
	final EMCursorResult cursorResult;
	CursorLoadTask(PublicChatRoomsFetchRunnable rd, List its, EMCursorResult result){
		owner = rd;
		items = its;
		cursorResult = result;
	}
	
	@Override
	public void run() {
		owner.activity.rooms.addAll(items);
		if(items.size() != 0){
			owner.activity.cursor = cursorResult.getCursor();
		}
		if(owner.activity.isFirstLoading){
			owner.activity.progressBar.setVisibility(View.INVISIBLE);
			owner.activity.isFirstLoading = false;
			owner.activity.adapter = new ChatRoomAdapter(owner.activity, owner.activity, 1, owner.activity.rooms);
			owner.activity.listView.setAdapter(owner.activity.adapter);
			// Only the first page is copied into searchResults, the list ChatRoomFilter scans.
			owner.activity.searchResults.addAll(items);
		}else{
			if(items.size() < 50){
				owner.activity.hasMore = false;
				owner.activity.footerLayout.setVisibility(View.VISIBLE);
				owner.activity.footerProgressBar.setVisibility(View.GONE);
				owner.activity.footerText.setText(owner.activity.getResources().getString(R.string.allloaded));
			}
			owner.activity.adapter.notifyDataSetChanged();
		}
		
		// isLoading is cleared at the end of both branches.
		owner.activity.isLoading = false;
	}

}
