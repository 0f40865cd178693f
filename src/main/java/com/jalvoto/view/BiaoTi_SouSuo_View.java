/*
 * Provides a title bar inflated from a layout that shows either a centred title or a search box,
 * plus a left image and an optional right item. The two-argument constructor inflates the layout
 * and keeps the styled attributes in a field. onFinishInflate then finds the children, applies
 * those attributes and recycles them, so the field is valid only between these two steps. Clicks
 * on the left image, the search text and the right item are reported to an IntListener as 1, 2 and
 * 3.
 */
package com.jalvoto.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.callback.IntListener;

public class BiaoTi_SouSuo_View extends LinearLayout implements View.OnClickListener {

	private EditText sousuoEdittext;// 搜索输入框
	private TextView sousuoTextView;// 字显示在文本框
	private LinearLayout sousuoLinearLayout;
	private TextView youbianTubiao;
	private TextView zhongjianWenzi;// 中间文字显示
	private ImageView zuobianImage;
	/**
	 * Read in the constructor and recycled at the end of initViews; it must not be read after
	 * that.
	 */
	private TypedArray attributes;// 属性
	private IntListener clickListener;

	public BiaoTi_SouSuo_View(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.biaotitiao_sousuo_view, this, true);
		attributes = context.obtainStyledAttributes(attrs, R.styleable.zidingyi_biaotilan_sousuo);
	}

	private void initViews() {

		sousuoEdittext = (EditText) findViewById(R.id.biaoti_sousuo_sousuoedt);
		sousuoTextView = (TextView) findViewById(R.id.biaoti_sousuo_sousuotxt);
		sousuoLinearLayout = (LinearLayout) findViewById(R.id.biaoti_sousuo_sousuolly);
		youbianTubiao = (TextView) findViewById(R.id.biaoti_sousuo_youbiantubiao);
		zhongjianWenzi = (TextView) findViewById(R.id.biaoti_sousuo_zhongjianwenzi);
		zuobianImage = (ImageView) findViewById(R.id.biaoti_sousuo_zuobiantubiao);
		// Attribute 0 defaults to true, so a layout that omits it gets the middle title and no
		// search box.
		if (attributes.getBoolean(0, true)) {
			zhongjianWenzi.setVisibility(View.VISIBLE);
			sousuoLinearLayout.setVisibility(View.GONE);
			zhongjianWenzi.setText(attributes.getString(1));
			zhongjianWenzi.setTextColor(attributes.getColor(2, 0));
		} else {
			zhongjianWenzi.setVisibility(View.GONE);
			sousuoLinearLayout.setVisibility(View.VISIBLE);
			sousuoTextView.setText(attributes.getString(4));
		}
		// If there is no drawable, the image from the inflated layout is kept.
		if (attributes.getDrawable(5) != null) {
			zuobianImage.setImageDrawable(attributes.getDrawable(5));
		}
		if (attributes.getDrawable(8) != null) {
			Drawable drawable = attributes.getDrawable(8);
			// setCompoundDrawables draws nothing without bounds, so the icon is given its minimum
			// width and height.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			youbianTubiao.setCompoundDrawables(null, null, drawable, null);
		}
		youbianTubiao.setText(attributes.getString(6));
		// The right item shows only where the layout gives it a word or an icon.
		if (attributes.getString(6) == null && attributes.getDrawable(8) == null) {
			youbianTubiao.setVisibility(View.GONE);
		}
		zuobianImage.setOnClickListener(this);
		sousuoTextView.setOnClickListener(this);
		youbianTubiao.setOnClickListener(this);
		attributes.recycle();
	}

	public EditText getSousuoEdittext() {
		return sousuoEdittext;
	}

	public TextView getSousuoTextView() {
		return sousuoTextView;
	}

	public TextView getTitleText() {
		return zhongjianWenzi;
	}

	public TextView getYoubianTubiao() {
		return youbianTubiao;
	}

	public ImageView getZuobianImage() {
		return zuobianImage;
	}

	@Override
	public void onClick(View v) {
		// Without a listener, clicks are ignored. The edit text is not wired here, so it produces
		// no code.
		if (clickListener != null) {
			switch (v.getId()) {
			case R.id.biaoti_sousuo_youbiantubiao:
				clickListener.onIndexChanged(3);
				break;
			case R.id.biaoti_sousuo_sousuotxt:
				clickListener.onIndexChanged(2);
				break;
			case R.id.biaoti_sousuo_zuobiantubiao:
				clickListener.onIndexChanged(1);
				break;
			}
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Runs after inflation and uses the attributes kept by the two-argument constructor.
		initViews();
	}

	public void setInterface_click(IntListener clickListener) {
		this.clickListener = clickListener;
	}

	public void setZhongJianWenZi(String text) {
		// A null text clears the title instead of being passed on.
		if (text == null) {
			text = "";
		}
		zhongjianWenzi.setText(text);
	}

	public BiaoTi_SouSuo_View(Context context) {
		super(context);
	}

	public BiaoTi_SouSuo_View(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
