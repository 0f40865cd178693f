/*
 * Removes one leading U+FEFF byte-order mark from the text, then hands the rest to the subclass's
 * parse; the text field is only stored and read back through its accessors.
 */
package com.prilevex.service.decode;

public abstract class BomStrippingDecoder {
	private String text;
	
	public Object decode(String text, Class<?> clazz){
		// HACK: strip away a leading BOM from the payload.
		if (text.length() >= 1 && text.charAt(0) == '\uFEFF')
			text = text.substring(1);
		
		// Only the first character is checked, so a second U+FEFF stays in the text that parse
		// receives.
		return parse(text, clazz);
	}
	
	protected abstract Object parse(String text, Class<?> clazz);

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
