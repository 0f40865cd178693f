/*
 * Virtualizes a scrolling list of data cells, section headers and section footers along one axis,
 * chosen by setIsVertical. setItems turns nested ItemsSource objects into a tree of SectionNode
 * and ItemNode plus a flat items list. measureItems sizes each entry with one scratch
 * ContentPresenter, and layoutCells assigns positions, handing each run of data cells to the
 * subclass through layoutSectionCells. For the current offset, onMeasure finds the visible index
 * range, binds only those entries to pooled ItemTemplate views and works out which headers and
 * footers stay pinned at the viewport edges; onLayout then places them. setOffset drives scrolling
 * by clamping, remeasuring and returning off-screen views to the pool, while onTouchEvent maps
 * touches to entries for selection and click callbacks.
 */
package com.prilevex.itemsbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.prilevex.ContentPresenter;
import com.prilevex.controls.BottomRefreshIndicator;
import com.prilevex.controls.CellSelectionMode;
import com.prilevex.controls.ISelectable;
import com.prilevex.controls.TextSectionCell;

import java.util.ArrayList;

public abstract class VirtualizingLayout extends ViewGroup {

    // Row kinds of a layout item: data cell, section footer, section header.
    private static final int DATA_ROW = 0;
    private static final int BOTTOM_ROW = 1;
    private static final int TOP_ROW = 2;

    // Scroll direction in which the start index is searched forward.
    private static final int DIRECTION_DOWN = 1;

    /**
     * The what value of the delayed long-press message; LayoutMessageHandler ignores every other
     * value.
     */
    private static final int MESSAGE_LONG_PRESS = 1;

    /**
     * Flattened entries in scroll order; each entry's column is set to its index here, and top,
     * height, start and extent are content coordinates along the scroll axis while left and width
     * are across it.
     */
    private ArrayList<LayoutItem> items;
    private int cellSpacing;
    /**
     * Entry under the current press or selection; each full onMeasure clears it, and ACTION_UP
     * reports it as an item or section click.
     */
    LayoutItem selectedItem;
    /**
     * Pinned headers and footers, valid in slots 0 to count - 1, ordered from the outermost
     * section inward; setItems sizes both arrays to maxDepth + 1 because computeHeaders and
     * computeFooters pin at most one entry per section they visit and each step moves to a
     * strictly deeper section.
     */
    private LayoutItem[] stickyHeaders;
    private LayoutItem[] stickyFooters;
    /**
     * Set by setItems so that the first onLayout with entries posts one LayoutUpdateTask when some
     * depth's style is enabled; cleared as soon as it is posted.
     */
    private boolean needsVisibilityCheck;
    private LayoutItem pressedItem ;
    private BottomRefreshIndicator bottomRefresh;
    private boolean hasBottomRefresh;
    /**
     * Every ItemTemplate created so far; collapsed true means bound and shown, collapsed false
     * means hidden and free for findReusableView.
     */
    private ArrayList<ItemTemplate> cellContainers;
    private int viewportHeight;
    private int viewportWidth;
    /**
     * startIndex to endIndex is the inclusive range of entries that onMeasure measures and
     * onLayout places for the current offset.
     */
    private int startIndex;
    private int endIndex;
    /**
     * Scroll position along the scroll axis, in content coordinates.
     */
    private int offset;
    private int scrollDirection;
    /**
     * Entries from this index on still need measureItems; resetting it to 0 makes the next pass
     * measure and position every entry again, and measureItems sets it to items.size() when done.
     */
    private int firstUnmeasuredIndex;
    private int lastMeasuredSize;
    private int contentHeight;
    /**
     * Height of the tallest entry, only computed when layoutsAllCells is false; adjustStartIndex
     * uses it as how far back from startIndex a cell can still reach.
     */
    private float maxCellHeight;
    private boolean vertical;
    /**
     * True only inside remeasure, so onMeasure keeps cached sizes and the selection, and
     * measureCell skips views that merely requested layout.
     */
    private boolean isRemeasuring;
    private int stickyHeaderCount;
    private int stickyFooterCount;

    private ItemsBox itemsControl;
    /**
     * Deepest section depth (sectionIndex) whose headers and footers go into items; headers and
     * footers below it are left out and pinning does not descend past it.
     */
    private int topVisibleLayer;
    /**
     * Root nodes of the section tree in source order; setItems appends to it and clearItems
     * empties it.
     */
    private ArrayList<TreeNode> topItems = new ArrayList<TreeNode>();
    /**
     * Largest depth passed to buildSection; sizes the pinned arrays and bounds the depths
     * hasPinnedSections checks.
     */
    private int maxDepth;



    /**
     * Entry last passed to selectItem; setOffset re-applies its selection after a scroll rebinds
     * views, and ACTION_UP clears it.
     */
    private LayoutItem pendingSelection;
    
    private ReusableViewListener reusableViewFactory;
    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;
    private SectionClickListener sectionClickListener;
    /**
     * touchActive holds from a hit ACTION_DOWN until ACTION_UP or ACTION_CANCEL; touchCancelled is
     * raised by a fired long press so the matching ACTION_UP reports no click.
     */
    boolean touchActive;
    boolean touchCancelled;
    private final LayoutMessageHandler longPressHandler = new LayoutMessageHandler(this);

    /**
     * Delivers the delayed long press; a Handler built with no arguments uses the Looper of the
     * thread that constructs this layout, so the callback runs on that thread.
     */
    private static class LayoutMessageHandler extends Handler{
        private final VirtualizingLayout reference;

        public LayoutMessageHandler(VirtualizingLayout reference) {
            this.reference = reference;
        }

        @Override
        public void handleMessage(Message msg) {
            if (reference != null){
                VirtualizingLayout VirtualizingLayout = this.reference;
                // Acting only while touchActive holds means a press that already ended or was
                // cancelled reports nothing; setting touchCancelled stops the following ACTION_UP
                // from also reporting a click.
                if (msg.what == MESSAGE_LONG_PRESS && VirtualizingLayout.touchActive){
                    VirtualizingLayout.selectedItem = VirtualizingLayout.pressedItem;
                    VirtualizingLayout.notifyItemLongClick(VirtualizingLayout.selectedItem);
                    VirtualizingLayout.touchCancelled = true;
                }
            }
        }
    }
    /**
     * System long-press duration, read once when the class loads and used as the delay before
     * MESSAGE_LONG_PRESS fires.
     */
    private static final int longPressTimeout = ViewConfiguration.getLongPressTimeout();


    /**
     * Only creates the collections; setItemsControl must be called before any measure or layout,
     * since those read section styles and selection mode from itemsControl.
     */
    public VirtualizingLayout(Context context) {
        super(context);
        cellContainers = new ArrayList<ItemTemplate>();
        items = new ArrayList<LayoutItem>();
        selectedItemList = new ArrayList<LayoutItem>();
    }


