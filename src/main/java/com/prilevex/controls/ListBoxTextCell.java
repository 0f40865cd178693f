/*
 * Shows a single string in a list cell: the constructor inflates the list_box_cell layout into
 * this frame and keeps its text view. bind then puts the bound string into that view.
 */
package com.prilevex.controls;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.R;
import com.prilevex.binding.Bindable;
import com.prilevex.tools.ViewUtil;

public class ListBoxTextCell extends FrameLayout implements Bindable {
    private String text;
    private TextView textView;
    public ListBoxTextCell(Context context) {
        super(context);
        initialize();
    }
    private void initialize()
    {
        ViewUtil.inflateInto(this, R.layout.list_box_cell);
        textView = (TextView)findViewById(R.id.textView);
    }


    @Override
    public void bind(Object object) {
        // The bound object must be a String; any other type fails this cast.
        this.text = (String)object;
        this.textView.setText(text);
    }
}
