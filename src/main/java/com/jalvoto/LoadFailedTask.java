/*
 * Resets the public chat room screen after a failed fetch. It clears isLoading, hides the main
 * progress bar and the footer, and shows the failtoload string as a short toast.
 */
package com.jalvoto;

import android.view.View;
import android.widget.Toast;

class LoadFailedTask implements Runnable{
	final PublicChatRoomsFetchRunnable owner;
	LoadFailedTask(PublicChatRoomsFetchRunnable fetchRunnable){
		owner = fetchRunnable;
	}

	@Override
	public void run() {
		owner.activity.isLoading = false;
		owner.activity.progressBar.setVisibility(View.INVISIBLE);
		owner.activity.footerLayout.setVisibility(View.GONE);
		Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.failtoload), Toast.LENGTH_SHORT).show();
		
	}
	
}