    /**
     * Finds the first entry whose bottom edge lies past offset, scanning forward from startIndex
     * when scrolling down and backward otherwise; for example, with height-100 entries at tops 0,
     * 100 and 200 and offset 150, a forward scan from 0 stops at entry 1 (bottom 200 > 150), and a
     * backward scan from 2 reaches entry 0 (bottom 100 <= 150) and also returns 1. It falls back
     * to 0 when no entry matches, and a backward scan needs startIndex to be a valid index.
     */
    private int searchCellIndex(int direction, int startIndex) {
        if (direction == DIRECTION_DOWN) {
            for (int i = startIndex; i <= items.size() - 1; i++) {
                LayoutItem item = items.get(i);
                if (item.top + item.height > offset)
                    return i;
            }
        }
        else {
            for (int i = startIndex; i >= 0; i--) {
                LayoutItem item = items.get(i);
                if (item.top + item.height <= offset)
                    return i + 1;
            }
        }

        return 0;
    }

    /**
     * Returns the view that displays an entry: the one already bound to it when that binding still
     * points back at it, else a free pooled template of the same data class and row kind, else a
     * newly created and attached one.
     */
    private ItemTemplate obtainViewFor(LayoutItem item) {
        ItemTemplate result;

        if (item.template != null && item.template.boundItem == item) {
            // Keeping the existing binding clears sticky, so measureCell only remeasures this view
            // when it requests layout.
            item.template.sticky = false;
            result = item.template;
        }
        else {
            result = findReusableView(item.data.getClass(), item.row, item.sectionIndex);

            if (result == null) {
                result = new ItemTemplate(itemsControl, item.data.getClass(), item.row);
                // For header and footer templates, spanCount holds the section depth, so
                // findReusableView only hands them to entries of the same depth.
                if (item.row != DATA_ROW)
                    result.spanCount = item.sectionIndex;
                cellContainers.add(result);
                attachView(result);

                // The listener hears onViewCreated for new data-cell views and onViewRecycled for
                // new header and footer views.
                if (reusableViewFactory != null) {
                    if (item.row == DATA_ROW)
                        reusableViewFactory.onViewCreated(itemsControl, result.presenter.getView());
                    else
                        reusableViewFactory.onViewRecycled(itemsControl, result.presenter.getView());
                }
            }
            result.presenter.setVisibility(View.VISIBLE);
            item.template = result;
            // collapsed true takes the template out of the reuse pool, and sticky true makes
            // measureCell measure this freshly bound view at its entry's size.
            result.collapsed = true;
            if (result.boundItem != item)
                result.bind(item);

            result.sticky = true;
        }

        return result;
    }
    
