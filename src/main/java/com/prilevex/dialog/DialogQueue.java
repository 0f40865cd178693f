/*
 * Keeps dialogs one at a time: the first list entry is the one on screen and the rest wait behind
 * it. Each request's dismiss path calls advance, so closing a dialog drops it and shows the next.
 */
package com.prilevex.dialog;

import android.view.WindowManager;

import java.util.ArrayList;

public class DialogQueue {
	
	private static DialogQueue instance = new DialogQueue();
	public static DialogQueue getInstance() { return instance; }
	
	private ArrayList<DialogRequest> queue;
	
	public DialogQueue()
	{
		queue = new ArrayList<DialogRequest>();
	}
	
	/**
	 * A BadTokenException leaves the request's shown flag false. For example, with [A, B, C] and A
	 * failing, B and C are removed, then dismissFront sees A is not showing and advance empties
	 * the queue.
	 */
	private void showRequest(DialogRequest req)
	{
		try
		{
			req.show();
		}
		catch (WindowManager.BadTokenException e)
		{
			e.printStackTrace();
			clearPending();
		}
	}
	
	public void enqueue(DialogRequest req)
	{
		// Don't queue the dropdown while another dialog is open
		if (req instanceof DropdownDialogRequest && queue.size() > 0)
			return;
		
		queue.add(req);
		// Shows only when the queue was empty; otherwise the request waits for earlier ones to
		// close.
		if (queue.size() == 1)
			showRequest(req);
	}
	
	public void advance()
	{
		if (queue.size() > 0)
			queue.remove(0);
		if (queue.size() > 0)
			showRequest(queue.get(0));
	}
	
	public void dismissFront()
	{
		if (queue.size() > 0)
		{
			DialogRequest active = queue.get(0);
			if (active.isShowing())
				active.dismiss();
			else
				advance();
		}
	}
	
	public void clearPending()
	{
		// Leave the first object in the queue
		while (queue.size() > 1)
			queue.remove(queue.size() - 1);
		dismissFront();
	}
	
}
