/*
 * A page indicator dot that inflates its layout and swaps one image between the normal and
 * highlight drawables as it is selected or deselected.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvoto.R;
import com.prilevex.controls.ISelectable;
import com.prilevex.tools.ViewUtil;

public class JingdianDotControlCell extends FrameLayout implements ISelectable {

	private ImageView	dotImage;

	public JingdianDotControlCell(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.jingdian_prodetail_section);
		dotImage = (ImageView) findViewById(R.id.jingdiandotcontrolcell_dotimage);
		// The dot starts with the normal, unselected look until select is called.
		dotImage.setImageResource(R.drawable.comm_btn_page_normal);
	}

	@Override
	public void deselect() {
		dotImage.setImageResource(R.drawable.comm_btn_page_normal);
	}

	@Override
	public void select() {
		dotImage.setImageResource(R.drawable.comm_btn_page_highlight);
	}

}
