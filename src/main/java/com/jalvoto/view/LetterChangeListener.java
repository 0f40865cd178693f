/*
 * SideBar passes the letter text, such as "A" or "#", one letter per call.
 */
package com.jalvoto.view;

/**
 * SideBar 上手指移到的字母
 */
public interface LetterChangeListener {
	void onLetterChanged(String letter);
}
