/*
 * Passes a tapped list item to the dropdown's callback, then removes the menu, which also advances
 * the dialog queue; no onCancel is sent.
 */
package com.prilevex.dialog;

import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;

class DropdownItemClickListener implements OnListBoxItemClickListener {
	
	final DropdownMenuDialog owner;
	
	DropdownItemClickListener(DropdownMenuDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(ListBox listBox, Object item) {
		if (owner.callback != null)
		{
			owner.callback.onSelect(item);
		}
		owner.removeFromParent();
	}
	
}
