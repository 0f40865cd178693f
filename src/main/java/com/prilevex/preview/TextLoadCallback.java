/*
 * Receives the loaded text, shows it in the preview and closes the wait box that
 * TextPreview.loadContent opened.
 */
package com.prilevex.preview;

import com.prilevex.facade.UiHelper;
import com.prilevex.task2.ValueConsumer;

class TextLoadCallback implements ValueConsumer<String> {

	final TextPreview preview;
	
	TextLoadCallback(TextPreview preview) {
		this.preview = preview;
	}
	
	@Override
	public void accept(String value) {
		preview.contentView.setText(value);
		UiHelper.hideWaitBox();
	}
}
