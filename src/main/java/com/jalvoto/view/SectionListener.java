package com.jalvoto.view;

/**
 * 分组索引监听。实现者覆盖 onLetterChanged 或 onSectionChanged 之一：SideBar 调用
 * onLetterChanged，默认转给 onSectionChanged。
 */
public interface SectionListener extends LetterChangeListener {
	@Override
	default void onLetterChanged(String letter) {
		onSectionChanged(letter);
	}

	default void onSectionChanged(String section) {
	}
}
