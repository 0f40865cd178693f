/*
 * Confirms leaving or dissolving a group. logout returns RESULT_OK before finishing, while cancel
 * and any unconsumed touch finish without setting a result, so the caller sees the default
 * RESULT_CANCELED. A "deleteToast" extra, when present, replaces the default confirmation message.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * 群组模块退出群时验证对话框的Activity
 */
public class ExitGroupDialog extends BaseActivity {

	private TextView messageText; // 提示文本
	private Button logoutButton; // 退出群/解散群按钮

	public void cancel(View v) { // 取消
		finish();
	}

	public void logout(View v) { // 退出群/解散群
		setResult(RESULT_OK);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_group_dialog);

		messageText = (TextView) findViewById(R.id.message);
		logoutButton = (Button) findViewById(R.id.btn_exit_grp);

		messageText.setText(R.string.exit_group_confirmation);
		String deleteToast = getIntent().getStringExtra("deleteToast");
		if (deleteToast != null)
			messageText.setText(deleteToast);

		logoutButton.setText(R.string.exit_group);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that no child view consumes reach this method, so tapping empty space dismisses
		// the dialog as a cancel.
		finish();
		return true;
	}
	
}
