/*
 * Plays an audio or video file in an embedded VideoView, started by the base class once layout is
 * done and a path is set.
 */
package com.prilevex.preview;

import android.content.Context;
import android.net.Uri;
import android.widget.VideoView;

import java.io.File;

public class StreamPreview extends ContentPreview {

	private VideoView videoView;
	
	public StreamPreview(Context context) {
		super(context);
		init();
	}

	private void init() {
		videoView = new VideoView(getContext());
		addView(videoView);
	}
	
	@Override
	protected void loadContent() {
		videoView.setVideoURI(Uri.fromFile(new File(getFilePath())));
		videoView.start();
	}
}
