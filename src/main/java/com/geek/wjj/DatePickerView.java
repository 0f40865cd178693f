package com.geek.wjj;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器：显示五行，中间一行为选中项，离中间越远字越小越淡。上下拖动换选中项，松手时回调 onSelect。
 */
public class DatePickerView extends View {

	public interface onSelectListener {
		void onSelect(String text);
	}

	private static final int VISIBLE_ROWS = 5;

	private List<String> data = new ArrayList<String>();
	private int selected;
	private float offset;
	private float lastY;
	private onSelectListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public DatePickerView(Context context) {
		this(context, null);
	}

	public DatePickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(Color.BLACK);
	}

	/**
	 * Replaces the options and selects the first one.
	 */
	public void setData(List<String> data) {
		this.data = data;
		selected = 0;
		invalidate();
	}

	/**
	 * Selects the option equal to text; text not in the list leaves the selection as it is.
	 */
	public void setSelected(String text) {
		int index = data.indexOf(text);
		if (index >= 0) {
			selected = index;
			invalidate();
		}
	}

	public void setOnSelectListener(onSelectListener listener) {
		this.listener = listener;
	}

	private float rowHeight() {
		return getHeight() / (float) VISIBLE_ROWS;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float row = rowHeight();
		float center = getHeight() / 2f;
		for (int i = 0; i < data.size(); i++) {
			float y = center + (i - selected) * row + offset;
			// 1 at the centre line, 0 at the top and bottom edges
			float scale = Math.max(0, 1 - Math.abs(y - center) / center);
			if (scale <= 0) {
				continue;
			}
			paint.setTextSize(row * (0.35f + 0.25f * scale));
			paint.setAlpha((int) (80 + 175 * scale));
			canvas.drawText(data.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
		}
	}

	/**
	 * Dragging down by half a row or more selects the previous option, up the next one; on release
	 * the list snaps to the selected option and the listener gets it.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float row = rowHeight();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			offset += event.getY() - lastY;
			lastY = event.getY();
			while (offset > row / 2 && selected > 0) {
				selected--;
				offset -= row;
			}
			while (offset < -row / 2 && selected < data.size() - 1) {
				selected++;
				offset += row;
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			offset = 0;
			invalidate();
			if (listener != null && selected < data.size()) {
				listener.onSelect(data.get(selected));
			}
			break;
		}
		return true;
	}
}
