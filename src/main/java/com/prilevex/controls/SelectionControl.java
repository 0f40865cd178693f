package com.prilevex.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prilevex.binding.Bindable;
import com.prilevex.binding.ToggleListener;

public class SelectionControl extends ItemsControl implements ISelectionControl {


	/**
	 * Specifies the selection should be at the beginning of the items of the ItemsControl.
	 */
	public static final int SELECTION_LOCATION_START=0;
	/**
	 * Specifies the selection should be at the end of the items of the ItemsControl.
	 */
	public static final int SELECTION_LOCATION_END=1;
	/**
	 * Specifies the selection should not be set. Client will handle the selection manually.
	 */
	public static final int SELECTION_LOCATION_NONE=2;


	private OnSelectedIndexChangedListener listener;
	private int preferredSelectionLoation;
	private int selectedIndex;
	private Object selectedItem;

	public SelectionControl(Context context) {
		super(context);
	}

	public SelectionControl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private void deselectItemAtIndex(int index){
		setAsSelectedAtIndex(false, index);
	}

	private void notifyOnSelectedIndexChanged(){
		if(listener==null)
			return;
		listener.onSelectedIndexChanged(selectedIndex);
	}

	private void selectItemAtIndex(int index){
		setAsSelectedAtIndex(true, index);
	}
	/**
	 * Out-of-range indices, including -1 for no selection, are ignored.
	 */
	private void setAsSelectedAtIndex(boolean isSelected,int index){
		if(index<0||index>getItems().size()-1){
			return;
		}
		Object item=getItems().get(index);

		// ToggleListener items are told first. Their view is then either selected/deselected or
		// rebound to the item.
		if(item instanceof ToggleListener){
			//notify the item that it is now selected/deselected.
			((ToggleListener) item).onToggled(isSelected);
			
			//if the view for the item is not null, we notify the view of the selection as well.
			View view=getItemsPresenter().getView(item);
			if(view instanceof ISelectable){
				if(isSelected)
					((ISelectable)view).select();
				else{
					((ISelectable)view).deselect();
				}
			}else if(view instanceof Bindable){
				((Bindable) view).bind(item);
			}
		}
		// This applies independently of the ToggleListener branch, so an item implementing both
		// gets both calls.
		if(item instanceof ISelectable){
			if(isSelected)
				((ISelectable) item).select();
			else{
				((ISelectable) item).deselect();
			}
		}


		

	}

	/**
	 *  Brings the selected item into view.
	 */
	protected void bringSelectedItemIntoView() {

	}

	@Override
	public int getSelectedIndex() {
		return selectedIndex;
	}

	public Object getSelectedItem() {
		return selectedItem;
	}
	@Override
	protected void onSetItems() {

		// Resetting to -1 first ensures that selecting index 0 is not treated as unchanged.
		// SELECTION_LOCATION_NONE leaves the index at -1.
		selectedIndex=-1;
		selectedItem=null;

		if (this.getItems().size() > 0) {
			if (preferredSelectionLoation == SELECTION_LOCATION_START){
				this.setSelectedIndex(0);
			}
			else if (preferredSelectionLoation == SELECTION_LOCATION_END){
				this.setSelectedIndex(this.getItems().size() - 1);
			}
		}
	}

	public void setOnSelectedIndexChangedListener(
			OnSelectedIndexChangedListener listener) {
		this.listener = listener;
	}

	public void setPreferredSelectionLoation(int preferredSelectionLoation) {
		this.preferredSelectionLoation = preferredSelectionLoation;
	}
	@Override
	public void setSelectedIndex(int selectedIndex) {

		// Ignored when there are no items or the index is past the end.
		if (getItems() == null ||getItems().size() < 1 || selectedIndex >= getItems().size())
			return;

		// Reselecting the same index still notifies the listener.
		if(this.selectedIndex==selectedIndex){
			//notify
			notifyOnSelectedIndexChanged();
			return;
		}
		

		//firstly, de-select the selected item.
		deselectItemAtIndex(this.selectedIndex);

		this.selectedIndex = selectedIndex;

		if (selectedIndex > (getItems() == null ? 0 : getItems().size())){
			selectedIndex = 0;
		}
		
		this.selectedItem=selectedIndex < 0 ? null : getItems().get(selectedIndex);
		
		selectItemAtIndex(selectedIndex);

		bringSelectedItemIntoView();

		//notify
		notifyOnSelectedIndexChanged();

	}

	public void setSelectedItem(Object selectedItem) {
		
		// Compared by reference. The same item only re-notifies the listener.
		if(this.selectedItem==selectedItem){
			//notify
			notifyOnSelectedIndexChanged();
			return;
		}
		
		//firstly, de-select the selected item.
		int index = getItems().indexOf(selectedItem);
		// Throws when the item is not in the list.
		if(index==-1)
			throw new IllegalArgumentException("cannot find the item specified.");

		deselectItemAtIndex(selectedIndex);
		
		this.selectedItem = selectedItem;
		this.selectedIndex = index;
		
		selectItemAtIndex(selectedIndex);

		bringSelectedItemIntoView(); 
		
		//notify
		notifyOnSelectedIndexChanged();
	}
}
