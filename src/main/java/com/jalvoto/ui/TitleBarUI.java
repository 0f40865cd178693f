/*
 * Provides a title bar with left and right image and text buttons, a centre title, and a filter
 * bar holding a filter label and a search field. Clicks go to a LifecycleListener: the left items
 * call onStop2, the centre title calls onStart2 and the right items call onRefresh. Clicks on the
 * filter label and the search field go to a TextInputListener. Setters make an element visible
 * when they give it content, and setZhongjianText and setShaixuan switch between the centre title
 * and the filter bar. The bar's height is reset to a twelfth of the display height whenever the
 * window gains focus.
 */
package com.jalvoto.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.callback.TextInputListener;

public class TitleBarUI extends FrameLayout  implements View.OnClickListener{

	private ImageView leftImage;
	private TextView leftText;
	private ImageView rightImage;
	private TextView rightText;
	private LinearLayout filterBar;
	private TextView filterText;
	private TextView centerText;
	public EditText searchEditText;
	private LifecycleListener listener;
	/**
	 * Package-private, so a class in this package can set or read it without setShaixuanListener.
	 */
	TextInputListener filterListener;
	
	/**
	 * The layout is inflated into this view before initialize runs, because findViews looks up its
	 * children and bindClickListeners needs them to exist.
	 */
	public TitleBarUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater mInflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.item_title, this);
		initialize();
	}

	private void initialize() {
		findViews();
		bindClickListeners();
	}

	private void bindClickListeners() {
		leftImage.setOnClickListener(this);
		leftText.setOnClickListener(this);
		centerText.setOnClickListener(this);
		rightText.setOnClickListener(this);
		rightImage.setOnClickListener(this);
		filterText.setOnClickListener(this);
		searchEditText.setOnClickListener(this);
		// The editor-action listener is given this bar, not a listener field, so it works whether
		// or not a listener has been set.
		searchEditText.setOnEditorActionListener(new TitleBarSearchActionListener(this));
	}

	private void findViews() {
		leftImage = (ImageView) findViewById(R.id.left_img);
		leftText = (TextView) findViewById(R.id.left_txt);
		centerText = (TextView) findViewById(R.id.center_txt);
		rightText = (TextView) findViewById(R.id.right_txt);
		rightImage = (ImageView) findViewById(R.id.right_img);
		filterBar = (LinearLayout) findViewById(R.id.filter_bar);
		filterText = (TextView) findViewById(R.id.filter_text);
		searchEditText = (EditText) findViewById(R.id.search_text);
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		// Runs on every focus gain and recomputes the same value each time; for example, a 1920 px
		// tall display gives a 160 px bar.
		if (hasWindowFocus) {
			Display display = ((Activity) getContext()).getWindowManager()
					.getDefaultDisplay();
			int H = display.getHeight();
			// 设置layout的大小为高度的12分之1
			android.view.ViewGroup.LayoutParams lp = getLayoutParams();
			lp.height = H / 12;
			setLayoutParams(lp);
		}
	}

	@Override
	public void onClick(View v) {
		// The whole switch sits behind this check, so clicks on the filter label or search field
		// reach filterListener only when a LifecycleListener is set as well.
		if (listener != null) {
			switch (v.getId()) {
			case R.id.left_img:
				listener.onStop2();
				break;
			case R.id.left_txt:
				listener.onStop2();
				break;
			case R.id.center_txt:
				listener.onStart2();
				break;
			case R.id.right_txt:
				listener.onRefresh();
				break;
			case R.id.right_img:
				listener.onRefresh();
				break;
			case R.id.filter_text:
				if (filterListener != null) {
					filterListener.onTextViewChanged(filterText, filterText.getText().toString());
				}
				break;
			// Tapping the search field asks the filter listener to clear, rather than reporting
			// text.
			case R.id.search_text:
				if (filterListener != null) {
					filterListener.onClear();
				}
				break;
			}
		}
	}

	/**
	 * Takes a colour value passed to setBackgroundColor, not a resource id.
	 */
	public void setBackground(int color) {
		this.setBackgroundColor(color);
	}

	public void setLeftImageResources(int resid) {
		setLeftImageisVisibility(true);
		leftImage.setImageResource(resid);
	}

	public void setLeftImageisVisibility(boolean isshow) {
		if (isshow) {
			leftImage.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE keeps the element's space in the layout, so the other items do not shift
			// when it is hidden.
			leftImage.setVisibility(View.INVISIBLE);
		}
	}

	public void setLeftText(String Text) {
		setLeftTextViewVisibility(true);
		leftText.setText(Text);
	}

	public void setLeftTextViewVisibility(boolean isshow) {
		if (isshow) {
			leftText.setVisibility(View.VISIBLE);
		} else {
			leftText.setVisibility(View.INVISIBLE);
		}
	}

	public void setListener(LifecycleListener listener) {
		this.listener = listener;
	}

	public void setRighttImageResources(int resid) {
		setRightImageisVisibility(true);
		rightImage.setImageResource(resid);
	}

	public void setRightImageisVisibility(boolean isshow) {
		if (isshow) {
			rightImage.setVisibility(View.VISIBLE);
		} else {
			rightImage.setVisibility(View.INVISIBLE);
		}
	}

	public void setRightText(String Text) {
		setRightTextViewVisibility(true);
		rightText.setText(Text);
	}

	public void setRightTextViewVisibility(boolean isshow) {
		if (isshow) {
			rightText.setVisibility(View.VISIBLE);
		} else {
			rightText.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Showing the centre title also hides the filter bar, because the two share the middle of the
	 * bar.
	 */
	public void setZhongjianText(String Text) {
		setZhongjianTextViewVisibility(true);
		centerText.setText(Text);
		filterBar.setVisibility(View.INVISIBLE);
	}

	public void setZhongjianTextViewVisibility(boolean isshow) {
		if (isshow) {
			centerText.setVisibility(View.VISIBLE);
		} else {
			centerText.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * The reverse of setZhongjianText: it hides the centre title, shows the filter bar and fills
	 * in the label, hint and current search text.
	 */
	public void setShaixuan(String filter, String text, String hint) {
		centerText.setVisibility(View.INVISIBLE);
		filterBar.setVisibility(View.VISIBLE);
		filterText.setText(filter);
		searchEditText.setHint(hint);
		searchEditText.setText(text);
	}
	
	public void setShaixuanListener(TextInputListener listener) {
		this.filterListener = listener;
	}
	
	/**
	 * Changes only the filter label; the visibility and the search field are left as they are.
	 */
	public void setfangshi(String fangshi) {
		filterText.setText(fangshi);
	}

}
