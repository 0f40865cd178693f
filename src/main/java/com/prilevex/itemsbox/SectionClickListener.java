/*
 * Receives taps and long taps on a section, along with that section's items source.
 */
package com.prilevex.itemsbox;

import android.view.View;

public interface SectionClickListener {
	
	void onSectionClick(ItemsBox box, View container, ItemsSource source);
	
	void onSectionLongClick(ItemsBox box, View container, ItemsSource source);

}
