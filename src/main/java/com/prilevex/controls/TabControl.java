/*
 * A tab control whose header strip is an ItemsPresenter of TabControlButton views. With headers
 * left or right, one ContentPresenter shows the selected content. With headers top or bottom,
 * every content is a page in a PageScrollView, and swiping feeds back into setSelectedIndex. When
 * inflated from XML, onFinishInflate applies the attributes held since construction, builds the
 * layout, and splits the inflated children into headers and contents. initializeLayout must run
 * before headers, contents or header backgrounds are set, since those use the views it looks up.
 */
package com.prilevex.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.prilevex.ContentPresenter;
import com.prilevex.ItemsPresenter;
import com.prilevex.R;
import com.prilevex.tools.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class TabControl extends RelativeLayout implements View.OnClickListener
{
	/**
	 * HORIZONTAL is used for headers on the left or right, VERTICAL for headers on top or bottom.
	 */
	private static final int LAYOUT_HORIZONTAL = 0;
	private static final int LAYOUT_VERTICAL = 1;
	
	
	/**
	 * Also chooses the span layouts, so it only matters if set before initializeLayout runs.
	 */
	private boolean divideHeaderItemsEqually;
	private HorizontalScrollView hScrollView;
	private int layout;
	/**
	 * Resource id of a DotControl elsewhere in the view tree, resolved in onAttachedToWindow.
	 */
	private int dotControlID;
	private int selectedColor;
	private int selectedIndex;
	private ContentPresenter contentPresenter;
	private DotControl dotControl;
	private Drawable selectedDrawable;
	private ItemsPresenter headerItemsPresenter;
	private List<?> contents;
	private List<?> headers;
	private PageScrollView scrollView;
	private TabControlButton selectedHeader;
	private TabControlOnItemSelectedListener listener;
	/**
	 * Held from the two-argument constructor until applyAttributes recycles it and sets it to
	 * null.
	 */
	private TypedArray typedArray;
	private ScrollView vScrollView;
	
	
	/**
	 * Creates a new instance of TabControl.
	 * @param context
	 */
	public TabControl(Context context)
	{
		super(context);
	}
	
	/**
	 * Creates a new instance of TabControl.
	 * @param context
	 */
	public TabControl(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TabControl);
	}
	
	
	private void applyAttributes(ArrayList<View> existingViews)
	{
		// Read before initializeLayout because it chooses the layout resource. The layout in turn
		// must exist before the background setters, which color a container it looks up.
		divideHeaderItemsEqually = typedArray.getBoolean(7, false);
		
		initializeLayout(typedArray.getString(5));
		
		int color = typedArray.getColor(3, 0);
		if(color != 0)
			setHeaderBackgroundColor(color);
		
		Drawable back = typedArray.getDrawable(1);
		if(back != null)
			setHeaderBackgroundDrawable(back);
		
		// The selected header's color and drawable, handed to each header button in setHeaders.
		selectedColor = typedArray.getColor(4, 0);
		selectedDrawable = typedArray.getDrawable(2);

		String headerType = typedArray.getString(6);
		if(headerType != null)
		{
			try
			{
				// Replaces the default TabControlButton item type. An unknown class name is only
				// printed, leaving the default.
				headerItemsPresenter.setItemType(Class.forName(headerType));
			}
			catch(ClassNotFoundException e)
			{
				e.printStackTrace();
			}
		}
		
		// Only has an effect with top or bottom headers, where a PageScrollView exists.
		setIsDraggingEnabled(typedArray.getBoolean(8, true));
		dotControlID = typedArray.getResourceId(0, 0);
		
		typedArray.recycle();
		typedArray = null;
		
		// The inflated children alternate between header and content
		final ArrayList<Object> newHeaders = new ArrayList<Object>();
		final ArrayList<Object> newContents = new ArrayList<Object>();
		
		// Children are taken in pairs, header then content: [h0, c0, h1, c1] gives headers [h0,
		// h1] and contents [c0, c1], so the count must be even.
		for(int i=0;i<=existingViews.size()-1;i += 2)
		{
			newHeaders.add(existingViews.get(i));
			newContents.add(existingViews.get(i+1));
		}
		
		// Headers come first because setContents selects index 0, which reads the header views.
		setHeaders(newHeaders);
		setContents(newContents);
	}
	
	/**
	 * With headers divided equally the presenter itself is colored; otherwise the scroll view
	 * around the headers is.
	 */
	private ViewGroup getColorableContainer()
	{
		if(divideHeaderItemsEqually)
			return headerItemsPresenter;
		else if(layout == TabControl.LAYOUT_HORIZONTAL)
			return vScrollView;
		else if(layout == TabControl.LAYOUT_VERTICAL)
			return hScrollView;
		
		return null;
	}
	
	private void initializeLayout(String location)
	{
		int layoutResID = 0;
		
		if(location.equals("left"))
			layoutResID = R.layout.dandelion_controls_tab_control_left;
		else if(location.equals("bottom"))
			layoutResID = (divideHeaderItemsEqually ? R.layout.dandelion_controls_tab_control_bottom_span : R.layout.dandelion_controls_tab_control_bottom);
		else if(location.equals("top"))
			layoutResID = (divideHeaderItemsEqually ? R.layout.dandelion_controls_tab_control_top_span : R.layout.dandelion_controls_tab_control_top);
		else if(location.equals("right"))
			layoutResID = R.layout.dandelion_controls_tab_control_right;
		
		ViewUtil.inflateChildrenInto(this, layoutResID);
		
		headerItemsPresenter = (ItemsPresenter)findViewById(R.id.partItemsPresenter);
		headerItemsPresenter.setItemType(TabControlButton.class);
		
		if(location.equals("left") || location.equals("right"))
		{
			headerItemsPresenter.setContainerType(1);
			layout = LAYOUT_HORIZONTAL;
		}
		else
		{
			headerItemsPresenter.setContainerType(divideHeaderItemsEqually ? 2 : 0);
			// Equal division stretches each header to fill; otherwise headers keep their own
			// width.
			headerItemsPresenter.setItemWidth(divideHeaderItemsEqually ? LayoutParams.FILL_PARENT : LayoutParams.WRAP_CONTENT);
			layout = LAYOUT_VERTICAL;
		}
		
		if(layout == LAYOUT_HORIZONTAL)
		{
			contentPresenter = (ContentPresenter)findViewById(R.id.partContentPresenter);
			vScrollView = (ScrollView)findViewById(R.id.containerScrollView);
		}
		else if(layout == LAYOUT_VERTICAL)
		{
			scrollView = (PageScrollView)findViewById(R.id.partPageScrollView);
			scrollView.setCanScrollBack(true);
			// Swiping pages updates the selection, header highlight and listener just as a click
			// does.
			scrollView.setOnSelectedIndexChangedListener(new OnSelectedIndexChangedListener()
			{
				public void onSelectedIndexChanged(int selectedIndex)
				{
					setSelectedIndex(selectedIndex);
				}
			});
			
			if(!divideHeaderItemsEqually)
				hScrollView = (HorizontalScrollView)findViewById(R.id.containerScrollView);
		}
	}
	
	/**
	 * Gets the headers to use.
	 */
	public List<?> getHeaders()
	{
		return headers;
	}
	
	/**
	 * Gets the selected index.
	 */
	public int getSelectedIndex()
	{
		return selectedIndex;
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		
		// Looked up only when an id came from XML and no DotControl is set yet.
		if(dotControlID > 0 && this.dotControl == null)
			setDotControl((DotControl)ViewUtil.findRoot(this).findViewById(dotControlID));
	}
	
	public void onClick(View v)
	{
		// indexOf compares with equals, so with duplicate headers the first match is selected.
		setSelectedIndex(headers.indexOf(((TabControlButton)v).getContent()));
	}
	
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		
		final ArrayList<View> viewsToRemove = new ArrayList<View>();
		for(int i=0;i<=getChildCount()-1;i++)
			viewsToRemove.add(getChildAt(i));
		
		removeAllViews();
		applyAttributes(viewsToRemove);
	}
	
	/**
	 * Sets the contents to use.
	 */
	public void setContents(List<?> contents)
	{
		this.contents = contents;
		
		if(layout == LAYOUT_VERTICAL)
		{
			scrollView.clearPages();
			
			// Views become pages directly, and any other object is wrapped in a new
			// ContentPresenter. With headers left or right the list is only stored and shown one
			// entry at a time.
			for(Object content : contents)
			{
				if(content instanceof View)
					scrollView.addView((View)content);
				else
				{
					final ContentPresenter contentPresenter = new ContentPresenter(getContext());
					contentPresenter.setContent(content);
					scrollView.addView(contentPresenter);
				}
			}
		}
		
		if(contents.size() > 0)
			setSelectedIndex(0);
	}
	
	/**
	 * Sets the value whether the header items should be divided equally or not.
	 */
	public void setDivideHeaderItemsEqually(boolean divideHeaderItemsEqually)
	{
		this.divideHeaderItemsEqually = divideHeaderItemsEqually;
	}
	
	/**
	 * Sets the dot control to use.
	 */
	public void setDotControl(DotControl dotControl)
	{
		this.dotControl = dotControl;
		
		// With headers left or right there is no PageScrollView, and setSelectedIndex updates the
		// dot control itself.
		if(scrollView != null)
			scrollView.setDotControl(dotControl);
	}
	
	/**
	 * Sets the background color of the header.
	 */
	public void setHeaderBackgroundColor(int color)
	{
		getColorableContainer().setBackgroundColor(color);
	}
	
	/**
	 * Sets the background of the header.
	 */
	public void setHeaderBackgroundDrawable(Drawable drawable)
	{
		getColorableContainer().setBackgroundDrawable(drawable);
	}
	
	/**
	 * Sets the header location.
	 */
	public void setHeaderLocation(TabControlHeaderLocation location)
	{
		if(location == TabControlHeaderLocation.Top)
			initializeLayout("top");
		else if(location == TabControlHeaderLocation.Bottom)
			initializeLayout("bottom");
		else if(location == TabControlHeaderLocation.Left)
			initializeLayout("left");
		else if(location == TabControlHeaderLocation.Right)
			initializeLayout("right");
	}
	
	/**
	 * Sets the headers to use.
	 */
	public void setHeaders(List<?> headers)
	{
		this.headers = headers;
		headerItemsPresenter.setItems(headers);
		
		// Each header view gets this control as click listener, plus the selected color and
		// drawable read from XML, which stay 0 and null otherwise.
		for(View item : headerItemsPresenter.getViews())
		{
			item.setOnClickListener(this);
			
			TabControlButton button = (TabControlButton)item;
			button.setSelectedColor(selectedColor);
			button.setSelectedDrawable(selectedDrawable);
		}
	}
	
	/**
	 * Sets the value whether the pages can be dragged or not.
	 */
	public void setIsDraggingEnabled(boolean isDraggingEnabled)
	{
		if(scrollView != null)
			scrollView.setIsDraggingEnabled(isDraggingEnabled);
	}
	
	/**
	 * Sets the event handler for an item that is selected.
	 */
	public void setOnItemSelectedListener(TabControlOnItemSelectedListener listener)
	{
		this.listener = listener;
	}
	
	/**
	 * Sets the selected item index.
	 */
	public void setSelectedIndex(int selectedIndex)
	{
		this.selectedIndex = selectedIndex;
		
		if(layout == LAYOUT_HORIZONTAL)
		{
			// Only the selected content is shown here, and the dot control is updated directly.
			contentPresenter.setContent(contents.get(selectedIndex));
			
			if(dotControl != null)
				dotControl.setSelectedIndex(selectedIndex);
		}
		else
			scrollView.setSelectedIndex(selectedIndex);
		
		// The previous header is cleared before the new one is marked.
		if(selectedHeader != null)
			selectedHeader.setIsSelected(false);
		
		selectedHeader = (TabControlButton)headerItemsPresenter.getItemContainer(selectedIndex);
		selectedHeader.setIsSelected(true);
		
		if(listener != null)
			listener.onItemSelect(selectedIndex);
		
		if(hScrollView == null)
			return;
		
		// Scroll the header strip so the selected header is fully visible
		int scrollX = hScrollView.getScrollX();
		
		// Take a header at left 300 with width 100, scroll 0 and a 350-wide strip: its right edge
		// 400 lies past 350, so the strip scrolls to 50. A header at left 20 with scroll 80 starts
		// off the left side, so the strip scrolls to 20.
		if(selectedHeader.getLeft() + selectedHeader.getWidth() - scrollX > hScrollView.getWidth())
			hScrollView.smoothScrollTo(selectedHeader.getLeft() + selectedHeader.getWidth() - hScrollView.getWidth(), 0);
		else if(selectedHeader.getLeft() - scrollX < 0)
			hScrollView.smoothScrollTo(selectedHeader.getLeft(), 0);
	}
}
