package com.prilevex;

/**
 * ContentHolder is implemented by views that receive a content value.
 *
 */
public interface ContentHolder {
	
	/**
	 * Provides a content object for the view.
	 * @param content the content to set in.
	 */
	public void setContent(Object content);

}
