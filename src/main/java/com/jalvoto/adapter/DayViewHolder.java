/*
 * Caches the day label and note text views of one calendar cell.
 */
package com.jalvoto.adapter;

import android.widget.TextView;

class DayViewHolder{
	TextView dayText;
	TextView noteText;
}
