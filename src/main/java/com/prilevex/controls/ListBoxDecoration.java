package com.prilevex.controls;

import android.graphics.Canvas;
import android.widget.ListView;

/**
 * Draws below or above the list view's children and below or above the whole ListBox.
 */
public abstract class ListBoxDecoration {

	public abstract void drawDecorationBelowListView(ListView listview, Canvas canvas);

	public abstract void drawDecorationAboveListView(ListView listview, Canvas canvas);

	public abstract void drawDecorationBelowListBox(ListBox listBox, Canvas canvas);

	public abstract void drawDecorationAboveListBox(ListBox listBox, Canvas canvas);
}
