/*
 * Supplies a section's header, footer and list of items.
 */
package com.prilevex.itemsbox;

import java.util.List;

public interface ItemsSource {

	Object getFooter();

	Object getHeader();

	List<?> getItemList();
}
