/*
 * Shows a history screen whose only behaviour is a title bar with a back image, a fixed title and
 * a listener; the back control closes it with result code 1 and the launching intent.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;

import com.jalvoto.ui.TitleBarUI;

public class Jibenxinxi_LishiziliaoActivity extends BaseActivity implements View.OnClickListener{

	private TitleBarUI titleBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jibenxinxi_lishiziliao);
		initTitleBar();
	}
	
	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.main_title_bar);
		titleBar.setLeftImageResources(R.drawable.back);
		titleBar.setZhongjianText("历史资料");
		titleBar.setListener(new HistoryCallback(this) );
	}
	
	private void finishWithResult(){
		setResult(1, getIntent());
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.app_custom_back:
			finishWithResult();
			break;
		}
		
	}
	
	
	
}
