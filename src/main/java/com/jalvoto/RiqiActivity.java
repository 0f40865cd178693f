/*
 * Hosts a RiliView. When the view reports text, that text is stored in GlobalState.currentTag and
 * the screen finishes, so the caller reads the result from shared state rather than from an
 * activity result.
 */
package com.jalvoto;

import android.os.Bundle;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.callback.TextReceiver;
import com.jalvoto.rili.RiliView;
import com.jalvoto.state.GlobalState;
import com.jalvoto.ui.TitleBarUI;
import com.prilevex.facade.UiHelper;

public class RiqiActivity extends BaseActivity implements TextReceiver, LifecycleListener {
	private TitleBarUI titleBar;
	private RiliView riliView;
	
	private void initViews() {
		this.titleBar = (TitleBarUI) findViewById(R.id.titleBar);
		titleBar.setZhongjianText("选择日期");
		titleBar.setLeftImageResources(R.drawable.back2);
		titleBar.setListener(this);

		this.riliView = (RiliView) findViewById(R.id.rili_view);
		// This activity receives the text through onTextReceived.
		riliView.setListener(this);
	}

	@Override
	public void onTextReceived(String text) {
		GlobalState.currentTag = text;
		finish();
	}
	
	@Override
	public void onStart2() {

	}

	@Override
	public void onStop2() {
		// Lifecycle callback reached through the title bar listener; it closes the screen through
		// UiHelper.
		UiHelper.finishActivity();
	}

	@Override
	public void onRefresh() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_riqi);
		initViews();
	}
}
