/*
 * Adapter for a sectioned list: each IListBoxSectionDataSource becomes a ListViewSectionItem
 * header followed by the source's items. flattenedItems holds every header and item. viewItems
 * holds the rows actually shown, and filterItems rebuilds it, leaving out the items of collapsed
 * sections. wrappedSections maps each data source to its header's position, which
 * getWrappedSectionItemIndex exposes. setData must run before other calls, because the lists are
 * created there.
 */
package com.prilevex.controls;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prilevex.binding.ViewBinder;
import com.prilevex.binding.ViewResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListViewSectionAdapter extends ListBaseAdapter
{

    protected ArrayList flattenedItems;
    private int itemCount;
    /**
     * Maps each data source to its header position: the index in flattenedItems after setData, and
     * the index in viewItems after filterItems.
     */
    private HashMap<IListBoxSectionDataSource,Integer> wrappedSections = new HashMap<IListBoxSectionDataSource,Integer>();
    private ArrayList viewItems;
    /**
     * Finds the first entry that is not a section header, which is the first real item, used to
     * infer the cell class. The result is -1 when there are no sections or all of them are empty.
     */
    private int findFirstSubItemIndex()
    {
        for(int i = 0;  i <= this.flattenedItems.size()-1; i++)
        {
            boolean isItem = !(this.flattenedItems.get(i) instanceof ListViewSectionItem);
            if(isItem)
                return i;
        }
        return -1;
    }
    @Override
    public void clearItems() {
        super.clearItems();
        this.flattenedItems.clear();
        this.viewItems.clear();
        this.itemCount = 0;
    }

    /**
     * Rebuilds the visible rows from the headers in flattenedItems, reading each section's items
     * fresh from its data source. For example, with sections A (a1, a2) and B (b1), flattenedItems
     * is [A, a1, a2, B, b1]. If A is collapsed, viewItems becomes [A, B, b1], and B's recorded
     * position changes from 3 to 1.
     */
    public void filterItems()
    {
        this.wrappedSections.clear();
        viewItems = new ArrayList();
        for(Object item  : flattenedItems)
        {
            if(item instanceof ListViewSectionItem)
            {
                viewItems.add(item);
                wrappedSections.put(((ListViewSectionItem) item).dataSource,viewItems.size()-1);
                if( (!((ListViewSectionItem) item).isCollapsed))
                {
                    for(Object value : ((ListViewSectionItem) item).dataSource.getItems())
                    {
                        viewItems.add(value);
                    }
                }
            }
        }
        this.notifyDataSetChanged();
    }
    /**
     * Appends each section header and then its items, counting the items in itemCount. Afterwards
     * every row is visible, because viewItems starts as a full copy.
     */
    private void flattenItems(List items)
    {
        for(Object value : items)
        {
            ListViewSectionItem sectionItem = new ListViewSectionItem((IListBoxSectionDataSource)value);

            flattenedItems.add(sectionItem);

            this.wrappedSections.put((IListBoxSectionDataSource)value,flattenedItems.size()-1);

            for(Object item : ((IListBoxSectionDataSource)value).getItems())
            {
                flattenedItems.add(item);
                this.itemCount++;
            }
        }
        viewItems = new ArrayList();
        viewItems.addAll(this.flattenedItems);
    }

    public ListViewSectionAdapter(boolean autoDetectTemplate) {
        super(autoDetectTemplate);
    }

    public int getCount() {
        return viewItems.size() + (hasMoreData ? 1 : 0);
    }

    public ArrayList getFlattenedItems()
    {
        return viewItems;
    }

    /**
     * Positions refer to the visible rows, so items in collapsed sections return -1.
     */
    public int getFlattenedItemsPosition(Object value) {
        return viewItems.indexOf(value);
    }

    public Object getItem(int position) {
        return (hasMoreData && position == getCount() - 1) ? bottomRefresh : viewItems.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns 1 for the refresh row and 2 for an IListBoxSectionDataSource entry. Any other entry
     * gets its cell class index plus 3.
     */
    public int getItemViewType(int position) {
        if (hasMoreData && position == getCount() - 1)
            return 1;


        Object item = viewItems.get(position);
        if(item instanceof  IListBoxSectionDataSource)
            return 2;

        Class clazz = item instanceof String? ListBoxTextCell.class : ViewResolver.getViewClass(item);
        return cellViewTypes.indexOf(clazz)+3;
    }
    /**
     * Reuses a recycled section cell when one is given. It rebinds only when that cell is not
     * already bound to this header, which skips redundant binding on scroll.
     */
    private View getSectionView(ListViewSectionItem sectionItem, View convertView, Context context)
    {
        ListViewSectionCell sectionCell = (ListViewSectionCell)(convertView != null ? convertView : new ListViewSectionCell(context));
        if(ViewBinder.getInstance().getObject(sectionCell) != sectionItem)
        {
            ViewBinder.getInstance().bind(sectionCell, sectionItem);
        }
        return sectionCell;
    }
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View result = null;
        if (hasMoreData && position == getCount() - 1)
            result = this.bottomRefresh;
        else {
            Object item = viewItems.get(position);
            if (item instanceof ListViewSectionItem)
                result = getSectionView((ListViewSectionItem) item, convertView, parent.getContext());
            else
                result = getCell(item, convertView, parent.getContext());
        }
        return result;
    }

    public int getViewTypeCount() {
        return cellViewTypes.size()+3;

    }
    /**
     * Returns -1 for a data source that is not part of the current data.
     */
    public int getWrappedSectionItemIndex(IListBoxSectionDataSource sectionWrapper)
    {
        return this.wrappedSections.containsKey(sectionWrapper) ? this.wrappedSections.get(sectionWrapper) : -1;
    }
    /**
     * Replaces all data: it copies the section list, clears the position map, and rebuilds both
     * row lists before inferring the cell class.
     */
    @Override
    public void setData(List itemArray) {
        this.items = new ArrayList();
        this.items.addAll(itemArray);
        int oldItemsCount = this.itemCount;
        this.wrappedSections.clear();
        this.flattenedItems = new ArrayList();
        this.viewItems = new ArrayList();
        flattenItems(itemArray);

        int firstItemIndex = findFirstSubItemIndex();

        // The cell class is inferred from the first real item only when no cell type exists yet.
        // Headers are never used for this.
        if(cellViewTypes.size() == 0 && firstItemIndex >= 0)
        {
            Class clazz = this.flattenedItems.get(firstItemIndex) instanceof String? ListBoxTextCell.class : ViewResolver.getViewClass(this.flattenedItems.get(firstItemIndex));
            cellViewTypes.add(clazz);
            this.setViewTypeInferred(true);
        }
        notifyDataSetChanged();
    }
}
