package com.prilevex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prilevex.tools.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a list of items inside a single items container ViewGroup.
 * <p>
 * Each item is shown in a {@link ContentHolder} created from the item type, unless the item is a view
 * and the item type is ContentPresenter, in which case the view is added directly.
 * */
public class ItemsPresenter extends FrameLayout
	implements View.OnClickListener, ItemListView{

	private Class<?> itemType = ContentPresenter.class;
	private OnItemClickListener onItemClickListener;

	private int itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
	private int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
	private int contentMargin;

	/**Items shown by this presenter. */
	private List items = new ArrayList<Object>();

	public ItemsPresenter(Context context) {
		super(context);
		initialize();
	}

	public ItemsPresenter(Context context, AttributeSet attributes) {
		super(context, attributes);
		initialize();
	}

	private ContentHolder createItemContainer(){
		return (ContentHolder)ViewUtil.createView(itemType, getContext());
	}

	private void initialize() {
		this.setContainerType(1);
	}

	public void addView(Object o, int index) {
		View container;
		// A view item with the default item type is added as is, without a wrapping holder.
		if (o instanceof View && itemType.equals(ContentPresenter.class)){
			container = (View)o;
		}
		else{
			container = (View)createItemContainer();
			((ContentHolder)container).setContent(o);
		}
		// The view is added before its params are edited, so the params are the ones the items
		// container generated or accepted.
		getItemsContainer().addView(container, index);

		//reference derived from the host view
		ViewGroup.LayoutParams params = container.getLayoutParams();
		//apply itemwidth and height settings on child
		params.width = this.itemWidth;
		params.height = this.itemHeight;
		//content margin only applies to MarginLayoutParams
		if (params instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams marginParams = (MarginLayoutParams)params;
			marginParams.topMargin = contentMargin;
			marginParams.bottomMargin = contentMargin;
			marginParams.leftMargin = contentMargin;
			marginParams.rightMargin = contentMargin;
		}
		getItemsContainer().updateViewLayout(container, params);

		// Only items added while a listener is set get this click handler; a listener set later
		// reaches existing items only after refreshItems.
		if (this.onItemClickListener != null){
			container.setOnClickListener(this);
		}
	}

	public ContentHolder getItemContainer(int index){
		return (ContentHolder) getItemsContainer().getChildAt(index);
	}

	public List getItems(){
		return items;
	}

	/**
	 * @return ItemsContainer which is a ViewGroup child of this View
	 */
	public ViewGroup getItemsContainer(){
		return (ViewGroup)getChildAt(0);
	}

	/**Returns the content view contained by ContentPresenter */
	@Override
	public View getView(Object item){
		View r;
		// indexOf compares with equals, so with duplicate items the first match's view is
		// returned.
		int index = items.indexOf(item);

		if (index == -1){
			r = null;
		}else{
			r = getItemsContainer().getChildAt(index);

			// Holder views are unwrapped to the content view they show.
			if (r instanceof ContentPresenter){
				r = ((ContentPresenter)r).getView();
			}

		}
		return r;
	}

	/**
	 * @param view given
	 * @return int index of item view, -1 if not found */
	public int getViewIndex(View view){
		int result = -1;
		ViewGroup c = getItemsContainer();
		for (int i=0; i<=c.getChildCount()-1; ++i){
			View v = c.getChildAt(i);
			if (view == v){
				result = i;
				break;
			}
		}
		return result;
	}

	/**Returns the shallow view contained by ItemsPresenter. For each view, getView to get deep view. */
	public ArrayList<View> getViews() {
		ViewGroup c = getItemsContainer();
		ArrayList<View> list = new ArrayList<View>();
		for (int i=0; i<=c.getChildCount()-1; ++i){
			list.add(c.getChildAt(i));
		}
		return list;
	}

	@Override
	public void onClick(View clickedView) {
		// The child's position is used as the item index, so container children must stay in the
		// same order as the items list.
		int index = getItemsContainer().indexOfChild(clickedView);
		this.onItemClickListener.onItemClick(clickedView, items.get(index));
	}

	@Override
	public void refreshItems() {
		// Every item view is rebuilt, including views for unchanged items.
		getItemsContainer().removeAllViews();
		for (Object item : items){
			addView(item, getItemsContainer().getChildCount());
		}
	}

	/**
	 * Only the view is removed; the items list is left as is, so callers keep both in step.
	 */
	public void removeView(int index) {
		View v = getItemsContainer().getChildAt(index);
		v.setOnClickListener(null);
		getItemsContainer().removeViewAt(index);
	}

	/**
	 * @param type layout type of the items container. This value has to be set before setItems.*/
	public void setContainerType(int type){
		// Replaces the items container and drops all item views already shown.
		this.removeAllViews();
		ViewGroup p = LayoutFactory.createLayout(getContext(), type);
		addView(p);
	}

	/**
	 * @param type ViewGroup class of the items container. This value has to be set before setItems.*/
	@SuppressWarnings("rawtypes")
	public void setContainerType(Class<?> type){
		this.removeAllViews();
		ViewGroup p = null;
		try {
			// The class needs a public constructor taking a Context; on any failure no container
			// is added and getItemsContainer returns null.
			p = (ViewGroup)type.getConstructor(Context.class).newInstance(getContext());
		} catch (Exception e) { }

		if (p != null){
			addView(p);
		}
	}

	/**@param margin content view margin*/
	public void setContentMargin(int margin){
		this.contentMargin = margin;
	}

	public void setItemHeight(int height){
		this.itemHeight = height;
	}

	public void setItemType(Class<?> type) {
		this.itemType = type;
	}

	public void setItemWidth(int width){
		this.itemWidth = width;
	}

	/**Items in list are binded to the presenter directly.*/
	@Override
	public void setItems(List list){
		// The list is kept by reference; later changes to it show only after refreshItems.
		this.items = list;
		refreshItems();
	}

	public void setOnItemClickListener(OnItemClickListener listener){
		this.onItemClickListener = listener;
	}
}
