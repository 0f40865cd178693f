/*
 * Shows a long-press menu for the EMMessage passed in the "message" extra, choosing a layout by
 * message type. Copy, delete and forward each set result code 1, 2 or 3 and close the menu. A
 * touch event that reaches the activity closes it without setting a result, so the caller receives
 * Activity's default RESULT_CANCELED.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.easemob.chat.EMMessage;

/**
 * 长按消息弹出菜单
 * 
 */
public class ContextMenuActivity extends BaseActivity {
	/**
	 * 复制消息
	 * 
	 * @param view
	 */
	public void copy(View view) {
		setResult(1);
		finish();
	}

	/**
	 * 删除消息
	 * 
	 * @param view
	 */
	public void delete(View view) {
		setResult(2);
		finish();
	}

	/**
	 * 转发消息
	 * 
	 * @param view
	 */
	public void forward(View view) {
		setResult(3);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EMMessage message = getIntent().getParcelableExtra("message");
		switch (message.getType()) {
		case TXT:
			// Text messages flagged as video or voice calls get the location menu, and
			// big-expression text messages get the image menu.
			if (message.getBooleanAttribute("is_video_call", false)
					|| message.getBooleanAttribute("is_voice_call", false))
				setContentView(R.layout.em_context_menu_for_location);
			else {
				if (message.getBooleanAttribute("em_is_big_expression", false)) {
					setContentView(R.layout.em_context_menu_for_image);
				} else
					setContentView(R.layout.em_context_menu_for_text);
			}
			break;
		case LOCATION:
			setContentView(R.layout.em_context_menu_for_location);
			break;
		case IMAGE:
			setContentView(R.layout.em_context_menu_for_image);
			break;
		case VOICE:
			setContentView(R.layout.em_context_menu_for_voice);
			break;
		case VIDEO:
			// Video messages set no layout, so the menu has no buttons and only a touch closes it.
			break;
		case FILE:
			setContentView(R.layout.em_context_menu_for_location);
			break;
		default:
			break;
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}

	
}
