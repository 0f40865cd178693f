/*
 * Adapter for a flat item list, with an optional trailing bottomRefresh row shown while
 * hasMoreData is set. Each item's cell class decides its view type, with the refresh row on type 1
 * and cell classes starting at 2. setData copies the list and infers the cell class from the first
 * item when none is registered yet.
 */
package com.prilevex.controls;

import android.view.View;
import android.view.ViewGroup;

import com.prilevex.binding.ViewResolver;

import java.util.ArrayList;
import java.util.List;

public class ListViewItemAdapter extends ListBaseAdapter
{
    public ListViewItemAdapter(boolean autoDetectTemplate) {
        super(autoDetectTemplate);
    }

    public int getCount() {
        // The extra position is the bottomRefresh row, and it is always the last one.
        return items.size() + (hasMoreData ? 1 : 0);
    }

    @Override
    public int getFlattenedItemsPosition(Object value) {
        // Returns -1 when the value is not in the list.
        return items.indexOf(value);
    }

    public Object getItem(int position) {
        return (hasMoreData && position == getCount() - 1) ? bottomRefresh : items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public int getItemViewType(int position) {
        if (hasMoreData && position == getCount() - 1)
            return 1;

        // With one registered cell class, every regular item shares type 2 without resolving its
        // class.
        if(cellViewTypes.size() == 1)
            return 2;

        // Strings map to ListBoxTextCell and other items to their resolved view class. The class's
        // index plus 2 keeps the types clear of the refresh row's type 1.
        Class clazz = items.get(position) instanceof String ? ListBoxTextCell.class : ViewResolver.getViewClass(items.get(position));
        return cellViewTypes.indexOf(clazz)+2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (hasMoreData && position == getCount() - 1)? bottomRefresh : getCell(items.get(position),convertView,parent.getContext());
    }

    public int getViewTypeCount() {
        // Two slots are added for the reserved types below the cell class indices.
        return cellViewTypes.size() + 2;
    }

    @Override
    public void setData(List items) {

        if (this.items != null) {
            this.items.size();
        }
        this.items = new ArrayList();

        this.items.addAll(items);

        // The first item's class is inferred only when no cell type is registered yet, so later
        // setData calls keep the first choice.
        if(cellViewTypes.size() == 0 && items.size() > 0)
        {
            Class clazz = items.get(0) instanceof String? ListBoxTextCell.class : ViewResolver.getViewClass(items.get(0));
            cellViewTypes.add(clazz);
            this.setViewTypeInferred(true);
        }

        notifyDataSetChanged();


    }
}
