/*
 * Background work for a text preview: it reads the whole file as text, using the preview's path at
 * the moment it runs rather than when it was submitted.
 */
package com.prilevex.preview;

import com.prilevex.filecache.FileUtils;
import com.prilevex.task2.ValueSupplier;

class TextLoader implements ValueSupplier {

	final TextPreview preview;
	
	TextLoader(TextPreview preview) {
		this.preview = preview;
	}
	
	public String loadText() {
		return FileUtils.readFileText(preview.getFilePath());
	}
	
	@Override
	public Object get() {
		return loadText();
	}
}
