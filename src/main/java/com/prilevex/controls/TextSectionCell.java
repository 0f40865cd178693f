package com.prilevex.controls;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.R;
import com.prilevex.binding.Bindable;
import com.prilevex.tools.ViewUtil;

/**
 * Represents a section cell that shows a text.
 */
public class TextSectionCell extends FrameLayout implements Bindable
{
	private TextView textView;
	
	
	/**
	 * Creates a new instance of TextSectionCell.
	 * @param context
	 */
	public TextSectionCell(Context context)
	{
		super(context);
		initialize();
	}
	
	
	private void initialize()
	{
		ViewUtil.inflateInto(this, R.layout.items_control_section);
		// The text view is looked up once, after the layout is inflated.
		textView = (TextView)this.findViewById(R.id.textView);
	}
	
	public void bind(Object object)
	{
		// The bound object must be a String. Any other type throws ClassCastException.
		textView.setText((String)object);
	}
}