    /**
     * Linear scan of the pool for the first free template (collapsed false) whose itemClass equals
     * the data's class; any data-row template fits a data row, while a header or footer also needs
     * the same row kind and the same depth in spanCount. Returns null when none fits.
     */
    private ItemTemplate findReusableView(Class<?> dataType, int row, int sectionIndex) {
        ItemTemplate result = null;

        for (ItemTemplate cellContainer : cellContainers){
            if (!cellContainer.collapsed && cellContainer.itemClass.equals(dataType)) {
                boolean match = false;
                if (row == DATA_ROW && cellContainer.viewType == DATA_ROW)
                    match = true;
                else if (cellContainer.viewType == row && cellContainer.spanCount == sectionIndex)
                    match = true;
                if (match) {
                    result = cellContainer;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Appends a data entry from the tree during rebuildItems; only nodes whose enabled flag is
     * false are added, and filterItem sets that flag when a filter rejects the data.
     */
    private void addItem(ItemNode source) {
        if (!source.enabled){
            LayoutItem newItem;
            // A data entry that starts the list or follows a header or footer opens a run;
            // setLastCellIndex later stores the run's last index on it.
            if (items.size() == 0 || items.get(items.size() - 1).row != DATA_ROW){
                pendingEndCell = source.item;
            }
            newItem = source.item;
            // Restores the size measureItems cached in spanWidth and spanHeight, since
            // rebuildItems lays out without measuring again.
            newItem.width = newItem.spanWidth;
            newItem.height = newItem.spanHeight;
            newItem.column = items.size();
            items.add(newItem);
        }
    }

    /**
     * Re-flattens one section for rebuildItems: skipped entirely when hidden, its header and
     * footer included only when their depth is at most topVisibleLayer, and its children only when
     * expanded is false.
     */
    private void addSectionCells(SectionNode section) {
        LayoutItem item;

        if (section.hidden)
            return;

        if (section.firstItem != null && section.firstItem.sectionIndex <= topVisibleLayer) {
            item = section.firstItem;
            item.column = items.size();
            // Called before the header is added, this closes any open data run at the previous
            // last index, so the run never includes the header.
            setLastCellIndex();
            items.add(item);
        }

        if (!section.expanded) {
            for (TreeNode node : section.children) {
                if (node instanceof SectionNode)
                    addSectionCells((SectionNode) node);
                else
                    addItem((ItemNode) node);
            }
        }

        if (section.lastItem != null && section.lastItem.sectionIndex <= topVisibleLayer) {
            item = section.lastItem;
            item.column = items.size();
            setLastCellIndex();
            items.add(item);
        }
    }
    
    /**
     * Builds the tree node for one ItemsSource at the given depth and appends its header, children
     * and footer to items in order, recursing for nested sources at depth index + 1.
     */
    private void buildSection(ItemsSource source, SectionNode parent, int index) {
        LayoutItem header;
        SectionNode section;
        
        if (maxDepth < index)
            maxDepth = index;

        section = new SectionNode();
        section.parentSection = parent;
        section.source = source;
        section.loaded = true;

        // A section whose style isEnabled gets expanded true, which makes addSectionCells leave
        // its children out when items are rebuilt.
        if (itemsControl.getStyle(index).isEnabled())
            section.expanded = true;

        if (parent == null)
            this.topItems.add(section);
        else {
            // loaded false marks a section that owns a nested section; computeHeaders and
            // computeFooters only descend from sections marked this way.
            parent.loaded = false;
            parent.children.add(section);
            section.parentSection = parent;
        }

        if (source.getHeader() != null) {
            header = new LayoutItem();
            header.data = source.getHeader();
            header.row = TOP_ROW;
            section.firstItem = header;
            header.column = items.size();
            header.sectionIndex = index;
            header.group = section;
            setLastCellIndex();
            items.add(header);
        }

        for (Object sourceItem : source.getItemList()) {
            if (sourceItem instanceof ItemsSource)
                buildSection((ItemsSource) sourceItem, section, index + 1);
            else
                addDataItem(sourceItem, section, index);
        }
        
        // A footer entry is added only when the source has a header, and its data comes from
        // getFooter, which may differ from the header.
        if (source.getHeader() != null) {
            LayoutItem footer = new LayoutItem();
            footer.data = section.source.getFooter();
            footer.row = BOTTOM_ROW;
            section.lastItem = footer;
            footer.column = items.size();
            footer.sectionIndex = index;
            footer.group = section;
            setLastCellIndex();
            items.add(footer);
        }
    }

    /**
     * Places the entry's view at itemOffset along the scroll axis; in horizontal mode the axes
     * swap, so item.left and width run vertically and itemOffset and height run horizontally.
     */
    private void layoutCell(LayoutItem item, int itemOffset) {
        if (vertical)
            item.template.presenter.layout(item.left, itemOffset, item.left + item.width, itemOffset + item.height);
        else
            item.template.presenter.layout(itemOffset, item.left, itemOffset + item.height, item.left + item.width);
    }

    /**
     * Data-cell views go in at child index 0, so they draw first and sit beneath headers and
     * footers; a header or footer view is inserted before the first child whose getPosition() is
     * below its spanCount, or appended when there is none. Every existing child is cast to
     * CellPresenter here.
     */
    private void attachView(ItemTemplate cell) {
        int index;

        if (cell.viewType != DATA_ROW) {
            index = getChildCount();
            for (int i = 0; i <= getChildCount() - 1; i++) {
                CellPresenter presenter = (CellPresenter) getChildAt(i);
                if (cell.spanCount > presenter.getPosition()) {
                    index = i;
                    break;
                }
            }
            addView(cell.presenter, index);
        }
        else
            addView(cell.presenter, 0);
    }
    
    /**
     * Creates a data entry and its ItemNode, appends the entry to items and the node to the
     * parent's children, or to topItems when the parent is null.
     */
    private void addDataItem(Object sourceItem, SectionNode parent, int sectionIndex) {
        LayoutItem item;
        ItemNode section;

        item = new LayoutItem();
        item.data = sourceItem;
        item.row = DATA_ROW;
        item.column = items.size();
        item.sectionIndex = sectionIndex;
        if (items.size() == 0 || items.get(items.size() - 1).row != DATA_ROW)
            pendingEndCell = item;
        items.add(item);

        section = new ItemNode();
        section.item = item;
        section.parent = parent;

        if (parent == null)
            this.topItems.add(section);
        else
            parent.children.add(section);

        // Links both ways: group is the owning section, and header is the tree node holding this
        // entry.
        item.group = parent;
        item.header = section;
    }

    /**
     * The cross-axis test uses the entry's left and width, but the scroll-axis test uses where the
     * view is actually laid out, so pinned headers and footers are hit where they are drawn rather
     * than at item.top. Entries without a bound view never hit.
     */
    private boolean hitTest(int x, int y, LayoutItem cell) {
        return cell.template != null && x >= cell.left && x <= cell.left + cell.width
                && y >= (vertical ? cell.template.presenter.getTop() : cell.template.presenter.getLeft())
                && y <= (vertical ? cell.template.presenter.getBottom() : cell.template.presenter.getRight());
    }

    /**
     * enabled becomes true only when a filter exists and rejects the data, and the method returns
     * true when the item is kept; with a null filter every item is kept.
     */
    private boolean filterItem(ItemNode node, ItemFilter filter) {
        node.enabled = filter != null && !filter.matches(node.item.data);
        return !node.enabled;
    }

    /**
     * Marks the section hidden when none of its descendants are kept and returns whether any were.
     */
    private boolean filterSection(SectionNode section, ItemFilter filter) {
        boolean hasEnabledChild = false;

        for (TreeNode child : section.children) {
            // The filter call comes before the or, so every child is filtered even after a kept
            // child has been found.
            hasEnabledChild = (child instanceof SectionNode ? filterSection((SectionNode) child, filter)
                    : filterItem((ItemNode) child, filter))
                        || hasEnabledChild;
        }

        section.hidden = !hasEnabledChild;
        
        return hasEnabledChild;
    }

    /**
     * Walks back from startIndex - 1 to the last entry whose bottom edge is before endOffset and
     * returns the index after it, or 0; with height-100 entries at tops 0, 100 and 200, startIndex
     * 3 and endOffset 250, entry 2 (bottom 300) is skipped and entry 1 (bottom 200) gives 2. It
     * never returns -1.
     */
    private int findCellBefore(int startIndex, int endOffset) {
        for (int i = startIndex - 1; i >= 0; i--) {
            LayoutItem item = items.get(i);
            if (item.top + item.height < endOffset)
                return i + 1;
        }

        return 0;
    }

    /**
     * Assigns scroll-axis positions to every entry by walking items with a running y: headers and
     * footers are stacked directly, each run of data cells is placed by layoutSectionCells, and
     * each section's depth records the extent between its header and its end for pinning.
     */
    private void layoutCells(int size) {
        SectionNode section;
        int y;
        int spacing;
        LayoutItem item;

        if (items.size() == 0)
            return;

        y = 0;

    	for (int i = 0; i <= items.size() - 1; i++) {
    		LayoutItem lastItem = i == 0? null : items.get(i - 1);
    		item = items.get(i);
            if (item.row != DATA_ROW) {
                ItemFrameDrawable style = itemsControl.getStyle(item.sectionIndex);
                // Gap before a header or footer: the style's corner radius when a header follows
                // an entry of the same depth, the deeper style's bottom padding when it closes a
                // deeper section, cellSpacing otherwise, and the style's right padding when it is
                // the first entry or directly follows a shallower header.
                if (lastItem != null && (lastItem.row != TOP_ROW || lastItem.sectionIndex >= item.sectionIndex)) {
                    if (item.row == TOP_ROW && lastItem.sectionIndex == item.sectionIndex)
                        spacing = style.getDefaultCornerRadius();
                    else if (lastItem.sectionIndex > item.sectionIndex)
                        spacing = itemsControl.getStyle(lastItem.sectionIndex).getPaddingBottom();
                    else
                        spacing = getCellSpacing();
                }
                else
                    spacing = style.getPaddingRight();

                item.left = style.getPaddingLeft();
                item.top = y + spacing;
                // start and extent cover the gap plus the entry, which is what binarySearchCell
                // searches on; top is where the entry itself begins.
                item.start = y;
                item.extent = item.height + spacing;
                y += item.height + spacing;
            }
            else
                spacing = 0;

            // Entering a header or leaving a deeper section closes the previous entry's section;
            // for example, a header at top 10 with height 40 followed by the next header at top
            // 308 gives depth 308 - 50 = 258, reduced further by the gap and footer height when
            // that section has a footer.
            if (lastItem != null && (item.sectionIndex < lastItem.sectionIndex || item.row == TOP_ROW)) {
                section = lastItem.group;
                section.depth = y - item.height - section.firstItem.top - section.firstItem.height;
                if (section.lastItem != null)
                    section.depth -= spacing + section.lastItem.height;
            }

            if (item.row == DATA_ROW) {
                // itemIndex on the first data entry of a run holds the run's last index, so the
                // subclass places the whole run and the loop resumes after it.
                y = layoutSectionCells(itemsControl.getStyle(item.sectionIndex), items, i, item.itemIndex, y, size);
                i = item.itemIndex;
            }
    	}

        // Trailing space after the last entry uses the depth-0 style's bottom padding.
        y += itemsControl.getStyle(0).getPaddingBottom();
        setContentHeight(y);
        section = items.get(items.size() - 1).group;
        if (section != null) {
            section.depth = y - section.firstItem.top - section.firstItem.height;
            if (section.lastItem != null)
                section.depth -= section.lastItem.height + itemsControl.getStyle(0).getPaddingBottom();
        }

        // maxCellHeight only matters when the subclass lays out a subset of cells, so it is
        // skipped otherwise.
        if (!layoutsAllCells()) {
            maxCellHeight = 0;
            for (int i = 0; i <= items.size() - 1; i++) {
                item = items.get(i);
                if (maxCellHeight < item.height)
                    maxCellHeight = item.height;
            }
        }
    }

    /**
     * Single mode moves the selection from selectedItem to the given entry; Multiple mode toggles
     * a data cell but always selects a header or footer and makes it selectedItem. Any other mode
     * changes nothing but pendingSelection.
     */
    private void selectItem(LayoutItem lastSelectedItem) {
        if (itemsControl.getSelectionMode() == CellSelectionMode.Single){
            if (selectedItem != null) {
                setItemSelected(selectedItem, false);
            }
            this.selectedItem = lastSelectedItem;
            if (selectedItem != null) {
                setItemSelected(selectedItem, true);
            }
        }
        else if (itemsControl.getSelectionMode() == CellSelectionMode.Multiple){
            if (lastSelectedItem.row  == DATA_ROW){
                setItemSelected(lastSelectedItem, !lastSelectedItem.isSelected());
            }
            else{
                this.selectedItem = lastSelectedItem;
                setItemSelected(selectedItem, true);
            }
        }
        // Remembered so setOffset can re-apply the selection once a scroll has rebound the views.
        pendingSelection = lastSelectedItem;
    }

    /**
     * Hides the view, returns the template to the pool and breaks the binding on both sides, so
     * obtainViewFor will not treat the old entry as still bound.
     */
    private void recycleView(ItemTemplate cell) {
        cell.presenter.setVisibility(View.GONE);
        cell.collapsed = false;

        if (cell.boundItem != null){
            cell.boundItem.template = null;
            cell.boundItem = null;
        }
    }

    /**
     * Returns the last entry after startIndex whose top is at or before endOffset, or the last
     * index when none starts past it; with tops 0, 100 and 200, startIndex 0 and endOffset 150,
     * entry 2 (top 200) stops the scan and 1 is returned.
     */
    private int findCellAfter(int startIndex, int endOffset) {
        for (int i = startIndex + 1; i <= items.size() - 1; i++) {
            if (items.get(i).top > endOffset)
                return i - 1;
        }

        return items.size() - 1;
    }

    /**
     * Measures entries from firstUnmeasuredIndex on at the given cross-axis size, measures the
     * bottom refresh indicator, then lays out all entries; afterwards nothing remains unmeasured
     * until the index is reset.
     */
    private void measureItems(int viewportSize) {
        LayoutItem item;
        int w;
        int h;
        int childSize;
        int cellSize;
        ContentPresenter stringPresenter = new ContentPresenter(getContext());

        for (int i = firstUnmeasuredIndex; i <= items.size() - 1; i++) {
            item = items.get(i);
            ItemFrameDrawable style = itemsControl.getStyle(item.sectionIndex);
            // Cross-axis space inside the style's padding; for example, a 1080 viewport with 16
            // padding on each side leaves 1048.
            childSize = viewportSize - style.getPaddingLeft() - style.getPaddingRight();

            if (useFixedCellHeight() && item.row == DATA_ROW) {
                int cellMeasureSpec = getCellMeasureSpec(childSize);
                w = View.MeasureSpec.getSize(cellMeasureSpec);
                h = getFixedCellHeight();
            }
            else {
                if (item.row == DATA_ROW)
                    cellSize = getCellMeasureSpec(childSize);
                else 
                    cellSize = MeasureSpec.EXACTLY | childSize;

                stringPresenter.setStringViewClass(null);
                // String headers and footers are shown through TextSectionCell; the class is reset
                // first because the same presenter is reused for every entry.
                if (item.row != DATA_ROW && item.data instanceof String)
                    stringPresenter.setStringViewClass(TextSectionCell.class);
                stringPresenter.setContent(item.data);
                // A spec of 0 is UNSPECIFIED with no size, so the content picks its own length
                // along the scroll axis.
                if (vertical)
                    stringPresenter.measure(cellSize, 0);
                else
                    stringPresenter.measure(0, cellSize);

                // In horizontal mode the measured dimensions are swapped so width stays the
                // cross-axis size and height the scroll-axis size.
                w = vertical ? stringPresenter.getMeasuredWidth() : stringPresenter.getMeasuredHeight();
                h = vertical ? stringPresenter.getMeasuredHeight() : stringPresenter.getMeasuredWidth();
            }

            if (vertical){
                item.width = w;
                item.height = h;
            }
            else {
                item.width = w;
                item.height = h;
            }
            // Cached here so addItem can restore sizes after a rebuild without measuring again.
            item.spanWidth = item.width;
            item.spanHeight = item.height;
            item.extent = item.height;
        }

        if (hasBottomRefresh) {
            if (vertical)
                bottomRefresh.measure(viewportSize | MeasureSpec.EXACTLY, 0);
            else
                bottomRefresh.measure(0, viewportSize | MeasureSpec.EXACTLY);
        }

        lastMeasuredSize = viewportSize;
        layoutCells(viewportSize);
        firstUnmeasuredIndex = items.size();
    }

    /**
     * Binary search on start and extent for an entry covering pos, then a backward walk from that
     * pivot to the first entry whose bottom edge lies past pos; returns -1 only for an empty list
     * and 0 when the walk finds no earlier entry ending at or before pos.
     */
    private int binarySearchCell(int pos) {
        LayoutItem item;
        int leftPos;
        int rightPos;
        int pivot;

        if (items.size() == 0)
            return -1;

        leftPos = 0;
        rightPos = items.size() - 1;
        pivot = 0;

        while (true) {
            pivot = (leftPos + rightPos) / 2;
            item = items.get(pivot);
            if (item.start <= pos && item.start + item.extent > pos)
                break;

            if (leftPos >= rightPos)
                break;
            
            if (item.start < pos)
                leftPos = pivot + 1;
            else
                rightPos = pivot - 1;
        }

        for (int i = pivot - 1; i >= 0; i--) {
            LayoutItem item2 = items.get(i);
            if (item2.top + item2.height <= pos)
                return i + 1;
        }

        return 0;
    }

    /**
     * Re-flattens the tree into items after topVisibleLayer changes, detaches every view from its
     * entry and lays out again with cached sizes at the current width.
     */
    void rebuildItems() {
        items.clear();
        for (TreeNode node : topItems){
            if (node instanceof SectionNode)
                addSectionCells((SectionNode) node);
            else
                addItem((ItemNode) node);
        }
        // Closes the data run still open at the end of the list.
        setLastCellIndex();
        recycleAllViews();

        scrollDirection = DIRECTION_DOWN;
        contentHeight = 0;
        prepareLayout();
        layoutCells(getWidth());
    }
    
    /**
     * Plays the click sound effect even when no listener is set; the entry must still be bound to
     * a view. Headers and footers both report the section's source.
     */
    private void notifySectionClick(LayoutItem cell) {
        playSoundEffect(0);
        if (sectionClickListener != null && cell != null) {
            if (cell.row == TOP_ROW)
                sectionClickListener.onSectionClick(itemsControl, cell.template.presenter.getView(),
                        cell.group.source);
            else
                sectionClickListener.onSectionClick(itemsControl, cell.template.presenter.getView(),
                        cell.group.source);
        }
    }

    /**
     * Only reports when the entry is still selected, so in Multiple mode a tap that toggled the
     * cell off reports no click.
     */
    private void notifyItemClick(LayoutItem cell) {
        playSoundEffect(0);
        if (itemClickListener != null && cell != null && cell.isSelected()) {
            itemClickListener.onItemClick(itemsControl, cell.template.presenter.getView(), cell.data);
        }
    }

    void notifyItemLongClick(LayoutItem cell) {
        if (itemLongClickListener != null && cell != null) {
            itemLongClickListener.onItemLongClick(itemsControl, cell.template.presenter.getView(), cell.data);
        }
    }

    /**
     * Returns the entry drawn at a point in view coordinates, or null; in horizontal mode x and y
     * are swapped first so x is always the cross axis.
     */
    private LayoutItem findCellAt(int x, int y) {
        int size;
        LayoutItem item;
        if (!vertical) {
            size = x;
            x = y;
            y = size;
        }

        // Pinned headers and footers are tested first because they are drawn over the scrolled
        // cells beneath them.
        for (int i = 0; i <= stickyHeaderCount - 1; i++) {
            if (hitTest(x, y, stickyHeaders[i]))
                return stickyHeaders[i];
        }
        for (int i = 0; i <= stickyFooterCount - 1; i++) {
            if (hitTest(x, y, stickyFooters[i]))
                return stickyFooters[i];
        }

        for (int i = startIndex; i <= endIndex; i++) {
            item = items.get(i);
            if (x >= item.left && x <= item.left + item.width
                    && y >= item.top && y <= item.top + item.height)
                return item;
        }

        return null;
    }
    
    /**
     * Binds the entry to a view and measures it at exactly its entry size when the binding is new,
     * or outside remeasure when the view requested layout; a reused binding is not measured during
     * remeasure.
     */
    private void measureCell(int col) {
        int widthMeasureSpec;
        int heightMeasureSpec;
        LayoutItem cell = items.get(col);
        obtainViewFor(cell);
        boolean result = cell.template.sticky;
        boolean needsRemeasure = result;

        if (!result && !isRemeasuring){
            needsRemeasure = cell.template.presenter.isLayoutRequested();
        }
        if (needsRemeasure) {
            if (vertical) {
                // Exact sizes come from the entry; in horizontal mode height is the view's width.
                widthMeasureSpec = cell.width | MeasureSpec.EXACTLY;
                heightMeasureSpec = cell.height | MeasureSpec.EXACTLY;
            }
            else {
                widthMeasureSpec = cell.height | MeasureSpec.EXACTLY;
                heightMeasureSpec = cell.width | MeasureSpec.EXACTLY;
            }

            cell.template.presenter.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }
    
    /**
     * Runs measure and layout directly with the current viewport size, which lint flags as
     * WrongCall; the isRemeasuring flag keeps cached sizes and the selection and must be cleared
     * afterwards.
     */
    @SuppressLint("WrongCall")
	void remeasure() {
        this.isRemeasuring = true;
        onMeasure(viewportWidth | View.MeasureSpec.EXACTLY, viewportHeight | View.MeasureSpec.EXACTLY);
        onLayout(false, 0, 0, getMeasuredWidth(), getMeasuredHeight());
        this.isRemeasuring = false;
    }

    /**
     * Last entry whose top is at or before the viewport's far edge, or the last index when every
     * remaining entry starts within it.
     */
    private int findLastVisibleIndex(int startIndex) {
        int pos = vertical ? offset + viewportHeight : offset + viewportWidth;
        
        for (int i = startIndex; i <= items.size() - 1; i++) {
            if (items.get(i).top > pos)
                return i - 1;
        }
        return items.size() - 1;
    }
    
    /**
     * True when any depth from 0 to maxDepth has a style whose isEnabled is true.
     */
    private boolean hasPinnedSections() {
        boolean result = false;

        for (int i = 0; i <= maxDepth; i++){
            if (itemsControl.getStyle(i).isEnabled()){
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Moves startIndex back over preceding data cells whose tops lie within maxCellHeight of the
     * start cell, stopping after the first header or footer; for example, with maxCellHeight 120
     * and the start cell at top 500, a cell at 380 is included but one at 260 is not. Reaching
     * index 0 without stopping sets startIndex to 0.
     */
    private void adjustStartIndex() {
        int j;
        LayoutItem cell2;
        LayoutItem cell = items.get(startIndex);
        j = 0;
        for (int i = startIndex - 1; i >= 0; i--) {
            cell2 = items.get(i);
            if (cell2.row != DATA_ROW) {
                j = i + 1;
                break;
            }

            if (cell.top - cell2.top > maxCellHeight) {
                j = i + 1;
                break;
            }
        }
        startIndex = j;
    }

    /**
     * Decides which footers stay pinned at the trailing edge, starting at the root section of the
     * last visible entry and descending one depth at a time through nested sections.
     */
    private void computeFooters() {
        SectionNode section;
        int fixedSize;
        int y;
        int start;
        LayoutItem item = items.get(endIndex);

        section = item.group;
        if (section == null)
          return;

        while (section.parentSection != null)
            section = section.parentSection;

        // start is the viewport's far edge in content coordinates; fixedSize is the space already
        // taken by footers pinned there.
        start = offset + (vertical ? viewportHeight : viewportWidth);
        js: {
            fixedSize = 0;
            y = -1;

            while (section.firstItem.sectionIndex <= topVisibleLayer) {
                if (section.lastItem != null
                  && itemsControl.getStyle(section.lastItem.sectionIndex).isCheckable()
                  && start - fixedSize < section.lastItem.top + section.lastItem.height) {
                  item = section.lastItem;
                  int lastTop = item.top - section.depth;
                  int firstHeight = 0;
                  if (section.firstItem != null && itemsControl.getStyle(section.firstItem.sectionIndex).isChecked())
                      firstHeight = section.firstItem.height;
                  // Reduces to start > footer top - depth + header height (when the header's style
                  // isChecked) - footer height, so the footer stays pinned until the section's
                  // beginning comes into view.
                  if (start - fixedSize > lastTop + firstHeight - (fixedSize + item.height)) {
                      y++;
                      stickyFooters[y] = section.lastItem;
                      fixedSize += item.height;
                  }
                }

                // Stops at a section with no nested sections, or when its footer is deeper than
                // topVisibleLayer; the labelled break skips to the count.
                if (section.loaded || section.lastItem.sectionIndex > topVisibleLayer)
                    break js ;

                // The next section to check is the one owning the last entry ending before the
                // remaining free edge, provided it is deeper than the current footer.
                int limit = findCellBefore(section.lastItem.column, start - fixedSize);
                if (limit != -1 && items.get(limit).sectionIndex > section.lastItem.sectionIndex) {
                    section = items.get(limit).group;
                }
                else
                    break;
            }
        }

        stickyFooterCount = y + 1;
    }
    
    /**
     * Decides which headers stay pinned at the leading edge, starting at the root section of the
     * first visible entry; y is the space already taken by headers pinned above.
     */
    private void computeHeaders() {
        SectionNode section;
        int y;
        int pos;
        LayoutItem item;

        item = items.get(startIndex);
        section = item.group;
        if (section == null)
           return;

        while (section.parentSection != null)
            section = section.parentSection;

        pos = -1;
        y = 0;

        while (section.firstItem.sectionIndex <= topVisibleLayer) {
            if (itemsControl.getStyle(section.firstItem.sectionIndex).isChecked()) {
                // A header whose style isChecked is pinned once it has scrolled under the pinned
                // stack; the next test reduces to offset < header bottom + depth - footer height +
                // header height. For example, a header at top 100 with height 40 and depth 200 in
                // a root section stays pinned for offsets 101 to 379.
                if (offset + y > section.firstItem.top) {
                    int footerHeight = 0;
                    if (section.lastItem != null && itemsControl.getStyle(section.lastItem.sectionIndex).isCheckable())
                        footerHeight = section.lastItem.height;

                    int headerBottom = offset + y;
                    int sectionBottom = section.firstItem.top + section.firstItem.height;
                    int sectionRight = sectionBottom + section.depth - footerHeight;
                    if (headerBottom < sectionRight + (section.firstItem.height + y)) {
                        pos++;
                        stickyHeaders[pos] = section.firstItem;
                        y += section.firstItem.height;
                    }
                }
            }

            // Descends only from a section with nested sections, taking the section of the last
            // entry starting at or before the pinned stack's bottom when it is deeper.
            if (section.loaded || section.lastItem.sectionIndex > topVisibleLayer)
                break;
            
            int limit = findCellAfter(section.firstItem.column, offset + y);
            if (limit != -1 && items.get(limit).sectionIndex > section.firstItem.sectionIndex) {
                section = items.get(limit).group;
            }
            else {
                break;
            }
        }

        stickyHeaderCount = pos + 1;
    }

    /**
     * Keeps offset within 0..contentHeight - the viewport's length along the axis; content no
     * longer than the viewport pins it at 0.
     */
    private void clampOffset() {
        int viewportSize = vertical ? viewportHeight : viewportWidth;
        // For example, content 2000 long in an 800 viewport turns an offset of 1500 into 1200.
        if (offset < 0 || contentHeight <= viewportSize)
            offset = 0;
        else if (offset > contentHeight - viewportSize)
            offset = contentHeight - viewportSize;
    }

    /**
     * Returns every bound template whose view lies wholly before offset or starts after the
     * viewport's far edge, judged from its laid-out position plus its entry's height; for example,
     * at offset 500 a view at 300 with height 150 ends at 450 and is recycled.
     */
    private void recycleOffscreenViews() {
        for (ItemTemplate cell : cellContainers){
            if (!cell.collapsed)
                continue;

            boolean beforeViewport;
            boolean afterViewport;
            if (vertical) {
                beforeViewport = cell.presenter.getTop() + cell.boundItem.height < offset;
                afterViewport = cell.presenter.getTop() > offset + viewportHeight;
              }
              else {
                beforeViewport = cell.presenter.getLeft() + cell.boundItem.height < offset;
                afterViewport = cell.presenter.getLeft() > offset + viewportWidth;
              }
              if (beforeViewport || afterViewport)
                  recycleView(cell);
        }
    }

    private void recycleAllViews() {
        for (ItemTemplate cell : cellContainers){
            recycleView(cell);
        }
    }

    /**
     * Uses the parent's measured size as the viewport, then places the refresh indicator, the
     * visible entries and the pinned headers and footers in content coordinates.
     */
    @Override    
    @SuppressLint("WrongCall")
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width;
        int height;
        boolean sizeChanged;

        // Nothing has been measured yet, so there are no positions to apply.
        if (lastMeasuredSize == 0)
            return;

        width = ((View) getParent()).getMeasuredWidth();
        height = ((View) getParent()).getMeasuredHeight();
        sizeChanged = viewportHeight != height;

        viewportWidth = width;
        viewportHeight = height;

        // Only a height change triggers re-clamping, a fresh start index and a measure pass, since
        // entry positions depend on the viewport's length.
        if (sizeChanged) {
            clampOffset();
            startIndex = Math.max(0, binarySearchCell(offset));
            onMeasure(viewportWidth | View.MeasureSpec.EXACTLY, viewportHeight | View.MeasureSpec.EXACTLY);
        }

        // The refresh indicator sits right after the content along the scroll axis, or collapses
        // to an empty rectangle when it is not shown.
        if (hasBottomRefresh && vertical)
            bottomRefresh.layout(0, contentHeight, bottomRefresh.getMeasuredWidth(),
                    contentHeight + bottomRefresh.getMeasuredHeight());
        else if (hasBottomRefresh)
            bottomRefresh.layout(contentHeight, 0, contentHeight + bottomRefresh.getMeasuredWidth(),
                    bottomRefresh.getMeasuredHeight());
        else if (bottomRefresh != null)
            bottomRefresh.layout(0, 0, 0, 0);

        if (items.size() != 0) {
            for (int i = startIndex; i <= endIndex; i++) {
                LayoutItem item = items.get(i);

                boolean needsLayout = layoutsAllCells();
                int bottomCoordinate = vertical ? viewportHeight : viewportWidth;
                if (!needsLayout)
                    needsLayout = item.top + item.height > offset && item.top < offset + bottomCoordinate;
                if (needsLayout)
                {
                    layoutCell(item, item.top);
                }
            }

            // y is where the next pinned header goes: the viewport's leading edge plus the headers
            // already placed.
            int y = offset;
            for (int i = 0; i <= stickyHeaderCount - 1; i++) {
                SectionNode section = stickyHeaders[i].group;
                if (section.firstItem != null 
                  && itemsControl.getStyle(section.firstItem.sectionIndex).isChecked()) {
                    int headerTop;
                    if (section.firstItem.top >= y)
                      headerTop = section.firstItem.top;
                    else {
                      int footerHeight = 0;
                      if (section.lastItem != null
                        && itemsControl.getStyle(section.lastItem.sectionIndex).isCheckable())
                          footerHeight = section.lastItem.height;
                      // Pushes the header back as the section's end approaches; with a header at
                      // top 100, height 40, depth 200 and no footer, y = 320 gives min(20, 0) = 0
                      // and top 320, while y = 350 gives -10 and top 340.
                      headerTop = Math.min(section.firstItem.height + section.depth - footerHeight
                              - (y - section.firstItem.top), 0) + y;
                    }
                    layoutCell(section.firstItem, headerTop);
                    y += section.firstItem.height;
                }
            }
            
            int bottomCoordinate = vertical ? offset + viewportHeight : offset + viewportWidth;
            for (int i = 0; i <= stickyFooterCount - 1; i++){
                SectionNode section = stickyFooters[i].group;
                if (section.lastItem != null && itemsControl.getStyle(section.firstItem.sectionIndex).isCheckable()) {
                    int offsetFromStart;
                  if (section.lastItem.top + section.lastItem.height <= bottomCoordinate)
                      offsetFromStart = section.lastItem.top;
                  else {
                      // A footer that would extend past the edge sits at edge - min(adjustedTop,
                      // footer height); with the edge at 1000, a 30-high footer and a checked
                      // 40-high header at top 900, adjustedTop is 60 and the footer goes to 970.
                      int adjustedTop = bottomCoordinate - section.firstItem.top - (itemsControl.getStyle(section.firstItem.sectionIndex).isChecked() ? section.firstItem.height : 0);
                      offsetFromStart = bottomCoordinate - Math.min(adjustedTop, section.lastItem.height);
                  }
                  layoutCell(section.lastItem, offsetFromStart);
                }
                // Each pinned footer takes its height off the edge so the next inner footer stacks
                // above it.
                bottomCoordinate -= section.lastItem.height;
            }

            if (needsVisibilityCheck && hasPinnedSections()) {
                needsVisibilityCheck = false;
                itemsControl.post(new LayoutUpdateTask(this));
            }
        }
    }

    /**
     * Measures along the cross axis, picks the visible range for the current offset, binds and
     * measures those entries and the pinned headers and footers, and reports the full content
     * length so a scrolling parent can size itself.
     */
    @Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int size = vertical ? widthSize : heightSize;
          // With no size or no entries, the given sizes are reported unchanged and nothing is
          // bound.
          if (size == 0 || items.size() == 0) {
        setMeasuredDimension(widthSize, heightSize);
        return;
      }

      // A full measure remeasures every entry, lets the subclass prepare again and drops
      // selectedItem; remeasure keeps all three.
      if (!isRemeasuring){
        firstUnmeasuredIndex = 0;
        prepareLayout();
        selectedItem = null;
      }
      if (firstUnmeasuredIndex <= items.size() - 1)
          measureItems(size);

      // startIndex from the previous pass seeds the search, so scrolling only scans from where the
      // range was.
      startIndex = searchCellIndex(scrollDirection, startIndex);
      endIndex = findLastVisibleIndex(startIndex);
      if (!layoutsAllCells())
          adjustStartIndex();
      for (int i = startIndex; i <= endIndex; i++){
        boolean measure = layoutsAllCells();
        if (!measure){
            LayoutItem item = items.get(i);
            int bottomCoordinate = vertical ? viewportHeight : viewportWidth;
            measure = item.top + item.height > offset && item.top < offset + bottomCoordinate;
        }
        if (measure) {
            measureCell(i);
        }
      }
      // Pinned entries can lie outside startIndex to endIndex, so they are measured separately
      // after the range.
      computeFooters();
      computeHeaders();
      for (int i = 0; i <= stickyHeaderCount - 1; i++){
        measureCell(stickyHeaders[i].column);
      }
      for (int i = 0; i <= stickyFooterCount - 1; i++){
        measureCell(stickyFooters[i].column);
      }
      if (vertical)
          setMeasuredDimension(viewportWidth, contentHeight + (hasBottomRefresh ? bottomRefresh.getMeasuredHeight() : 0));
      else {
          setMeasuredDimension(contentHeight + (hasBottomRefresh ? bottomRefresh.getMeasuredWidth() : 0), viewportHeight);
      }
  }

    @SuppressLint("HandlerLeak")
	@Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            pressedItem = findCellAt((int) ev.getX(), (int) ev.getY());
            // Returning false on ACTION_DOWN declines the gesture, so this view receives no
            // further events for it.
            if (pressedItem == null)
                return false;

            touchActive = true;

            if (pressedItem.row == DATA_ROW){
                // Both row kinds are selected on press, but only data cells schedule a long press
                // after the system timeout.
                selectItem(pressedItem);
                LayoutMessageHandler h = longPressHandler;
                h.sendEmptyMessageDelayed(MESSAGE_LONG_PRESS, longPressTimeout);
            }
            else
                selectItem(pressedItem);
        }
        else if (ev.getAction() == MotionEvent.ACTION_UP){
            // The flag is read and reset before use, so a long press only suppresses the click of
            // its own gesture.
            boolean touchCancelled = this.touchCancelled;
            this.touchCancelled = false;
            longPressHandler.removeMessages(MESSAGE_LONG_PRESS);
            pendingSelection = null;
            touchActive = false;
            pressedItem = null;

            // A header or footer is reported as a section click and then deselected, while a data
            // cell keeps its selection after its click is reported.
            if (selectedItem != null && !touchCancelled) {
                if (selectedItem.row != DATA_ROW) {
            	    notifySectionClick(selectedItem);
                    selectedItem.setSelected(false);
                    selectedItem = null;
                }
                else
                    notifyItemClick(selectedItem);
            }
        }
        else if (ev.getAction() == MotionEvent.ACTION_CANCEL){
            // A parent took the gesture: the pending long press is dropped and nothing is reported.
            longPressHandler.removeMessages(MESSAGE_LONG_PRESS);
            touchCancelled = false;
            touchActive = false;
            pressedItem = null;
            clearSelectedItem();
        }
        return true;
    }

    /**
     * Replaces the refresh indicator child; null removes the current one without adding another.
     */
    public void setBottomRefresh(BottomRefreshIndicator value) {
        if (this.bottomRefresh != null)
            removeView(this.bottomRefresh);
        if (value != null)
            addView(value);
        this.bottomRefresh = value;
    }

    /**
     * A new spacing changes every position, so all entries are remeasured on the next layout.
     */
    public void setCellSpacing(int value) {
        this.cellSpacing = value;
        this.firstUnmeasuredIndex = 0;
        requestLayout();
    }

    protected void setContentHeight(int value) {
        this.contentHeight = value;
    }

    /**
     * Only sets enabled and hidden flags in the tree; they take effect when rebuildItems next
     * flattens it.
     */
    void setHiddenItems(ItemFilter filter) {
        for (TreeNode child : topItems) {
            if (child instanceof SectionNode)
                filterSection((SectionNode) child, filter);
            else
                filterItem((ItemNode) child, filter);
        }
    }

    /**
     * Returns the cross-axis measure spec for a data cell given the padded size.
     */
    protected abstract int getCellMeasureSpec(int gridSize);

    protected abstract void prepareLayout();
    
    /**
     * Places the data cells at indices firstIndex to lastIndex starting at startY and returns the
     * scroll-axis position after them.
     */
    protected abstract int layoutSectionCells(ItemFrameDrawable style,
      ArrayList<LayoutItem> items, int firstIndex, int lastIndex,
      int startY, int maxWidth);
    
    /**
     * Scroll-axis height for every data cell when useFixedCellHeight is true; measureItems then
     * skips measuring data content.
     */
    protected int getFixedCellHeight() {
      	return 0;
    }

    protected boolean useFixedCellHeight() {
        return false;
    }
    
    public void setIsVertical(boolean isVertical) {
        this.vertical = isVertical;
    }

    /**
     * Builds the tree and flat list from root objects, with ItemsSource objects becoming sections
     * and anything else a data cell, then sizes the pinned arrays and requests layout.
     */
    void setItems(ArrayList<?> topItems, boolean hasBottomRefresh) {
        this.hasBottomRefresh = hasBottomRefresh;
        this.items = new ArrayList<LayoutItem>();

        this.needsVisibilityCheck = true;
        this.maxDepth = 0;
        for (Object item : topItems){
            if (item instanceof ItemsSource)
                buildSection((ItemsSource) item, null, 0);
            else
                addDataItem(item, null, 0);
        }

        stickyFooters = new LayoutItem[maxDepth + 1];
        stickyHeaders = new LayoutItem[maxDepth + 1];
        setLastCellIndex();
        requestLayout();
    }

    public void setItemsControl(ItemsBox source) {
      itemsControl = source;
    }

    /**
     * Forces every entry to be remeasured on the next layout pass.
     */
    protected void invalidateLayout() {
        this.firstUnmeasuredIndex = 0;
        requestLayout();
    }
    
    /**
     * True means every entry in the visible range is measured and laid out; a subclass returning
     * false limits that to entries crossing the viewport and enables maxCellHeight and
     * adjustStartIndex.
     */
    protected boolean layoutsAllCells() {
        return true;
    }

    /**
     * Scrolls to a position: clamps it, runs measure and layout, recycles views that left the
     * viewport and re-applies the pending selection to the possibly new view.
     */
    public void setOffset(int value, int scrollDirection) {
        this.offset = value;
        this.scrollDirection = scrollDirection;
        clampOffset();
        remeasure();
        recycleOffscreenViews();
        if (pendingSelection != null){
            // In Single mode the pending entry is selected; otherwise it is selected only when it
            // is not already.
            boolean val = itemsControl.getSelectionMode() == CellSelectionMode.Single || !pendingSelection.isSelected();
            setItemSelected(pendingSelection, val);
            pendingSelection = null;
        }
    }

    public void setOnCreateReusableViewListener(ReusableViewListener value) {
        this.reusableViewFactory = value;
    }

    public void setOnItemsControlItemClickListener(ItemClickListener value) {
        this.itemClickListener = value;
    }

    public void setOnItemsControlItemLongClickListener(ItemLongClickListener value) {
        this.itemLongClickListener = value;
    }

    public void setOnItemsControlSectionClickListener(SectionClickListener value) {
        this.sectionClickListener = value;
    }

    /**
     * Changing the depth limit changes which headers and footers exist, so the flat list is
     * rebuilt.
     */
    void setTopVisibleLayer(int value) {
        this.topVisibleLayer = value;
        rebuildItems();
    }

    /**
     * Only the first nonzero value is taken; later sizes come from the parent in onLayout.
     */
    void setViewportHeight(int value) {
        if (viewportHeight == 0)
            viewportHeight = value;
    }

    void setViewportWidth(int value) {
        this.viewportWidth = value;
    }

    /**
     * Updates the entry's flag, the selected list and, when they implement ISelectable, both its
     * data and its view.
     */
    private void setItemSelected(LayoutItem item, boolean value) {
        item.setSelected(value);
        if (value)
            selectedItemList.add(item);
        else
            selectedItemList.remove(item);
        
        if (item.data instanceof ISelectable){
            if (value)
                ((ISelectable) item.data).select();
            else
                ((ISelectable) item.data).deselect();
        }

        // The entry must be bound to a view here.
        View view = item.template.presenter.getView();
        if (view instanceof ISelectable) {
            if (value)
                ((ISelectable) view).select();
            else
                ((ISelectable) view).deselect();
        }
    }

    public ArrayList<LayoutItem> getItems() {
        return items;
    }

    public int getOffset() {
        return offset;
    }

    protected int getContentHeight() {
      return contentHeight;
  }

    public int getCellSpacing() {
        return cellSpacing;
    }

    int getEndIndex() {
        return endIndex;
    }

    int getStartIndex() {
        return startIndex;
    }

    public ArrayList<TreeNode> getTopItems() {
        return topItems;
    }

    private LayoutItem pendingEndCell;
    private ArrayList<LayoutItem> selectedItemList;

    /**
     * Returns the data of the selected entries in the order they were selected.
     */
    public Object[] getSelectedItems() {
        Object[] result;
        result = new Object[selectedItemList.size()];
        for(int i = 0; i <= selectedItemList.size() - 1; i++){
            result[i] = selectedItemList.get(i).data;
        }
        return result;
    }

    /**
     * Empties the tree and flat list, resets measurement and scroll direction, returns every view
     * to the pool and clears the selection.
     */
    void clearItems() {
        topItems.clear();
        items.clear();
        firstUnmeasuredIndex = 0;
        scrollDirection = DIRECTION_DOWN;
        contentHeight = 0;
        hasBottomRefresh = false;
        pressedItem = null;
        selectedItemList.clear();
        recycleAllViews();
        prepareLayout();
        if (selectedItem != null) {
            selectedItem.setSelected(false);
            selectedItem = null;
        }
    }

    /**
     * Stores the current last index on the first entry of the open data run and closes the run;
     * for example, a run starting at index 3 whose last cell is at 7 gets itemIndex 7 when the
     * next header is about to be added at 8.
     */
    private void setLastCellIndex() {
        if (pendingEndCell != null){
            pendingEndCell.itemIndex = items.size() - 1;
            pendingEndCell = null;
        }

    }


    /**
     * Only a header or footer selection is cleared; a selected data cell stays selected.
     */
    public void clearSelectedItem() {
        if (selectedItem != null && selectedItem.row != DATA_ROW) {
            selectedItem.setSelected(false);
            selectedItem = null;
        }
    }
}
