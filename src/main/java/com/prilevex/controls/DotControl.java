/*
 * A row of clickable dots built on SelectionControl. initialize inflates a layout whose
 * ItemsPresenter, using a SpacingItemsLayout container, becomes the items part. Each time items
 * are set, every dot view gets this control as its click listener. A click selects that dot's
 * position and forwards the index to an optional owner, so the owner can mirror the selection.
 */
package com.prilevex.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.prilevex.ItemsPresenter;
import com.prilevex.R;
import com.prilevex.tools.ViewUtil;

public class DotControl extends SelectionControl implements View.OnClickListener{

	private ISelectionControl owner;

	private ItemsPresenter itemsPresenter;

	public DotControl(Context context) {
		super(context);
		initialize();
	}

	public DotControl(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
		applyAttributes(attrs);
	}

	private void applyAttributes(AttributeSet attrs) {
		TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.DotControl);
		// Index 0 is the first attribute of the DotControl styleable. Only a positive value
		// replaces the default of 10, because this runs after initialize.
		int spacing = array.getDimensionPixelSize(0, 0);
		if(spacing > 0) setSpacing(spacing);
		array.recycle();
	}

	private void initialize() {
		ViewUtil.inflateInto(this, R.layout.dot_control);
		itemsPresenter = (ItemsPresenter) this.findViewById(R.id.itemsPresenter);
		// setSpacing casts the container to SpacingItemsLayout, so this container type must stay
		// in step with that cast.
		itemsPresenter.setContainerType(SpacingItemsLayout.class);
		this.setItemsPresenterPart(itemsPresenter);
		this.setSpacing(10);//设置两个点之间的间隔
	}

	@Override
	public void onClick(View v) {
		// The dot's position in the presenter's view list becomes the selected index.
		setSelectedIndex(itemsPresenter.getViews().indexOf(v));
		if (owner != null) {
			owner.setSelectedIndex(this.getSelectedIndex());
		}
	}

	@Override
	protected void onSetItems() {
		super.onSetItems();

		// Add click listener for each dot
		for (View v : itemsPresenter.getViews()) {
			v.setOnClickListener(this);
		}
	}

	public void setOwner(ISelectionControl owner) {
		this.owner = owner;
	}

	public void setSpacing(int value) {
		SpacingItemsLayout panel = (SpacingItemsLayout)itemsPresenter.getItemsContainer();
		panel.setSpacing(value);
	}
}
