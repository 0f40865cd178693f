/*
 * Callback for a click on a view, with the data item it shows.
 */
package com.prilevex;

import android.view.View;

public interface OnItemClickListener {
	void onItemClick(View view, Object item);
}
