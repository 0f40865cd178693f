/*
 * Orders SortModel entries by their sort letter, putting "@" first and "#" last, with all other
 * letters in String order.
 */
package com.jalvoto.bean;

import java.util.Comparator;

/**
 * 拼音搜索
 */
public class PinyinComparator implements Comparator<SortModel> {

	public int compare(SortModel o1, SortModel o2) {
		// A null letter on o1 sorts it first; -20 acts like any other negative result.
		if (o1.getSortLetters() == null) {return -20;}
		if (o1.getSortLetters().equals(o2.getSortLetters())) {return 0;}
		// For example, ("@","A") gives -1 and ("A","#") gives -1, while ("#","A") gives 1.
		if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
			return -1;
		} else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
			return 1;
		} else {
			return o1.getSortLetters().compareTo(o2.getSortLetters());
		}
	}

}
