/*
 * Plus/minus counter: the minus and plus controls step a numeric text down or up, and the new
 * value goes to an optional listener together with the clicked id and a caller-supplied position.
 * Children are looked up in onFinishInflate, but clicks are wired only by setEditLis or
 * setClickLis. A caller must call one of them after inflation.
 */
package com.jalvoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.callback.TripleIntListener;

public class ZiDingYi_JiaJianKuang_View extends LinearLayout implements
		View.OnClickListener {

	private LinearLayout plusButton;
	private LinearLayout minusButton;
	private TextView valueText;
	private TripleIntListener listener;
	/**
	 * Caller-supplied index echoed back in every listener call.
	 */
	private int position;

	public ZiDingYi_JiaJianKuang_View(Context context) {
		super(context);
	}

	/**
	 * Only this constructor inflates the layout into the view.
	 */
	public ZiDingYi_JiaJianKuang_View(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.ziyouxing_jiajiankuang,
				this, true);
	}

	public ZiDingYi_JiaJianKuang_View(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	private void initViews() {
		plusButton = (LinearLayout) findViewById(R.id.jiajiankuang_plus);
		minusButton = (LinearLayout) findViewById(R.id.jiajiankuang_minus);
		valueText = (TextView) findViewById(R.id.jiajiankuang_value);
	}

	/**
	 * Parses the shown text; non-numeric text throws NumberFormatException.
	 */
	public int getEditValue() {
		return Integer.parseInt(valueText.getText().toString());
	}

	@Override
	public void onClick(View view) {
		// Stays 0 for ids other than the two controls.
		int value = 0;
		switch (view.getId()) {
		// 减号
		case R.id.jiajiankuang_minus:
			// At "0" the text stays and -1 is reported; e.g. "0" reports -1, while "3" shows 2 and
			// reports 2.
			if (valueText.getText().toString().equals("0")) {
				value = -1;
			}
			else {
				valueText.setText("" +  (Integer.parseInt(valueText.getText().toString()) - 1));
				// The reported value is read back from the updated text.
				value = Integer.parseInt(valueText.getText().toString());
			}
			
			break;
		// 加号
		case R.id.jiajiankuang_plus:
			// No upper bound: "4" becomes "5" and 5 is reported.
			valueText.setText(""+ (Integer.parseInt(valueText.getText().toString()) + 1));
			value = Integer.parseInt(valueText.getText().toString());
			break;

		default:
			break;
		}

		// With no listener set, clicks still change the text.
		if (listener != null) {
			listener.onDateSelected(view.getId(), value, position);
		}

	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Child lookup waits until inflation finishes so the ids exist.
		initViews();
	}

	/**
	 * Must run after onFinishInflate, since it uses the looked-up controls.
	 */
	public void setClickLis() {
		plusButton.setOnClickListener(this);
		minusButton.setOnClickListener(this);
	}

	/**
	 * Stores the listener and position, then wires both controls.
	 */
	public void setEditLis(TripleIntListener listener, int position) {
		this.listener = listener;
		this.position = position;
		setClickLis();
	}
	
	/**
	 * Before the children are looked up, the call does nothing.
	 */
	public void setEditValue(int count) {
		if (valueText != null) {
			valueText.setText(""+count);
		}
	}
}
