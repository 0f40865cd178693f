/*
 * Picks a preview kind from the file's ending and keeps one preview view inside its container. It
 * reuses that view while consecutive paths map to the same kind. Each new path first pauses the
 * current preview. The preview is replaced only when the kind changes. A failure callback bound to
 * the path is then installed, and the path is handed on.
 */
package com.prilevex.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.R;
import com.prilevex.tools.ViewUtil;

public class FileContentViewer extends FrameLayout {

	FrameLayout container;
	TextView messageView;
	private ContentPreview preview;
	// 0 = image, 1 = text, 2 = stream, 3 = web, 4 = no preview
	private int previewType = 4;
	
	public FileContentViewer(Context context) {
		super(context);
		initViews();
	}
	
	public FileContentViewer(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	private void initViews() {
		ViewUtil.inflateInto(this, R.layout.file_content_viewer);
		container = (FrameLayout)findViewById(R.id.contentContainer);
		messageView = (TextView)findViewById(R.id.messageTextView);
		messageView.setVisibility(View.GONE);
	}
	
	private ContentPreview createPreview() {
		if (previewType == 0) {
			return new ImagePreview(getContext());
		}
		if (previewType == 1) {
			return new TextPreview(getContext());
		}
		if (previewType == 2) {
			return new StreamPreview(getContext());
		}
		if (previewType == 3) {
			return new WebPreview(getContext());
		}
		return null;
	}
	
	/**
	 * Matching uses the bare ending with no dot: "photo.jpg" gives 0, "notes.txt" 1, "clip.mp4" 2
	 * and "page.html" 3, while "anim.gif" falls through to 4, which shows nothing.
	 */
	private static int typeForPath(String filePath) {
		int t = 4;
		if (filePath.endsWith("png") || filePath.endsWith("jpg")) {
			t = 0;
		} else
		if (filePath.endsWith("txt")) {
			t = 1;
		} else
		if (filePath.endsWith("mp4") || filePath.endsWith("mp3")) {
			t = 2;
		} else
		if (filePath.endsWith("htm") || filePath.endsWith("html")
				|| filePath.endsWith("swf") || filePath.endsWith("flv")) {
			t = 3;
		}
		return t;
	}
	
	public void pause() {
		if (preview != null) {
			preview.pause();
		}
	}
	
	public void setFilePath(String filePath) {
		pause();
		
		int t = typeForPath(filePath);
		
		// An empty container forces creation on the first call; for kind 4 no preview is made, so
		// the container stays empty.
		if (container.getChildCount() == 0 || previewType != t) {
			previewType = t;
			preview = createPreview();
			container.removeAllViews();
			if (preview != null) {
				container.addView(preview);
			}
		}
		if (preview != null) {
			preview.setLoadContentFailedCallback(new LoadFailedRunnable(this, filePath));
			preview.setFilePath(filePath);
		}
	}
}
