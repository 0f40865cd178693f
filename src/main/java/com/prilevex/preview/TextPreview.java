/*
 * Shows a file's text in a TextView. Loading opens a wait box and submits a task to the shared
 * scheduler. TextLoader reads the file, and TextLoadCallback fills in the text and closes the wait
 * box.
 */
package com.prilevex.preview;

import android.content.Context;
import android.widget.TextView;

import com.prilevex.R;
import com.prilevex.facade.UiHelper;
import com.prilevex.task2.LoadTask;
import com.prilevex.task2.TaskScheduler;
import com.prilevex.tools.ViewUtil;

public class TextPreview extends ContentPreview {
	
	TextView contentView;
	
	public TextPreview(Context context) {
		super(context);
		init();
	}
	
	private void init() {
		ViewUtil.inflateInto(this, R.layout.text_preview);
		contentView = (TextView)findViewById(R.id.contentTextView);
	}
	
	@Override
	protected void loadContent() {
		UiHelper.showLoading("正在读取");
		TaskScheduler.getSharedScheduler().submit(new LoadTask(new TextLoader(this), new TextLoadCallback(this)));
	}
}
