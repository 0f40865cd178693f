/*
 * A bindable frame built from XML attributes whose bind accepts any model and changes nothing.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.prilevex.binding.Bindable;

public class DianpingshangjiaCell extends FrameLayout implements Bindable {

	public DianpingshangjiaCell(Context context, AttributeSet attrs) {
		super(context,attrs);
	}

	@Override
	public void bind(Object viewModel) {
	}

}
