/*
 * A row inflated from a layout whose single label takes its text from attribute 0 of
 * gentuanyou_diangdanquren_youke. The two-argument constructor inflates the layout and keeps the
 * attributes, and onFinishInflate sets the label text and recycles them.
 */
package com.jalvoto.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.R;

public class GenTuanYou_DingdanQuanRen_YouKeView extends LinearLayout {

	private TextView labelText;
	private TypedArray attributes;

	public GenTuanYou_DingdanQuanRen_YouKeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context)
				.inflate(R.layout.gentuanyou_dingdang_quanren_youke, this, true);
		attributes = context.obtainStyledAttributes(attrs,
				R.styleable.gentuanyou_diangdanquren_youke);
	}

	@Override
	protected void onFinishInflate() {
		labelText = (TextView) findViewById(R.id.modifyLoginPager_setLogin_txttuijianren);
		// A missing attribute gives null, which the TextView shows as empty.
		labelText.setText(attributes.getString(0));
		// The array is recycled here, so it must not be read after this.
		attributes.recycle();
	}

	public GenTuanYou_DingdanQuanRen_YouKeView(Context context) {
		super(context);
	}

	public GenTuanYou_DingdanQuanRen_YouKeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
